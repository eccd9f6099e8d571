/*
 * Sets a downloaded video as the call-show video when the download completes. The download URI is
 * rewritten into a content URI for the video and wrapped in a CallShowVideoSetter. If the app may
 * already write system settings, the setter is applied at once; otherwise the write-settings
 * screen is opened and SelTimeDialogListener continues from there. A failed download only closes
 * the activity's dialog.
 */
package app.wallpaper.callback;

import android.net.Uri;
import android.provider.Settings;

import callshow.CallShowVideoSetter;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;
import com.valtaza.downloader.Downloader;
import com.valtaza.downloader.FailCause;

import dialog.SelTimeDialogListener;

import dispatch.ResultDispatcher;

import flc.ast.activity.CallShowDetailActivity;

import stark.common.basic.utils.UriUtil;

public final class CallShowVideoCallback implements Downloader.ICallback {

    public final CallShowDetailActivity activity;

    public CallShowVideoCallback(CallShowDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Uri uri) {
        // Map the download URI onto the media store video URI
        Uri contentUri = Uri.parse(uri.toString().replace("downloads", "video/media"));
        ResultDispatcher resultDispatcher = new ResultDispatcher(this, 2);
        // A URI that is not a content URI stops here with a RuntimeException thrown from inside
        // onComplete.
        if (!UriUtil.isContentSchemeUri(contentUri)) {
            throw new RuntimeException("setCallShowVideo: the param uri must be a content schme uri.");
        }
        CallShowVideoSetter videoSetter = new CallShowVideoSetter(resultDispatcher, contentUri);
        // Writing system settings needs permission; request it when missing
        if (!Settings.System.canWrite(Utils.getApp())) {
            // The listener wraps the setter with the value 10, so the same setter is used once
            // permission is resolved.
            SelTimeDialogListener selTimeDialogListener = new SelTimeDialogListener(videoSetter, 10);
            if (Settings.System.canWrite(Utils.getApp())) {
                selTimeDialogListener.onGranted();
                return;
            }
            // The listener hears the answer of the system's write-settings screen.
            PermissionUtils.requestWriteSettings(selTimeDialogListener);
            return;
        }
        // Reached only when the write permission is already granted.
        videoSetter.apply(true);
    }

    @Override
    public final void onFail(FailCause cause) {
        // No message is shown on failure, and the cause is ignored.
        this.activity.dismissDialog();
    }

    @Override
    public final void onProgress(long totalBytes, long completedBytes, int status) {
    }

    @Override
    public final void onStart(int id) {
    }
}
