/*
 * Binds wallpaper tag resources as image cells. Each picture is chosen by adapter position from
 * the icons array, and the bean itself is not read here.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvWallpaperTwoStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkTagResBean;

public class WallpaperTwoAdapter extends BaseDBRVAdapter<StkTagResBean, ItemRvWallpaperTwoStyleBinding> {

    // Item images, indexed by item position
    public final int[] icons = {2131231440, 2131231413, 2131231436, 2131231415};

    public WallpaperTwoAdapter() {
        super(R.layout.item_rv_wallpaper_two_style, 0);
    }


    @Override
    public final void convert(BaseDataBindingHolder<ItemRvWallpaperTwoStyleBinding> holder, StkTagResBean stkTagResBean) {
        super.convert(holder, stkTagResBean);
        // Position 1 shows the second entry, and the four entries cap the list at four items.
        holder.getDataBinding().imageView.setImageResource(icons[holder.getAdapterPosition()]);
    }

}
