package listener;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.activity.CallShowListActivity;
import flc.ast.activity.EditTimeActivity;

/**
 * Listener holder; code picks the role of the target. 11: the call-show list's refresh (page 1
 * again) and load-more (the next page) of a CallShowListActivity. 12: the countdown editor's date
 * picker (SelTimeDialog; its confirm button hands the picked date to the EditCountdownActivity
 * target). 13: the clock editor's custom colour (ColorDialog): the colour becomes the
 * EditTimeActivity's text colour and its preview is recoloured.
 */
public final class SelTimeDialogListener implements OnRefreshLoadMoreListener {
    public final Object target;
    public final int code;

    public SelTimeDialogListener(Object target, int code) {
        this.target = target;
        this.code = code;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (code == 11) {
            CallShowListActivity activity = (CallShowListActivity) target;
            CallShowListActivity.setPage(activity, 1);
            CallShowListActivity.loadListData(activity, true);
        }
    }

    /** color is "#" and six hex digits, e.g. "#ff8000". */
    public void onColorSelected(String color) {
        if (code == 13) {
            EditTimeActivity activity = (EditTimeActivity) target;
            EditTimeActivity.setSelTextColor(activity, color);
            EditTimeActivity.refreshTextColor(activity, color);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (code == 11) {
            CallShowListActivity activity = (CallShowListActivity) target;
            CallShowListActivity.setPage(activity, CallShowListActivity.getPage(activity) + 1);
            CallShowListActivity.loadListData(activity, false);
        }
    }
}
