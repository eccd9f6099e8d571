package paging;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Stand-in for SmartRefreshLayout's refresh and load-more listener under its renamed name
 * (paging.PagingListener, with the two gestures renamed): a pull reloads the first page, a
 * load-more loads the next.
 */
public interface PagingListener extends OnRefreshLoadMoreListener {
    void reloadFirstPage();

    void loadNextPage();

    @Override
    default void onRefresh(@NonNull RefreshLayout refreshLayout) {
        reloadFirstPage();
    }

    @Override
    default void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadNextPage();
    }
}
