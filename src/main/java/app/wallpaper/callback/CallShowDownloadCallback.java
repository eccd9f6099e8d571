/*
 * Shows feedback on the call-show detail screen when a download ends. The only state is the
 * activity reference given at construction, and each callback acts on that activity.
 */
package app.wallpaper.callback;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.downloader.Downloader;
import com.valtaza.downloader.FailCause;

import flc.ast.activity.CallShowDetailActivity;

/**
 * Download callback for the call-show detail screen. Both outcomes dismiss the activity's dialog
 * and show a message. Progress and start events are ignored.
 */
public final class CallShowDownloadCallback implements Downloader.ICallback {
    public final CallShowDetailActivity activity;

    public CallShowDownloadCallback(CallShowDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Uri uri) {
        CallShowDetailActivity callShowDetailActivity = this.activity;
        // On success the message is shown before the dialog is closed; onFail does the same two
        // steps in the opposite order.
        ToastUtils.showShort(callShowDetailActivity.getString(2131886252));
        callShowDetailActivity.dismissDialog();
    }

    @Override
    public final void onFail(FailCause cause) {
        CallShowDetailActivity callShowDetailActivity = this.activity;
        callShowDetailActivity.dismissDialog();
        // The failure cause is not examined, so every kind of failure gets the same message.
        ToastUtils.showShort(callShowDetailActivity.getString(2131886251));
    }

    @Override
    public final void onProgress(long totalBytes, long completedBytes, int status) {
    }

    @Override
    public final void onStart(int id) {
    }
}
