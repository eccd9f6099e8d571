/*
 * Handles the answer to a permission request made from the calendar editor. A denial only shows a
 * short toast. A grant shows a progress dialog and starts a CalenderWidgetTask, which later reads
 * this object's activity, widgetId and providerClass.
 */
package app.wallpaper.callback;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.EditCalenderActivity;

import stark.common.basic.utils.RxUtil;

public final class CalenderPermissionCallback implements PermissionUtils.SimpleCallback {
    public final int widgetId;
    public final Class providerClass;
    public final EditCalenderActivity activity;

    public CalenderPermissionCallback(EditCalenderActivity activity, int widgetId, Class providerClass) {
        this.activity = activity;
        this.widgetId = widgetId;
        this.providerClass = providerClass;
    }

    @Override
    public final void onDenied() {
        ToastUtils.showShort(2131886724);
    }

    @Override
    public final void onGranted() {
        EditCalenderActivity editCalenderActivity = activity;
        editCalenderActivity.showDialog(editCalenderActivity.getString(2131886242));
        // Passes this object rather than its fields, so the task reads the widget id and provider
        // class from it when it finishes.
        RxUtil.create(new CalenderWidgetTask(this));
    }
}
