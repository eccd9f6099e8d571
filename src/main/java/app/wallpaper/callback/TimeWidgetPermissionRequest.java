package app.wallpaper.callback;

import com.blankj.utilcode.util.Q_2;
import com.blankj.utilcode.util.q;

import flc.ast.R;
import flc.ast.activity.EditTimeActivity;

import stark.common.basic.utils.RxUtil;

/**
 * Permission callback for time widgets; carries the widget type and provider class through to the
 * saver's accept.
 */
public final class TimeWidgetPermissionRequest implements q {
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
        // The progress dialog opened here is dismissed only in the saver's accept.
        this.activity.showDialog(this.activity.getString(R.string.save_process));
        RxUtil.create(new TimeWidgetSaver(this));
    }

    @Override
    public void onDenied() {
        // On denial only a failure toast appears; no file, entry or widget is created.
        Q_2.a((int) R.string.save_failed);
    }
}
