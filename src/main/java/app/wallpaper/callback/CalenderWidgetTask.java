package app.wallpaper.callback;

import android.graphics.Bitmap;

import com.valtaza.appwidget.lib.AppWidgetAdder;

import flc.ast.activity.EditCalenderActivity;
import flc.ast.bean.ComponentBean;
import flc.ast.databinding.ActivityEditCalenderBinding;
import flc.ast.utils.AppSpUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Same image save as CalenderImageTask, reached through CalenderPermissionCallback. After storing
 * the bean, it also asks AppWidgetAdder to add a widget using the holder's widgetId and
 * providerClass.
 */
public final class CalenderWidgetTask implements RxUtil.Callback {

    /**
     * Set in doBackground before the Boolean is emitted, and read later in accept for the new
     * bean.
     */
    public String imagePath;
    public final CalenderPermissionCallback holder;

    public CalenderWidgetTask(CalenderPermissionCallback calenderPermissionCallback) {
        this.holder = calenderPermissionCallback;
    }

    @Override
    public final void accept(Object obj) {
        // The Boolean is not read. The bean is stored and the widget requested even if the save
        // returned false.
        Boolean bool = (Boolean) obj;
        CalenderPermissionCallback calenderPermissionCallback = holder;
        EditCalenderActivity editCalenderActivity = calenderPermissionCallback.activity;
        EditCalenderActivity.getComponentBeanList(editCalenderActivity).add(new ComponentBean(imagePath, 4, EditCalenderActivity.getSelCalender(editCalenderActivity), 0, "", 0, "", ""));
        // The whole component list is persisted before the widget is added.
        AppSpUtils.setComponentList(EditCalenderActivity.getComponentBeanList(editCalenderActivity));
        editCalenderActivity.dismissDialog();
        // Runs after the dialog is dismissed. It uses the id and provider class captured when the
        // permission callback was created.
        AppWidgetAdder.getInstance().addAppWidget(calenderPermissionCallback.widgetId, calenderPermissionCallback.providerClass);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        CalenderPermissionCallback calenderPermissionCallback = holder;
        int selCalender = EditCalenderActivity.getSelCalender(calenderPermissionCallback.activity);
        EditCalenderActivity editCalenderActivity = calenderPermissionCallback.activity;
        Bitmap bitmap = null;
        // selCalender outside 1 to 10 leaves bitmap null. Keep these cases in step with
        // CalenderImageTask.
        switch (selCalender) {
            case 1:
                bitmap = com.blankj.utilcode.util.ImageUtils.view2Bitmap(((ActivityEditCalenderBinding) editCalenderActivity.mDataBinding).includeCalender1.calenderContainer);
                break;
            case 2:
                bitmap = com.blankj.utilcode.util.ImageUtils.view2Bitmap(((ActivityEditCalenderBinding) editCalenderActivity.mDataBinding).includeCalender2.calenderContainer);
                break;
            case 3:
                bitmap = com.blankj.utilcode.util.ImageUtils.view2Bitmap(((ActivityEditCalenderBinding) editCalenderActivity.mDataBinding).includeCalender3.calenderContainer);
                break;
            case 4:
                bitmap = com.blankj.utilcode.util.ImageUtils.view2Bitmap(((ActivityEditCalenderBinding) editCalenderActivity.mDataBinding).includeCalender4.calenderContainer);
                break;
            case 5:
                bitmap = com.blankj.utilcode.util.ImageUtils.view2Bitmap(((ActivityEditCalenderBinding) editCalenderActivity.mDataBinding).includeCalender5.calenderContainer);
                break;
            case 6:
                bitmap = com.blankj.utilcode.util.ImageUtils.view2Bitmap(((ActivityEditCalenderBinding) editCalenderActivity.mDataBinding).includeCalender6.calenderContainer);
                break;
            case 7:
                bitmap = com.blankj.utilcode.util.ImageUtils.view2Bitmap(((ActivityEditCalenderBinding) editCalenderActivity.mDataBinding).includeCalender7.calenderContainer);
                break;
            case 8:
                bitmap = com.blankj.utilcode.util.ImageUtils.view2Bitmap(((ActivityEditCalenderBinding) editCalenderActivity.mDataBinding).includeCalender8.calenderContainer);
                break;
            case 9:
                bitmap = com.blankj.utilcode.util.ImageUtils.view2Bitmap(((ActivityEditCalenderBinding) editCalenderActivity.mDataBinding).includeCalender9.calenderContainer);
                break;
            case 10:
                bitmap = com.blankj.utilcode.util.ImageUtils.view2Bitmap(((ActivityEditCalenderBinding) editCalenderActivity.mDataBinding).includeCalender10.calenderContainer);
                break;
        }
        this.imagePath = FileUtil.generateFilePath("/appComponent", ".png");
        observableEmitter.onNext(Boolean.valueOf(com.blankj.utilcode.util.ImageUtils.save(bitmap, this.imagePath, Bitmap.CompressFormat.PNG)));
    }
}
