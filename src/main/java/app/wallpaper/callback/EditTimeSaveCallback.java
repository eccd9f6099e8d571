/*
 * Saves a time component styled by the user. doBackground writes the selected style's background,
 * text and frame colours to preferences, renders the matching time preview container and writes it
 * to a PNG under an appComponent path, then emits the save result. accept records a ComponentBean
 * for that file in the activity's component list, writes the list back through AppSpUtils, closes
 * the activity's dialog and shows a toast. The filePath field carries the generated path from
 * doBackground to accept, so on one instance doBackground must run first. Both steps read the
 * activity's current selection through EditTimeActivity's static getters.
 */
package app.wallpaper.callback;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;

import flc.ast.activity.EditTimeActivity;
import flc.ast.bean.ComponentBean;
import flc.ast.utils.AppSpUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class EditTimeSaveCallback implements RxUtil.Callback {
    /**
     * Path of the PNG written by doBackground. It is null until doBackground has run, and accept
     * puts it into the new ComponentBean.
     */
    public String filePath;
    /**
     * Activity whose selection getters and data binding both steps read; accept also closes its
     * dialog.
     */
    public final EditTimeActivity activity;

    public EditTimeSaveCallback(EditTimeActivity activity) {
        this.activity = activity;
    }

    /**
     * Chooses the preview and the preference keys by the selected time number. Only 1 to 10 match
     * a case, so for any other number no colours are stored and bmp is still null when it is
     * passed to save.
     */
    @Override
    public void doBackground(ObservableEmitter emitter) {
        Bitmap bmp = null;
        // Stores the chosen style of the selected time component and renders its preview
        switch (EditTimeActivity.getSelTime(activity)) {
            // Each case N writes key_timeN_bg, key_timeN_color and key_timeN_frame and then
            // captures timeN's container. For example, selection 3 writes key_time3_bg,
            // key_time3_color and key_time3_frame and renders time3.
            case 1:
                // Background and frame are stored as ints and the text colour as a string, so the
                // text colour keys are written with a different put from the other two.
                AppSpUtils.sp.put("key_time1_bg", EditTimeActivity.getSelBgColor(activity));
                AppSpUtils.sp.put("key_time1_color", EditTimeActivity.getSelTextColor(activity));
                AppSpUtils.sp.put("key_time1_frame", EditTimeActivity.getSelFrameColor(activity));
                // Captures the time1 container as it is currently drawn; that bitmap is the image
                // saved below.
                bmp = ImageUtils.view2Bitmap(activity.mDataBinding.time1.container);
                break;
            case 2:
                AppSpUtils.sp.put("key_time2_bg", EditTimeActivity.getSelBgColor(activity));
                AppSpUtils.sp.put("key_time2_color", EditTimeActivity.getSelTextColor(activity));
                AppSpUtils.sp.put("key_time2_frame", EditTimeActivity.getSelFrameColor(activity));
                bmp = ImageUtils.view2Bitmap(activity.mDataBinding.time2.container);
                break;
            case 3:
                AppSpUtils.sp.put("key_time3_bg", EditTimeActivity.getSelBgColor(activity));
                AppSpUtils.sp.put("key_time3_color", EditTimeActivity.getSelTextColor(activity));
                AppSpUtils.sp.put("key_time3_frame", EditTimeActivity.getSelFrameColor(activity));
                bmp = ImageUtils.view2Bitmap(activity.mDataBinding.time3.container);
                break;
            case 4:
                AppSpUtils.sp.put("key_time4_bg", EditTimeActivity.getSelBgColor(activity));
                AppSpUtils.sp.put("key_time4_color", EditTimeActivity.getSelTextColor(activity));
                AppSpUtils.sp.put("key_time4_frame", EditTimeActivity.getSelFrameColor(activity));
                bmp = ImageUtils.view2Bitmap(activity.mDataBinding.time4.container);
                break;
            case 5:
                AppSpUtils.sp.put("key_time5_bg", EditTimeActivity.getSelBgColor(activity));
                AppSpUtils.sp.put("key_time5_color", EditTimeActivity.getSelTextColor(activity));
                AppSpUtils.sp.put("key_time5_frame", EditTimeActivity.getSelFrameColor(activity));
                bmp = ImageUtils.view2Bitmap(activity.mDataBinding.time5.container);
                break;
            case 6:
                AppSpUtils.sp.put("key_time6_bg", EditTimeActivity.getSelBgColor(activity));
                AppSpUtils.sp.put("key_time6_color", EditTimeActivity.getSelTextColor(activity));
                AppSpUtils.sp.put("key_time6_frame", EditTimeActivity.getSelFrameColor(activity));
                bmp = ImageUtils.view2Bitmap(activity.mDataBinding.time6.container);
                break;
            case 7:
                AppSpUtils.sp.put("key_time7_bg", EditTimeActivity.getSelBgColor(activity));
                AppSpUtils.sp.put("key_time7_color", EditTimeActivity.getSelTextColor(activity));
                AppSpUtils.sp.put("key_time7_frame", EditTimeActivity.getSelFrameColor(activity));
                bmp = ImageUtils.view2Bitmap(activity.mDataBinding.time7.container);
                break;
            case 8:
                // Style 8 stores through the time8 setters; 9 and 10 under their own keys.
                AppSpUtils.setTime8Bg(EditTimeActivity.getSelBgColor(activity));
                AppSpUtils.setTime8Color(EditTimeActivity.getSelTextColor(activity));
                AppSpUtils.setTime8Frame(EditTimeActivity.getSelFrameColor(activity));
                bmp = ImageUtils.view2Bitmap(activity.mDataBinding.time8.container);
                break;
            case 9:
                AppSpUtils.sp.put("key_time9_bg", EditTimeActivity.getSelBgColor(activity));
                AppSpUtils.sp.put("key_time9_color", EditTimeActivity.getSelTextColor(activity));
                AppSpUtils.sp.put("key_time9_frame", EditTimeActivity.getSelFrameColor(activity));
                bmp = ImageUtils.view2Bitmap(activity.mDataBinding.time9.container);
                break;
            case 10:
                AppSpUtils.sp.put("key_time10_bg", EditTimeActivity.getSelBgColor(activity));
                AppSpUtils.sp.put("key_time10_color", EditTimeActivity.getSelTextColor(activity));
                AppSpUtils.sp.put("key_time10_frame", EditTimeActivity.getSelFrameColor(activity));
                bmp = ImageUtils.view2Bitmap(activity.mDataBinding.time10.container);
                break;
        }
        // Kept in the field rather than in a local variable, because accept needs the same path to
        // build the ComponentBean.
        filePath = FileUtil.generateFilePath("/appComponent", ".png");
        // ImageUtils.save returns whether the PNG was written, and that boolean is the value
        // emitted.
        emitter.onNext(ImageUtils.save(bmp, filePath, Bitmap.CompressFormat.PNG));
    }

    /**
     * Appends a bean of type 1 holding the selected time number and the same three colours just
     * stored in preferences. The two empty strings fill the last two fields.
     */
    @Override
    public void accept(Object saved) {
        EditTimeActivity.getComponentBeanList(activity).add(new ComponentBean(filePath, 1, EditTimeActivity.getSelTime(activity), EditTimeActivity.getSelBgColor(activity),
                EditTimeActivity.getSelTextColor(activity), EditTimeActivity.getSelFrameColor(activity), "", ""));
        // Writes the whole list, including the new entry, back through AppSpUtils.
        AppSpUtils.setComponentList(EditTimeActivity.getComponentBeanList(activity));
        activity.dismissDialog();
        // Shows a short toast from a string resource id once the dialog is closed.
        ToastUtils.showShort(2131886759);
    }
}
