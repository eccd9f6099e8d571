package stark.common.basic.adaptermutil;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Stand-in for the maker's framework StkSingleSpanProvider
 * (stark.common.basic.adaptermutil, not served): added to a {@link StkProviderMultiAdapter}, it
 * gives each item view of the list a height of the given number of dp; it draws no
 * item itself.
 */
public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {
    private final int mHeightDp;

    public StkSingleSpanProvider(int heightDp) {
        mHeightDp = heightDp;
    }

    void applyHeight(View itemView) {
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (params != null) {
            params.height = (int) (mHeightDp * itemView.getResources().getDisplayMetrics().density + 0.5f);
            itemView.setLayoutParams(params);
        }
    }

    @Override
    public int getItemViewType() {
        return -1;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {
    }
}
