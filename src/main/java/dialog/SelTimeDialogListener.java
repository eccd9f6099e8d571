package dialog;

import app.wallpaper.callback.WallpaperSetDownloadCallback;

import callshow.CallShowVideoSetter;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.R;
import flc.ast.activity.WallpaperDetailActivity;

import weathercore.WeatherListener;

/**
 * Several small callbacks merged behind one class: {@code index} picks the job and {@code target}
 * is the object that job works on. 26: the weather widget (BaseWeatherWidget) waiting for the city
 * list (WeatherManager.handleCallback reads target); for a text splitter, the separator matcher.
 * 10: the WRITE_SETTINGS request of a CallShowVideoSetter, which applies once it is answered.
 * 14: the end of applying a downloaded wallpaper (WallpaperSetDownloadCallback): closes the dialog
 * and says how it went.
 */
public final class SelTimeDialogListener implements WeatherListener, PermissionUtils.SimpleCallback,
        Utils.Consumer<Boolean> {
    public final Object target;
    public final int index;

    public SelTimeDialogListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onGranted() {
        if (index == 10) {
            ((CallShowVideoSetter) target).apply(true);
        }
    }

    @Override
    public void onDenied() {
        if (index == 10) {
            ((CallShowVideoSetter) target).apply(false);
        }
    }

    @Override
    public void accept(Boolean success) {
        if (index == 14) {
            WallpaperDetailActivity activity = ((WallpaperSetDownloadCallback) target).activity;
            activity.dismissDialog();
            ToastUtils.showShort(success ? R.string.wallpaper_set_success : R.string.wallpaper_set_failed);
        }
    }
}
