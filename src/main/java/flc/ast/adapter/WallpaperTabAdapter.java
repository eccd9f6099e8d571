/*
 * Binds wallpaper tag resources as tabs showing each tag's name. The cell at selectedPosition gets
 * a visible image and dark text, and the others get muted text.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvWallpaperTabStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkTagResBean;

public class WallpaperTabAdapter extends BaseDBRVAdapter<StkTagResBean, ItemRvWallpaperTabStyleBinding> {

    /**
     * Starts at 0, which selects the first tab. After changing it, callers must rebind so that the
     * previous tab and the new one both update.
     */
    public int selectedPosition = 0;

    public WallpaperTabAdapter() {
        super(R.layout.item_rv_wallpaper_tab_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvWallpaperTabStyleBinding> holder, StkTagResBean stkTagResBean) {
        super.convert(holder, stkTagResBean);
        ItemRvWallpaperTabStyleBinding binding = holder.getDataBinding();
        binding.titleView.setText(stkTagResBean.getName());

        // Position is read from the holder at bind time, so the check follows the tab's current
        // place in the list.
        boolean isChecked = selectedPosition == holder.getAdapterPosition();
        ImageView imageView = binding.imageView;
        TextView titleView = binding.titleView;
        if (isChecked) {
            imageView.setVisibility(View.VISIBLE);
            titleView.setTextColor(Color.parseColor("#FF22225A"));
        } else {
            // INVISIBLE rather than GONE keeps the image's space in the layout, so a tab's layout
            // does not shift when it gains or loses selection.
            imageView.setVisibility(View.INVISIBLE);
            titleView.setTextColor(Color.parseColor("#FF9090AC"));
        }
    }
}
