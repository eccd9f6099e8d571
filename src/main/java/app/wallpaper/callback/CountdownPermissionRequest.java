/*
 * Handles the outcome of a permission request from EditCountdownActivity. When granted, it shows a
 * saving dialog and starts CountdownWidgetSaver, which reaches the activity, widget type and
 * provider class through this object. When denied, it only shows a failure toast and saves
 * nothing.
 */
package app.wallpaper.callback;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.EditCountdownActivity;

import stark.common.basic.utils.RxUtil;

public final class CountdownPermissionRequest implements PermissionUtils.SimpleCallback {
    public final EditCountdownActivity activity;
    public final int widgetType;
    public final Class providerClass;

    public CountdownPermissionRequest(EditCountdownActivity activity, int widgetType, Class providerClass) {
        this.activity = activity;
        this.widgetType = widgetType;
        this.providerClass = providerClass;
    }

    @Override
    public void onGranted() {
        this.activity.showDialog(this.activity.getString(R.string.save_process));
        RxUtil.create(new CountdownWidgetSaver(this));
    }

    @Override
    public void onDenied() {
        ToastUtils.showShort(R.string.save_failed);
    }
}
