/*
 * Download callback for the wallpaper collection screen that acts only on failure, where it
 * dismisses the fragment's dialog; start, progress and completion do nothing.
 */
package app.collect;

import android.net.Uri;

import com.valtaza.downloader.Downloader;
import com.valtaza.downloader.FailCause;

import flc.ast.fragment.collect.WallpaperCollectFragment;

public final class WallpaperDownloadListener implements Downloader.ICallback {
    public final WallpaperCollectFragment fragment;

    public WallpaperDownloadListener(WallpaperCollectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Uri uri) {
    }

    @Override
    public final void onFail(FailCause cause) {
        // Every failure calls dismissDialog, so several failed downloads call it more than once.
        this.fragment.dismissDialog();
    }

    @Override
    public final void onProgress(long totalBytes, long completedBytes, int status) {
    }

    @Override
    public final void onStart(int id) {
    }
}
