/*
 * Opens the image at uri, hands its stream to WallpaperManager and emits true, or false on any
 * exception; accept passes that result on to the listener.
 */
package task;

import android.app.WallpaperManager;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.InputStream;

import stark.common.basic.utils.RxUtil;

/**
 * Makes a downloaded image the device wallpaper (WallpaperManager) in the background, then tells the
 * listener whether it worked.
 */
public final class DownloadedUriTask implements RxUtil.Callback<Boolean> {
    public final Uri uri;
    public final Utils.Consumer<Boolean> listener;

    public DownloadedUriTask(Uri uri, Utils.Consumer<Boolean> listener) {
        this.uri = uri;
        this.listener = listener;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        boolean applied;
        // Try-with-resources closes the stream whether or not setting the wallpaper succeeds, and
        // catching everything means the emitter always gets one value instead of an error.
        try (InputStream in = Utils.getApp().getContentResolver().openInputStream(uri)) {
            WallpaperManager.getInstance(Utils.getApp()).setStream(in);
            applied = true;
        } catch (Exception e) {
            applied = false;
        }
        emitter.onNext(applied);
    }

    @Override
    public void accept(Boolean applied) {
        listener.accept(applied);
    }
}
