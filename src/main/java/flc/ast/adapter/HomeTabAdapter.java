/*
 * Binds string titles as home tabs. The cell at selectedPosition shows its indicator and dark
 * text, and the others show muted text with the indicator hidden.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvTabStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class HomeTabAdapter extends BaseDBRVAdapter<String, ItemRvTabStyleBinding> {

    /**
     * Compared with the holder's adapter position on each bind. Callers change it and then
     * refresh, so that both the old and the new tab restyle.
     */
    public int selectedPosition = 0;

    public HomeTabAdapter() {
        super(R.layout.item_rv_tab_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvTabStyleBinding> holder, String title) {
        super.convert(holder, title);
        ItemRvTabStyleBinding binding = holder.getDataBinding();

        if (selectedPosition == holder.getAdapterPosition()) {
            binding.indicatorView.setVisibility(View.VISIBLE);
            binding.textView.setTextColor(Color.parseColor("#ff22225a"));
        } else {
            // GONE rather than INVISIBLE takes the indicator's space out of the layout for
            // unselected tabs.
            binding.indicatorView.setVisibility(View.GONE);
            binding.textView.setTextColor(Color.parseColor("#FF8E8FAC"));
        }

        binding.textView.setText(title);
    }
}
