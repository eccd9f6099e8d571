package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Stand-in for the maker's framework provider adapter
 * (stark.common.basic.adaptermutil.StkProviderMultiAdapter, not served): a BRVAH provider adapter
 * for a list of one kind of item. Every item is drawn by the item provider added; a
 * {@link StkSingleSpanProvider} added beside it gives every item view its height.
 */
public abstract class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    private int mItemViewType;
    private StkSingleSpanProvider<T> mSpanProvider;

    @Override
    public void addItemProvider(@NonNull BaseItemProvider<T> provider) {
        if (provider instanceof StkSingleSpanProvider) {
            mSpanProvider = (StkSingleSpanProvider<T>) provider;
            return;
        }
        mItemViewType = provider.getItemViewType();
        super.addItemProvider(provider);
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return mItemViewType;
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        if (mSpanProvider != null) {
            mSpanProvider.applyHeight(viewHolder.itemView);
        }
    }
}
