/*
 * Shows a preview of one of six weather widget styles, picked by the "pos" extra, and offers two
 * actions on it. initView reads the style and wires the clicks; initData loads the saved component
 * list and then reveals the matching preview container. One action maps the style to a layout and
 * a short or long widget provider, starts the overlay-permission request and asks to ignore
 * battery optimizations. The other shows a dialog and hands the activity to
 * EditWeatherSaveCallback.
 */
package flc.ast.activity;

import app.wallpaper.callback.EditWeatherSaveCallback;
import app.wallpaper.callback.WidgetClickListener;
import app.wallpaper.callback.WidgetPermissionCallback;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;

import flc.ast.BaseAc;
import flc.ast.bean.ComponentBean;
import flc.ast.databinding.ActivityEditWeatherBinding;
import flc.ast.utils.AppSpUtils;
import flc.ast.view.MyWidgetLong;
import flc.ast.view.MyWidgetShort;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.device.BatteryUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class EditWeatherActivity extends BaseAc<ActivityEditWeatherBinding> {

    /**
     * Style number, 1 to 6, or 0 when the extra is missing. With 0 no preview is shown and adding
     * to the home screen does nothing.
     */
    private int mSelWeather = 0;

    /**
     * Filled from storage in initData. It stays empty when storage returns null or an empty list.
     */
    private List<ComponentBean> mComponentBeanList = new ArrayList<>();

    public static void start(Context context, int selWeather) {
        Intent intent = IntentUtil.getIntent(context, EditWeatherActivity.class);
        intent.putExtra("pos", selWeather);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return 2131558453;
    }

    @Override
    public void initView() {
        mSelWeather = getIntent().getIntExtra("pos",0);
        mDataBinding.topStyle.titleView.setText(2131886984);
        mDataBinding.topStyle.container.setOnClickListener(new WidgetClickListener(this, 2));
        mDataBinding.a.setOnClickListener(this);
        mDataBinding.b.setOnClickListener(this);

    }

    @Override
    public void initData() {
        List<ComponentBean> componentBeans = AppSpUtils.getComponentList();
        if (componentBeans != null && !(componentBeans.size() == 0)) {
            mComponentBeanList.addAll(componentBeans);
        }
        // Needs mSelWeather, which initView reads from the intent.
        setLayout();
    }

    /**
     * Only makes the chosen container visible. Unlike the countdown editor's setLayout, there is
     * no title or bitmap to fill.
     */
    private void setLayout() {
        switch (mSelWeather) {
            case 1:
                mDataBinding.weather1.container.setVisibility(View.VISIBLE);
                break;
            case 2:
                mDataBinding.weather2.container.setVisibility(View.VISIBLE);
                break;
            case 3:
                mDataBinding.weather3.container.setVisibility(View.VISIBLE);
                break;
            case 4:
                mDataBinding.weather4.container.setVisibility(View.VISIBLE);
                break;
            case 5:
                mDataBinding.weather5.container.setVisibility(View.VISIBLE);
                break;
            case 6:
                mDataBinding.weather6.container.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // add to the home screen
            case 2131362145:
                addWidget();
                break;
            // save to my widgets
            case 2131362146:
                addMyWidget();
                break;
        }
    }

    private void addWidget() {
        // A fast repeated click is ignored, so one tap starts one permission flow.
        if (FastClickUtil.isFastClick()) return;
        // Styles 1, 4, 5 and 6 use MyWidgetLong and styles 2 and 3 use MyWidgetShort, each with
        // its own layout.
        switch (mSelWeather) {
            case 1:
                createWidget(2131559062, MyWidgetLong.class);
                break;
            case 2:
                createWidget(2131559063, MyWidgetShort.class);
                break;
            case 3:
                createWidget(2131559064, MyWidgetShort.class);
                break;
            case 4:
                createWidget(2131559065, MyWidgetLong.class);
                break;
            case 5:
                createWidget(2131559066, MyWidgetLong.class);
                break;
            case 6:
                createWidget(2131559067, MyWidgetLong.class);
                break;
        }
    }

    private void createWidget(int layoutId, Class<? extends AppWidgetProvider> cls) {
        // The overlay request is only started here. The battery-optimization request follows at
        // once, without waiting for the permission result.
        getPermission(layoutId, cls);
        BatteryUtil.reqIgnoreBatteryOptimizations(mContext);
    }

    private void addMyWidget() {
        // The dialog is shown before this activity is handed to EditWeatherSaveCallback through
        // RxUtil.create.
        showDialog(getString(2131886109));
        RxUtil.create(new EditWeatherSaveCallback(this));
    }

    public static int getSelWeather(EditWeatherActivity activity) {
        return activity.mSelWeather;
    }

    /**
     * Returns the activity's own list, not a copy.
     */
    public static List<ComponentBean> getComponentBeanList(EditWeatherActivity activity) {
        return activity.mComponentBeanList;
    }

    private void getPermission(int layoutId, Class<? extends AppWidgetProvider> cls) {
        // The layout id and provider class go into the callback, so it has them once the overlay
        // request completes.
        PermissionUtils.requestDrawOverlays(new WidgetPermissionCallback(this, layoutId, cls));
    }

}
