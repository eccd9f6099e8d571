/*
 * Saves the selected weather preview as a component and then adds an app widget. It is created by
 * WidgetPermissionCallback once permission is granted, and it reads the activity, widget id and
 * provider class from that request. doBackground renders weather view 1 to 6 to a PNG and emits
 * the save result. accept records a type-3 ComponentBean, writes the list back, closes the dialog
 * and asks AppWidgetAdder to add the widget. filePath is set in doBackground and read in accept.
 */
package app.wallpaper.callback;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.valtaza.appwidget.lib.AppWidgetAdder;

import flc.ast.activity.EditWeatherActivity;
import flc.ast.bean.ComponentBean;
import flc.ast.utils.AppSpUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class WeatherWidgetSaveCallback implements RxUtil.Callback {
    public String filePath;
    /**
     * Holds the activity, widget id and provider class. Its fields are final, so both steps see
     * the same values.
     */
    public final WidgetPermissionCallback request;

    public WeatherWidgetSaveCallback(WidgetPermissionCallback request) {
        this.request = request;
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        Bitmap bmp = null;
        int selWeather = EditWeatherActivity.getSelWeather(request.activity);
        // Only 1 to 6 pick a view; any other value leaves bmp null when it is passed to save.
        switch (selWeather) {
            case 1:
                bmp = ImageUtils.view2Bitmap(request.activity.mDataBinding.weather1.container);
                break;
            case 2:
                bmp = ImageUtils.view2Bitmap(request.activity.mDataBinding.weather2.container);
                break;
            case 3:
                bmp = ImageUtils.view2Bitmap(request.activity.mDataBinding.weather3.container);
                break;
            case 4:
                bmp = ImageUtils.view2Bitmap(request.activity.mDataBinding.weather4.container);
                break;
            case 5:
                bmp = ImageUtils.view2Bitmap(request.activity.mDataBinding.weather5.container);
                break;
            case 6:
                bmp = ImageUtils.view2Bitmap(request.activity.mDataBinding.weather6.container);
                break;
        }
        filePath = FileUtil.generateFilePath("/appComponent", ".png");
        emitter.onNext(ImageUtils.save(bmp, filePath, Bitmap.CompressFormat.PNG));
    }

    @Override
    public void accept(Object saved) {
        EditWeatherActivity.getComponentBeanList(request.activity).add(new ComponentBean(filePath, 3, EditWeatherActivity.getSelWeather(request.activity), 0, "", 0, "", ""));
        AppSpUtils.setComponentList(EditWeatherActivity.getComponentBeanList(request.activity));
        request.activity.dismissDialog();
        // The widget is requested only after the component list has been written and the dialog
        // closed, using the id and provider class given to the permission callback.
        AppWidgetAdder.getInstance().addAppWidget(request.widgetId, request.providerClass);
    }
}
