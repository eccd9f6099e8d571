/*
 * Binds wallpaper resources into grid cells with a Glide-loaded thumbnail. While edit mode is on,
 * it also shows a selection marker that reflects each bean's selected flag.
 */
package flc.ast.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvWallpaperListStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class WallpaperListAdapter extends BaseDBRVAdapter<StkResBean, ItemRvWallpaperListStyleBinding> {

    /**
     * Checked on each bind, so a toggle takes effect only after a refresh. WallpaperSearchActivity
     * never sets it, so the marker stays hidden there.
     */
    public boolean mEditMode;

    public WallpaperListAdapter() {
        super(R.layout.item_rv_wallpaper_list_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvWallpaperListStyleBinding> holder, StkResBean resBean) {
        super.convert(holder, resBean);
        ItemRvWallpaperListStyleBinding binding = holder.getDataBinding();
        Glide.with(getContext()).load(resBean.getThumbUrl()).into(binding.roundImageView);
        if (mEditMode) {
            binding.imageView.setVisibility(View.VISIBLE);
            binding.imageView.setSelected(resBean.isSelected());
        } else {
            // The marker must be hidden outside edit mode, because a recycled holder may still
            // show it from an earlier edit-mode bind.
            binding.imageView.setVisibility(View.GONE);
        }
    }
}
