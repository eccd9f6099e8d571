/*
 * Renders the calendar layout the activity has selected into a PNG file and records it as a saved
 * component. doBackground picks one of ten included layouts by the selected calendar number,
 * captures its container view, writes the image to a newly generated path and emits whether the
 * save worked. accept then appends a ComponentBean for that path to the activity's list, persists
 * the list, dismisses the dialog and shows a short toast. imagePath is the state the two methods
 * share, so accept relies on doBackground having run first.
 */
package app.wallpaper.callback;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.EditCalenderActivity;
import flc.ast.bean.ComponentBean;
import flc.ast.utils.AppSpUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class CalenderImageTask implements RxUtil.Callback {
    /**
     * Set only by doBackground and read by accept; it stays null until doBackground has run.
     */
    public String imagePath;
    public final EditCalenderActivity activity;

    public CalenderImageTask(EditCalenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object saved) {
        // The emitted Boolean is not read. The bean is added and the list saved either way.
        EditCalenderActivity editCalenderActivity = activity;
        // The bean takes the new file path, the constant 4 and the selected calendar number, with
        // zero or empty values for the rest. These are the same values CalenderWidgetTask stores.
        EditCalenderActivity.getComponentBeanList(editCalenderActivity).add(new ComponentBean(imagePath, 4, EditCalenderActivity.getSelCalender(editCalenderActivity), 0, "", 0, "", ""));
        // The whole list is written back, not only the new entry, so earlier components are kept
        // in the saved copy.
        AppSpUtils.setComponentList(EditCalenderActivity.getComponentBeanList(editCalenderActivity));
        editCalenderActivity.dismissDialog();
        ToastUtils.showShort(2131886759);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        EditCalenderActivity editCalenderActivity = activity;
        Bitmap bitmap = null;
        // Calendar numbers 1 to 10 each map to their own included layout. Any other value matches
        // no case and leaves bitmap null when it reaches the save call.
        switch (EditCalenderActivity.getSelCalender(editCalenderActivity)) {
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
        // Each run makes a new ".png" path under "/appComponent", so repeated saves do not reuse
        // one file name.
        this.imagePath = FileUtil.generateFilePath("/appComponent", ".png");
        emitter.onNext(Boolean.valueOf(ImageUtils.save(bitmap, this.imagePath, Bitmap.CompressFormat.PNG)));
    }
}
