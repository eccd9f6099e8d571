package dispatch;

import app.wallpaper.callback.CallShowVideoCallback;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.CallShowDetailActivity;

/**
 * Result holder; code picks the owner's role. 2: the end of setting a call show (owner a
 * CallShowVideoCallback): closes the detail screen's dialog and says how it went.
 */
public final class ResultDispatcher {
    public final Object owner;
    public final int code;

    public ResultDispatcher(Object owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    public void onResult(boolean success) {
        if (code == 2) {
            CallShowDetailActivity activity = ((CallShowVideoCallback) owner).activity;
            activity.dismissDialog();
            ToastUtils.showShort(success ? R.string.call_show_set_success : R.string.call_show_set_failed);
        }
    }
}
