/*
 * Binds call-show tag resources as tab cells, each labelled with the tag's name and given a fixed
 * icon chosen by its adapter position.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvCallShowTabStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkTagResBean;

public class CallShowAdapter extends BaseDBRVAdapter<StkTagResBean, ItemRvCallShowTabStyleBinding> {

    // Tab icons, indexed by item position
    public final int[] icons = {2131231424, 2131231441, 2131231422, 2131231418, 2131231414};

    public CallShowAdapter() {
        super(R.layout.item_rv_call_show_tab_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvCallShowTabStyleBinding> holder, StkTagResBean stkTagResBean) {
        super.convert(holder, stkTagResBean);
        ItemRvCallShowTabStyleBinding binding = holder.getDataBinding();
        // The icon is picked by position rather than by the bean, so position 2 takes the third
        // entry. The item count must not exceed the five array entries.
        binding.roundImageView.setImageResource(icons[holder.getAdapterPosition()]);
        binding.textView.setText(stkTagResBean.getName());
    }
}
