package stark.common.basic.adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

/**
 * Stand-in for the maker's framework list adapter (stark.common.basic.adapter.BaseDBRVAdapter, not
 * served): a BRVAH adapter whose rows are bound layouts; the item goes to the row's variable
 * variableId (0 binds nothing).
 */
public abstract class BaseDBRVAdapter<T, DB extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<DB>> {
    private final int mVariableId;

    public BaseDBRVAdapter(int layoutResId, int variableId) {
        super(layoutResId);
        mVariableId = variableId;
    }

    @Override
    protected void convert(BaseDataBindingHolder<DB> holder, T item) {
        DB binding = holder.getDataBinding();
        if (binding != null) {
            if (mVariableId != 0) {
                binding.setVariable(mVariableId, item);
            }
            binding.executePendingBindings();
        }
    }
}
