/*
 * Handles the outcome of a permission request from EditTimeActivity. Granting shows a saving
 * dialog and starts TimeWidgetSaver, which reads the activity, widget type and provider class from
 * this object. Denial only shows a failure toast and saves nothing.
 */
package app.wallpaper.callback;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.EditTimeActivity;

import stark.common.basic.utils.RxUtil;

public final class TimeWidgetPermissionRequest implements PermissionUtils.SimpleCallback {
    public final EditTimeActivity activity;
    public final int widgetType;
    public final Class providerClass;

    public TimeWidgetPermissionRequest(EditTimeActivity activity, int widgetType, Class providerClass) {
        this.activity = activity;
        this.widgetType = widgetType;
        this.providerClass = providerClass;
    }

    @Override
    public void onGranted() {
        this.activity.showDialog(this.activity.getString(R.string.save_process));
        RxUtil.create(new TimeWidgetSaver(this));
    }

    @Override
    public void onDenied() {
        ToastUtils.showShort(R.string.save_failed);
    }
}
