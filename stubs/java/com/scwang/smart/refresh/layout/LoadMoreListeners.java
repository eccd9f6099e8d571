package com.scwang.smart.refresh.layout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Stands in for the read of SmartRefreshLayout 1.x's short-named load-more listener field (W):
 * SmartRefreshLayout 2.0.6 keeps it as the protected mLoadMoreListener, readable from its package.
 */
public final class LoadMoreListeners {
    private LoadMoreListeners() {
    }

    public static OnLoadMoreListener of(SmartRefreshLayout layout) {
        return layout.mLoadMoreListener;
    }
}
