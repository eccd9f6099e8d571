/*
 * Renders the selected weather preview to a PNG under an appComponent path and records it as a
 * component. doBackground captures the matching container and emits the save result. accept then
 * appends a ComponentBean, writes the list back, closes the dialog and shows a toast. The filePath
 * field links the two steps, so doBackground must run first.
 */
package app.wallpaper.callback;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;

import flc.ast.activity.EditWeatherActivity;
import flc.ast.bean.ComponentBean;
import flc.ast.utils.AppSpUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class EditWeatherSaveCallback implements RxUtil.Callback {
    public String filePath;
    public final EditWeatherActivity activity;

    public EditWeatherSaveCallback(EditWeatherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        Bitmap bmp = null;
        // Unlike the time editor, this stores no style in preferences. Only selections 1 to 6 pick
        // a view, and any other value leaves bmp null.
        switch (EditWeatherActivity.getSelWeather(activity)) {
            case 1:
                bmp = ImageUtils.view2Bitmap(activity.mDataBinding.weather1.container);
                break;
            case 2:
                bmp = ImageUtils.view2Bitmap(activity.mDataBinding.weather2.container);
                break;
            case 3:
                bmp = ImageUtils.view2Bitmap(activity.mDataBinding.weather3.container);
                break;
            case 4:
                bmp = ImageUtils.view2Bitmap(activity.mDataBinding.weather4.container);
                break;
            case 5:
                bmp = ImageUtils.view2Bitmap(activity.mDataBinding.weather5.container);
                break;
            case 6:
                bmp = ImageUtils.view2Bitmap(activity.mDataBinding.weather6.container);
                break;
        }
        filePath = FileUtil.generateFilePath("/appComponent", ".png");
        emitter.onNext(ImageUtils.save(bmp, filePath, Bitmap.CompressFormat.PNG));
    }

    @Override
    public void accept(Object saved) {
        // Type 3 marks a weather entry, where time entries use 1. The colour slots are filled with
        // 0 and empty strings.
        EditWeatherActivity.getComponentBeanList(activity).add(new ComponentBean(filePath, 3, EditWeatherActivity.getSelWeather(activity), 0, "", 0, "", ""));
        AppSpUtils.setComponentList(EditWeatherActivity.getComponentBeanList(activity));
        activity.dismissDialog();
        ToastUtils.showShort(2131886759);
    }
}
