/*
 * Reports the outcome of a wallpaper download started from the detail screen. On completion it
 * shows a toast and then closes the dialog; on failure it closes the dialog and then shows a
 * different toast. Both messages come from string resources.
 */
package app.wallpaper.callback;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.downloader.Downloader;
import com.valtaza.downloader.FailCause;

import flc.ast.activity.WallpaperDetailActivity;

/**
 * 壁纸下载回调
 */
public final class WallpaperDownloadCallback implements Downloader.ICallback {
    public final WallpaperDetailActivity activity;

    public WallpaperDownloadCallback(WallpaperDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Start and progress events are ignored, so the dialog stays open until onComplete or onFail.
     */
    @Override
    public void onStart(int id) {

    }

    @Override
    public void onProgress(long totalBytes, long completedBytes, int status) {

    }

    @Override
    public void onComplete(Uri filePath) {
        ToastUtils.showShort(activity.getString(2131886252));
        activity.dismissDialog();
    }

    @Override
    public void onFail(FailCause cause) {
        activity.dismissDialog();
        ToastUtils.showShort(activity.getString(2131886251));
    }
}
