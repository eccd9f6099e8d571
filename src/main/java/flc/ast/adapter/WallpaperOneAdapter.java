/*
 * Binds wallpaper tag resources as image cells. Each picture is chosen by adapter position from
 * the icons array, and the bean itself is not read here.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvWallpaperOneStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkTagResBean;

public class WallpaperOneAdapter extends BaseDBRVAdapter<StkTagResBean, ItemRvWallpaperOneStyleBinding> {

    // Item images, indexed by item position
    public final int[] icons = {2131231432, 2131231420, 2131231423, 2131231428};

    public WallpaperOneAdapter() {
        super(R.layout.item_rv_wallpaper_one_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvWallpaperOneStyleBinding> holder, StkTagResBean stkTagResBean) {
        super.convert(holder, stkTagResBean);
        // Position 0 shows the first entry and position 3 the fourth, so the list can hold at most
        // four items.
        holder.getDataBinding().imageView.setImageResource(icons[holder.getAdapterPosition()]);
    }
}
