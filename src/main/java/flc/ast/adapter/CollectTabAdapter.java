/*
 * Binds string titles as collect-screen tabs, styling the cell whose adapter position equals
 * selectedPosition as the active one.
 */
package flc.ast.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvCollectTabStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class CollectTabAdapter extends BaseDBRVAdapter<String, ItemRvCollectTabStyleBinding> {

    /**
     * Starts at 0, so the first tab is active. A change restyles cells only once they are rebound.
     */
    public int selectedPosition = 0;

    public CollectTabAdapter() {
        super(R.layout.item_rv_collect_tab_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvCollectTabStyleBinding> holder, String title) {
        super.convert(holder, title);
        ItemRvCollectTabStyleBinding binding = holder.getDataBinding();
        // Both branches set the background and the text color, because a recycled holder keeps the
        // styling of the item it showed before.
        if (selectedPosition == holder.getAdapterPosition()) {
            binding.frameLayout.setBackgroundResource(2131231749);
            binding.textView.setTextColor(Color.parseColor("#FFFFFFFF"));
        } else {
            binding.frameLayout.setBackgroundResource(2131231748);
            binding.textView.setTextColor(Color.parseColor("#FF8888A5"));
        }
        binding.textView.setText(title);
    }
}
