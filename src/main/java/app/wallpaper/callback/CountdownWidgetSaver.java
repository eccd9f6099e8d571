/*
 * Saves the selected countdown as a component image and then asks AppWidgetAdder to add a widget.
 * doBackground reads the style, name and date from the activity held by the permission request,
 * stores the name and date under keys numbered by the style, captures that style's layout as a
 * bitmap, saves it as a PNG and emits the result. accept adds a ComponentBean for the image to the
 * activity's list, persists the list, closes the dialog opened in
 * CountdownPermissionRequest.onGranted and passes the request's widget type and provider class to
 * AppWidgetAdder. imagePath links the two steps, so doBackground must run first.
 */
package app.wallpaper.callback;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SPUtils;
import com.valtaza.appwidget.lib.AppWidgetAdder;

import flc.ast.activity.EditCountdownActivity;
import flc.ast.bean.ComponentBean;
import flc.ast.utils.AppSpUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class CountdownWidgetSaver implements RxUtil.Callback {
    public String imagePath;
    /**
     * Supplies the activity, plus the widget type and provider class that only accept uses.
     */
    public final CountdownPermissionRequest request;

    public CountdownWidgetSaver(CountdownPermissionRequest request) {
        this.request = request;
    }

    // Stores the selected countdown settings and renders the chosen layout into a PNG file.
    @Override
    public void doBackground(ObservableEmitter emitter) {
        // The selection is read here and again in accept, so the bean's style matches the captured
        // image only if the selection stays the same between the two steps.
        int selCountdown = EditCountdownActivity.getSelCountdown(this.request.activity);
        EditCountdownActivity activity = this.request.activity;
        Bitmap bitmap = null;
        // Values 1 to 9 each pick one layout. For example, 7 writes key_countdown7_text and
        // key_countdown7_date and captures countdown7Layout's container. These key strings are the
        // same ones CountdownComponentSaver writes. Any other value leaves bitmap null.
        switch (selCountdown) {
            case 1: {
                String name = EditCountdownActivity.getSelName(activity);
                SPUtils sp = AppSpUtils.sp;
                sp.put("key_countdown1_text", name);
                sp.put("key_countdown1_date", EditCountdownActivity.getSelDate(activity));
                bitmap = ImageUtils.view2Bitmap(activity.mDataBinding.countdown1Layout.container);
                break;
            }
            case 2: {
                String name = EditCountdownActivity.getSelName(activity);
                SPUtils sp = AppSpUtils.sp;
                sp.put("key_countdown2_text", name);
                sp.put("key_countdown2_date", EditCountdownActivity.getSelDate(activity));
                bitmap = ImageUtils.view2Bitmap(activity.mDataBinding.countdown2Layout.container);
                break;
            }
            case 3: {
                String name = EditCountdownActivity.getSelName(activity);
                SPUtils sp = AppSpUtils.sp;
                sp.put("key_countdown3_text", name);
                sp.put("key_countdown3_date", EditCountdownActivity.getSelDate(activity));
                bitmap = ImageUtils.view2Bitmap(activity.mDataBinding.countdown3Layout.container);
                break;
            }
            case 4: {
                String name = EditCountdownActivity.getSelName(activity);
                SPUtils sp = AppSpUtils.sp;
                sp.put("key_countdown4_text", name);
                sp.put("key_countdown4_date", EditCountdownActivity.getSelDate(activity));
                bitmap = ImageUtils.view2Bitmap(activity.mDataBinding.countdown4Layout.container);
                break;
            }
            case 5: {
                String name = EditCountdownActivity.getSelName(activity);
                SPUtils sp = AppSpUtils.sp;
                sp.put("key_countdown5_text", name);
                sp.put("key_countdown5_date", EditCountdownActivity.getSelDate(activity));
                bitmap = ImageUtils.view2Bitmap(activity.mDataBinding.countdown5Layout.container);
                break;
            }
            case 6: {
                String name = EditCountdownActivity.getSelName(activity);
                SPUtils sp = AppSpUtils.sp;
                sp.put("key_countdown6_text", name);
                sp.put("key_countdown6_date", EditCountdownActivity.getSelDate(activity));
                bitmap = ImageUtils.view2Bitmap(activity.mDataBinding.countdown6Layout.container);
                break;
            }
            case 7: {
                String name = EditCountdownActivity.getSelName(activity);
                SPUtils sp = AppSpUtils.sp;
                sp.put("key_countdown7_text", name);
                sp.put("key_countdown7_date", EditCountdownActivity.getSelDate(activity));
                bitmap = ImageUtils.view2Bitmap(activity.mDataBinding.countdown7Layout.container);
                break;
            }
            case 8: {
                String name = EditCountdownActivity.getSelName(activity);
                SPUtils sp = AppSpUtils.sp;
                sp.put("key_countdown8_text", name);
                sp.put("key_countdown8_date", EditCountdownActivity.getSelDate(activity));
                bitmap = ImageUtils.view2Bitmap(activity.mDataBinding.countdown8Layout.container);
                break;
            }
            case 9: {
                String name = EditCountdownActivity.getSelName(activity);
                SPUtils sp = AppSpUtils.sp;
                sp.put("key_countdown9_text", name);
                sp.put("key_countdown9_date", EditCountdownActivity.getSelDate(activity));
                bitmap = ImageUtils.view2Bitmap(activity.mDataBinding.countdown9Layout.container);
                break;
            }
            default:
                bitmap = null;
                break;
        }
        // Kept in the field because accept puts the same path into the ComponentBean.
        this.imagePath = FileUtil.generateFilePath("/appComponent", ".png");
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        // The success flag from ImageUtils.save is emitted as this step's result.
        emitter.onNext(ImageUtils.save(bitmap, this.imagePath, format));
    }

    @Override
    public void accept(Object saved) {
        CountdownPermissionRequest request = this.request;
        EditCountdownActivity activity = request.activity;
        // Type 2 marks a countdown entry. The colour slots stay 0, "" and 0, and the name and date
        // fill the last two slots.
        EditCountdownActivity.getComponentBeanList(activity).add(new ComponentBean(this.imagePath, 2, EditCountdownActivity.getSelCountdown(activity), 0, "", 0, EditCountdownActivity.getSelName(activity), EditCountdownActivity.getSelDate(activity)));
        // The full list is persisted after the add, so the new entry is stored with the rest.
        AppSpUtils.setComponentList(EditCountdownActivity.getComponentBeanList(activity));
        activity.dismissDialog();
        // Runs last, after the list is saved and the dialog closed. The widget type and provider
        // class come unchanged from the permission request.
        AppWidgetAdder.getInstance().addAppWidget(request.widgetType, request.providerClass);
    }
}
