/*
 * Saves the selected time layout from EditTimeActivity as a component image and then asks
 * AppWidgetAdder to add a widget. doBackground reads the style number and the chosen background,
 * text and frame colours, stores the colours under keys numbered by the style, renders that
 * style's layout container, saves it as a PNG and emits the result. accept adds a ComponentBean
 * carrying the image path and all three colours to the activity's list, persists the list, closes
 * the dialog opened in TimeWidgetPermissionRequest.onGranted and adds the widget. accept reads the
 * imagePath set by doBackground, so the steps must run in that order.
 */
package app.wallpaper.callback;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SPUtils;
import com.valtaza.appwidget.lib.AppWidgetAdder;

import flc.ast.activity.EditTimeActivity;
import flc.ast.bean.ComponentBean;
import flc.ast.utils.AppSpUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class TimeWidgetSaver implements RxUtil.Callback {
    /**
     * Set in doBackground and read in accept; each run replaces it.
     */
    public String imagePath;
    /**
     * Source of the activity and of the widget type and provider class that accept passes on.
     */
    public final TimeWidgetPermissionRequest request;

    public TimeWidgetSaver(TimeWidgetPermissionRequest request) {
        this.request = request;
    }

    // Stores the selected time widget colors and renders the chosen layout into a PNG file.
    @Override
    public void doBackground(ObservableEmitter emitter) {
        // The style number is read once here and again in accept. The bean matches the captured
        // layout only if the selection is unchanged between the two steps.
        int selTime = EditTimeActivity.getSelTime(this.request.activity);
        EditTimeActivity activity = this.request.activity;
        Bitmap bitmap = null;
        // Values 1 to 10 each pick a layout. For example, 5 writes key_time5_bg, key_time5_color
        // and key_time5_frame and captures time5's container. Any other value leaves bitmap null.
        switch (selTime) {
            case 1: {
                // The colours are read from the activity at save time, so the stored values are
                // the ones selected when saving starts.
                int bgColor = EditTimeActivity.getSelBgColor(activity);
                SPUtils sp = AppSpUtils.sp;
                sp.put("key_time1_bg", bgColor);
                // The text colour is stored as a string and background and frame as ints; style 8
                // uses the time8 setters instead.
                sp.put("key_time1_color", EditTimeActivity.getSelTextColor(activity));
                sp.put("key_time1_frame", EditTimeActivity.getSelFrameColor(activity));
                bitmap = ImageUtils.view2Bitmap(activity.mDataBinding.time1.container);
                break;
            }
            case 2: {
                int bgColor = EditTimeActivity.getSelBgColor(activity);
                SPUtils sp = AppSpUtils.sp;
                sp.put("key_time2_bg", bgColor);
                sp.put("key_time2_color", EditTimeActivity.getSelTextColor(activity));
                sp.put("key_time2_frame", EditTimeActivity.getSelFrameColor(activity));
                bitmap = ImageUtils.view2Bitmap(activity.mDataBinding.time2.container);
                break;
            }
            case 3: {
                int bgColor = EditTimeActivity.getSelBgColor(activity);
                SPUtils sp = AppSpUtils.sp;
                sp.put("key_time3_bg", bgColor);
                sp.put("key_time3_color", EditTimeActivity.getSelTextColor(activity));
                sp.put("key_time3_frame", EditTimeActivity.getSelFrameColor(activity));
                bitmap = ImageUtils.view2Bitmap(activity.mDataBinding.time3.container);
                break;
            }
            case 4: {
                int bgColor = EditTimeActivity.getSelBgColor(activity);
                SPUtils sp = AppSpUtils.sp;
                sp.put("key_time4_bg", bgColor);
                sp.put("key_time4_color", EditTimeActivity.getSelTextColor(activity));
                sp.put("key_time4_frame", EditTimeActivity.getSelFrameColor(activity));
                bitmap = ImageUtils.view2Bitmap(activity.mDataBinding.time4.container);
                break;
            }
            case 5: {
                int bgColor = EditTimeActivity.getSelBgColor(activity);
                SPUtils sp = AppSpUtils.sp;
                sp.put("key_time5_bg", bgColor);
                sp.put("key_time5_color", EditTimeActivity.getSelTextColor(activity));
                sp.put("key_time5_frame", EditTimeActivity.getSelFrameColor(activity));
                bitmap = ImageUtils.view2Bitmap(activity.mDataBinding.time5.container);
                break;
            }
            case 6: {
                int bgColor = EditTimeActivity.getSelBgColor(activity);
                SPUtils sp = AppSpUtils.sp;
                sp.put("key_time6_bg", bgColor);
                sp.put("key_time6_color", EditTimeActivity.getSelTextColor(activity));
                sp.put("key_time6_frame", EditTimeActivity.getSelFrameColor(activity));
                bitmap = ImageUtils.view2Bitmap(activity.mDataBinding.time6.container);
                break;
            }
            case 7: {
                int bgColor = EditTimeActivity.getSelBgColor(activity);
                SPUtils sp = AppSpUtils.sp;
                sp.put("key_time7_bg", bgColor);
                sp.put("key_time7_color", EditTimeActivity.getSelTextColor(activity));
                sp.put("key_time7_frame", EditTimeActivity.getSelFrameColor(activity));
                bitmap = ImageUtils.view2Bitmap(activity.mDataBinding.time7.container);
                break;
            }
            case 8:
                // Style 8 stores through the time8 setters; 9 and 10 under their own keys.
                AppSpUtils.setTime8Bg(EditTimeActivity.getSelBgColor(activity));
                AppSpUtils.setTime8Color(EditTimeActivity.getSelTextColor(activity));
                AppSpUtils.setTime8Frame(EditTimeActivity.getSelFrameColor(activity));
                bitmap = ImageUtils.view2Bitmap(activity.mDataBinding.time8.container);
                break;
            case 9:
                AppSpUtils.sp.put("key_time9_bg", EditTimeActivity.getSelBgColor(activity));
                AppSpUtils.sp.put("key_time9_color", EditTimeActivity.getSelTextColor(activity));
                AppSpUtils.sp.put("key_time9_frame", EditTimeActivity.getSelFrameColor(activity));
                bitmap = ImageUtils.view2Bitmap(activity.mDataBinding.time9.container);
                break;
            case 10:
                AppSpUtils.sp.put("key_time10_bg", EditTimeActivity.getSelBgColor(activity));
                AppSpUtils.sp.put("key_time10_color", EditTimeActivity.getSelTextColor(activity));
                AppSpUtils.sp.put("key_time10_frame", EditTimeActivity.getSelFrameColor(activity));
                bitmap = ImageUtils.view2Bitmap(activity.mDataBinding.time10.container);
                break;
            default:
                bitmap = null;
                break;
        }
        // Built after the switch and kept in the field because accept records this path in the
        // bean.
        this.imagePath = FileUtil.generateFilePath("/appComponent", ".png");
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        // The success flag from ImageUtils.save is emitted as this step's result.
        emitter.onNext(ImageUtils.save(bitmap, this.imagePath, format));
    }

    @Override
    public void accept(Object saved) {
        TimeWidgetPermissionRequest request = this.request;
        EditTimeActivity activity = request.activity;
        // Type 1 marks a time entry, where countdown entries use 2. The three colour slots carry
        // the background, text and frame colours, and the name and date slots are empty strings.
        EditTimeActivity.getComponentBeanList(activity).add(new ComponentBean(this.imagePath, 1, EditTimeActivity.getSelTime(activity), EditTimeActivity.getSelBgColor(activity), EditTimeActivity.getSelTextColor(activity), EditTimeActivity.getSelFrameColor(activity), "", ""));
        // The list is persisted after the add, so the stored copy includes the new entry.
        AppSpUtils.setComponentList(EditTimeActivity.getComponentBeanList(activity));
        activity.dismissDialog();
        // Called last, after the list is saved and the dialog closed. The widget type and provider
        // class pass through unchanged from the permission request.
        AppWidgetAdder.getInstance().addAppWidget(request.widgetType, request.providerClass);
    }
}
