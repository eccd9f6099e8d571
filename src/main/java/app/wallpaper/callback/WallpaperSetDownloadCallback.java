/*
 * Handles the download of a wallpaper that is to be set. When the file arrives, its Uri is passed
 * to a DownloadedUriTask run through RxUtil, together with a SelTimeDialogListener built from this
 * callback and 14. On failure the activity's dialog is closed.
 */
package app.wallpaper.callback;

import android.net.Uri;

import com.valtaza.downloader.Downloader;
import com.valtaza.downloader.FailCause;

import dialog.SelTimeDialogListener;

import flc.ast.activity.WallpaperDetailActivity;

import stark.common.basic.utils.RxUtil;

import task.DownloadedUriTask;

public final class WallpaperSetDownloadCallback implements Downloader.ICallback {
    public final WallpaperDetailActivity activity;

    public WallpaperSetDownloadCallback(WallpaperDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Start and progress events are ignored. Only onFail closes the dialog here.
     */
    @Override
    public void onStart(int id) {

    }

    @Override
    public void onProgress(long totalBytes, long completedBytes, int status) {

    }

    @Override
    public void onComplete(Uri filePath) {
        RxUtil.create(new DownloadedUriTask(filePath, new SelTimeDialogListener(this, 14)));
    }

    @Override
    public void onFail(FailCause cause) {
        activity.dismissDialog();
    }
}
