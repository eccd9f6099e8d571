package request;

import callback.ResultCallback;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import flc.ast.activity.CallShowListActivity;

import java.util.List;

import stark.common.bean.StkResBean;

/**
 * Answer of a paged list request; index picks the list. 0: the call-show list (owner a
 * CallShowListActivity): a refresh or page 1 replaces the list, a later page is added to it, and
 * the refresh or load-more ends; a failed later page is asked again next time.
 */
public final class TagResourceCallback implements ResultCallback {
    public final int index;
    public Object owner;
    public boolean isRefresh;

    public TagResourceCallback(int index) {
        this.index = index;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(boolean success, String msg, Object data) {
        if (index != 0) {
            return;
        }
        CallShowListActivity activity = (CallShowListActivity) owner;
        SmartRefreshLayout refreshLayout = activity.mDataBinding.refreshLayout;
        int page = CallShowListActivity.getPage(activity);
        if (success && data != null) {
            if (isRefresh || page == 1) {
                CallShowListActivity.getListAdapter(activity).setList((List<StkResBean>) data);
            } else {
                CallShowListActivity.getListAdapter(activity).addData((List<StkResBean>) data);
            }
        }
        // A failed or empty later page is asked for again by the next load-more.
        if ((!success || data == null || ((List<StkResBean>) data).isEmpty()) && !isRefresh && page > 1) {
            CallShowListActivity.setPage(activity, page - 1);
        }
        if (isRefresh) {
            refreshLayout.finishRefresh(success);
        } else {
            refreshLayout.finishLoadMore(success);
        }
    }
}
