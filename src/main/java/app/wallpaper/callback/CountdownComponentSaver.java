/*
 * Saves the countdown chosen in EditCountdownActivity as a component image. doBackground reads the
 * activity's selected style, name and date, writes the name and date to shared preferences under
 * keys numbered by the style, renders that style's layout container to a bitmap, saves it as a PNG
 * and emits the save result. accept then appends a ComponentBean pointing at the PNG to the
 * activity's component list, persists the whole list, closes the activity's dialog and shows a
 * success toast. accept reads the imagePath that doBackground set, so the two must run in that
 * order on the same instance.
 */
package app.wallpaper.callback;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SPUtils;

import flc.ast.R;
import flc.ast.activity.EditCountdownActivity;
import flc.ast.bean.ComponentBean;
import flc.ast.utils.AppSpUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Serves as an RxUtil callback; unlike CountdownWidgetSaver it ends with a toast rather than
 * asking AppWidgetAdder to add a widget.
 */
public final class CountdownComponentSaver implements RxUtil.Callback {
    /**
     * Written by doBackground and read by accept; each run overwrites it, so accept records the
     * path of the latest image.
     */
    public String imagePath;
    public final EditCountdownActivity activity;

    public CountdownComponentSaver(EditCountdownActivity activity) {
        this.activity = activity;
    }

    // Stores the selected countdown settings and renders the chosen layout into a PNG file.
    @Override
    public void doBackground(ObservableEmitter emitter) {
        EditCountdownActivity activity = this.activity;
        Bitmap bitmap = null;
        // Selections 1 to 9 each pick one layout: for 4, the name and date go to
        // key_countdown4_text and key_countdown4_date, and countdown4Layout's container is
        // captured. Any other value leaves bitmap null.
        switch (EditCountdownActivity.getSelCountdown(activity)) {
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
        // Built after the switch from the /appComponent folder name and the .png suffix, and kept
        // in the field because accept needs the same path later.
        this.imagePath = FileUtil.generateFilePath("/appComponent", ".png");
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        // ImageUtils.save reports success as a boolean, which is emitted as this step's result.
        emitter.onNext(ImageUtils.save(bitmap, this.imagePath, format));
    }

    @Override
    public void accept(Object saved) {
        EditCountdownActivity activity = this.activity;
        // Type 2 marks a countdown entry, where the time saver uses 1. The three colour slots that
        // the time saver fills get 0, "" and 0 here, and the last two slots carry the name and
        // date just stored.
        EditCountdownActivity.getComponentBeanList(activity).add(new ComponentBean(this.imagePath, 2, EditCountdownActivity.getSelCountdown(activity), 0, "", 0, EditCountdownActivity.getSelName(activity), EditCountdownActivity.getSelDate(activity)));
        // The whole list is written back after the add, so the stored list includes the new entry.
        AppSpUtils.setComponentList(EditCountdownActivity.getComponentBeanList(activity));
        // Closes the activity's dialog before the success toast appears.
        activity.dismissDialog();
        ToastUtils.showShort(R.string.set_suc);
    }
}
