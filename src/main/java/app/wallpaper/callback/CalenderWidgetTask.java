/*
 * Saves the selected calendar layout as a PNG and then adds it to the home screen as an app
 * widget. The capture, save and bookkeeping steps match CalenderImageTask. Here the activity comes
 * from the holding CalenderPermissionCallback, and the final step asks AppWidgetAdder to add a
 * widget instead of showing a toast. imagePath is written in doBackground and read in accept, so
 * accept needs doBackground to have run first.
 */
package app.wallpaper.callback;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.valtaza.appwidget.lib.AppWidgetAdder;

import flc.ast.activity.EditCalenderActivity;
import flc.ast.bean.ComponentBean;
import flc.ast.utils.AppSpUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class CalenderWidgetTask implements RxUtil.Callback {

    /**
     * Null until doBackground assigns the generated path; accept stores whatever value it holds at
     * that point.
     */
    public String imagePath;
    public final CalenderPermissionCallback holder;

    public CalenderWidgetTask(CalenderPermissionCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object saved) {
        CalenderPermissionCallback calenderPermissionCallback = holder;
        EditCalenderActivity editCalenderActivity = calenderPermissionCallback.activity;
        // Adds the same kind of bean as CalenderImageTask: constant 4 and the selected calendar
        // number. This is why an image-only save and a widget save look alike in the stored list.
        EditCalenderActivity.getComponentBeanList(editCalenderActivity).add(new ComponentBean(imagePath, 4, EditCalenderActivity.getSelCalender(editCalenderActivity), 0, "", 0, "", ""));
        AppSpUtils.setComponentList(EditCalenderActivity.getComponentBeanList(editCalenderActivity));
        editCalenderActivity.dismissDialog();
        // Runs after the list is persisted and the dialog is closed, using the widget id and
        // provider class captured when the permission callback was built.
        AppWidgetAdder.getInstance().addAppWidget(calenderPermissionCallback.widgetId, calenderPermissionCallback.providerClass);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        CalenderPermissionCallback calenderPermissionCallback = holder;
        // The selected calendar number is read once before the switch. For example, a value of 3
        // captures includeCalender3's container.
        int selCalender = EditCalenderActivity.getSelCalender(calenderPermissionCallback.activity);
        EditCalenderActivity editCalenderActivity = calenderPermissionCallback.activity;
        Bitmap bitmap = null;
        // Only values 1 to 10 produce a bitmap; any other value leaves it null for the save below.
        switch (selCalender) {
            case 1:
                bitmap = ImageUtils.view2Bitmap(editCalenderActivity.mDataBinding.includeCalender1.calenderContainer);
                break;
            case 2:
                bitmap = ImageUtils.view2Bitmap(editCalenderActivity.mDataBinding.includeCalender2.calenderContainer);
                break;
            case 3:
                bitmap = ImageUtils.view2Bitmap(editCalenderActivity.mDataBinding.includeCalender3.calenderContainer);
                break;
            case 4:
                bitmap = ImageUtils.view2Bitmap(editCalenderActivity.mDataBinding.includeCalender4.calenderContainer);
                break;
            case 5:
                bitmap = ImageUtils.view2Bitmap(editCalenderActivity.mDataBinding.includeCalender5.calenderContainer);
                break;
            case 6:
                bitmap = ImageUtils.view2Bitmap(editCalenderActivity.mDataBinding.includeCalender6.calenderContainer);
                break;
            case 7:
                bitmap = ImageUtils.view2Bitmap(editCalenderActivity.mDataBinding.includeCalender7.calenderContainer);
                break;
            case 8:
                bitmap = ImageUtils.view2Bitmap(editCalenderActivity.mDataBinding.includeCalender8.calenderContainer);
                break;
            case 9:
                bitmap = ImageUtils.view2Bitmap(editCalenderActivity.mDataBinding.includeCalender9.calenderContainer);
                break;
            case 10:
                bitmap = ImageUtils.view2Bitmap(editCalenderActivity.mDataBinding.includeCalender10.calenderContainer);
                break;
        }
        this.imagePath = FileUtil.generateFilePath("/appComponent", ".png");
        // The emitted value is the save result wrapped as a Boolean; accept receives it but does
        // not look at it.
        emitter.onNext(Boolean.valueOf(ImageUtils.save(bitmap, this.imagePath, Bitmap.CompressFormat.PNG)));
    }
}
