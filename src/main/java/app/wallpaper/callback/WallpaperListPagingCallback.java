/*
 * Drives paged loading of the wallpaper list. loadNextPage and reloadFirstPage set the activity's
 * page number and request data, and onResult either replaces the adapter's data or appends to it.
 * The page counter stored on the activity is the shared state: onResult reads it to choose between
 * replacing and appending, so it relies on the page set before the request.
 */
package app.wallpaper.callback;

import callback.ResultCallback;

import flc.ast.activity.WallpaperListActivity;

import java.util.List;

import paging.PagingListener;

public final class WallpaperListPagingCallback implements PagingListener, ResultCallback {
    public final WallpaperListActivity activity;

    public WallpaperListPagingCallback(WallpaperListActivity activity) {
        this.activity = activity;
    }

    /**
     * Increments the page before the request, so page 2 becomes 3. The load-more indicator is
     * finished right after the request is issued, using the activity's refresh time, without
     * waiting for onResult.
     */
    public void loadNextPage() {
        WallpaperListActivity.setPage(activity, WallpaperListActivity.getPage(activity) + 1);
        WallpaperListActivity.requestWallpaperListData(activity);
        activity.mDataBinding.refreshLayout.finishLoadMore(WallpaperListActivity.getRefreshTime(activity), true, false);
    }

    @Override
    public void reloadFirstPage() {
        // Resets to page 1, so onResult replaces the list instead of appending to it.
        WallpaperListActivity.setPage(activity, 1);
        WallpaperListActivity.requestWallpaperListData(activity);
        activity.mDataBinding.refreshLayout.finishRefresh(WallpaperListActivity.getRefreshTime(activity), true, Boolean.FALSE);
    }

    @Override
    public void onResult(boolean isSuccess, String errMsg, Object object) {
        List list = (List) object;
        // Failed or empty pages are dropped silently, so the existing list stays as it was; a failed
        // or empty later page is asked for again by the next load-more.
        if (!isSuccess || list == null || list.size() == 0) {
            // Page 1 is left as it is, so the counter never goes below 1; from page 3 it goes back
            // to 2.
            if (WallpaperListActivity.getPage(activity) > 1)
                WallpaperListActivity.setPage(activity, WallpaperListActivity.getPage(activity) - 1);
            return;
        }
        if (WallpaperListActivity.getPage(activity) == 1)
            WallpaperListActivity.getWallpaperListAdapter(activity).setNewInstance(list);
        else
            WallpaperListActivity.getWallpaperListAdapter(activity).addData(list);
    }
}
