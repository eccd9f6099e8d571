/*
 * Gates widget creation on a permission result. On denial it shows a toast. On grant it shows a
 * dialog on the weather editor and starts a WeatherWidgetSaveCallback, which later uses this
 * object's widget id and provider class.
 */
package app.wallpaper.callback;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.EditWeatherActivity;

import stark.common.basic.utils.RxUtil;

public final class WidgetPermissionCallback implements PermissionUtils.SimpleCallback {
    public final EditWeatherActivity activity;
    public final Class providerClass;
    public final int widgetId;

    public WidgetPermissionCallback(EditWeatherActivity activity, int widgetId, Class providerClass) {
        this.activity = activity;
        this.widgetId = widgetId;
        this.providerClass = providerClass;
    }

    @Override
    public void onDenied() {
        ToastUtils.showShort(2131886724);
    }

    @Override
    public void onGranted() {
        // The dialog opened here is closed in WeatherWidgetSaveCallback.accept.
        activity.showDialog(activity.getString(2131886242));
        RxUtil.create(new WeatherWidgetSaveCallback(this));
    }
}
