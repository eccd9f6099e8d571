/*
 * Shows a live preview of one of ten widget styles and lets the user add it to the home screen.
 * The style number comes from the caller through start and is stored in mSelCalender, which both
 * setLayout and addWidget switch on. Adding a widget goes through an overlay-permission callback
 * that carries the chosen layout and provider class. The other path shows a dialog and hands this
 * activity to a background image task. The static accessors at the end expose the selected style
 * and the saved component list to code that holds a reference to this activity.
 */
package flc.ast.activity;

import app.wallpaper.callback.CalenderImageTask;
import app.wallpaper.callback.WidgetClickListener;
import app.wallpaper.callback.CalenderPermissionCallback;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.PermissionUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.ComponentBean;
import flc.ast.databinding.ActivityEditCalenderBinding;
import flc.ast.utils.AppSpUtils;
import flc.ast.utils.DateInfo;
import flc.ast.view.MyWidgetLong;
import flc.ast.view.MyWidgetShort;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stark.common.basic.device.BatteryUtil;
import stark.common.basic.utils.BitmapUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

import battery.BatteryHelper;

public class EditCalenderActivity extends BaseAc<ActivityEditCalenderBinding> {
    /**
     * Holds the selected style, 1 to 10. A value of 0 or anything out of range matches no case in
     * setLayout or addWidget, so nothing is previewed and the add button does nothing.
     */
    private int mSelCalender = 0;
    /**
     * Starts empty and is filled once in initData from the saved list. getComponentBeanList hands
     * out this same instance, so changes made through it show up here.
     */
    private List<ComponentBean> mComponentBeanList = new ArrayList<>();

    /**
     * The value is stored under the key "pos" and read back in initView with a default of 0. The
     * two keys must stay identical, or every launch falls back to style 0.
     */
    public static void start(Context context, int pos) {
        Intent intent = IntentUtil.getIntent(context, EditCalenderActivity.class);
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        // A null or empty saved list is skipped, which leaves mComponentBeanList empty rather than
        // null.
        List<ComponentBean> componentBeanList = AppSpUtils.getComponentList();
        if (componentBeanList != null && componentBeanList.size() != 0)
            mComponentBeanList.addAll(componentBeanList);
        // setLayout reads mSelCalender, so it relies on initView having already copied "pos" from
        // the intent. Otherwise it sees 0 and fills no preview.
        setLayout();
    }

    @Override
    public void initView() {
        mSelCalender = getIntent().getIntExtra("pos", 0);
        // The header is wired with index 0 and the "calender_style1" title. Battery styles 8 to 10
        // later replace only the title.
        mDataBinding.itemTopStyle.container.setOnClickListener(new WidgetClickListener(EditCalenderActivity.this, 0));
        mDataBinding.itemTopStyle.titleView.setText(R.string.calender_style1);
        mDataBinding.a.setOnClickListener(this);
        mDataBinding.b.setOnClickListener(this);
    }

    private void setLayout() {
        // Each string is formatted from its own new Date(). The pattern "dd" pads to two digits,
        // so the 7th becomes "07", and "E" gives the short weekday name in the default locale.
        String date = TimeUtils.date2String(new Date(), "yyyy.MM.dd");
        String weekday = TimeUtils.date2String(new Date(), "E");
        String day = TimeUtils.date2String(new Date(), "dd");
        // The pattern puts literal characters after the year and after the month, so this string
        // carries its own suffixes instead of a separator.
        String yearMonth = TimeUtils.date2String(new Date(), "yyyy\u5e74MM\u6708");
        DateInfo dateInfo = new DateInfo(new Date());
        // This runs before the switch so that cases 8 to 10 read BatteryHelper.level after the
        // update.
        BatteryHelper.update(mContext);
        // Each case fills only its own included layout and makes only that container visible. The
        // other containers keep whatever visibility the layout gives them.
        switch (mSelCalender) {
            case 1:
                mDataBinding.includeCalender1.b.setText(date);
                mDataBinding.includeCalender1.c.setText(weekday);
                mDataBinding.includeCalender1.calenderContainer.setVisibility(View.VISIBLE);
                break;
            case 2:
                mDataBinding.includeCalender2.b.setText(date);
                mDataBinding.includeCalender2.calenderContainer.setVisibility(View.VISIBLE);
                break;
            case 3:
                // Styles 3, 4, 6 and the date parts of 5 and 7 draw text into bitmaps with a
                // bundled asset font instead of setting TextView text. The number before the font
                // path is the size, so the day uses 34 or 42 while the smaller labels use 12 or
                // 15.
                mDataBinding.includeCalender3.a.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, yearMonth, Color.WHITE, 15, "font/ziti6.ttf"));
                mDataBinding.includeCalender3.b.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, day, Color.WHITE, 34, "font/ziti6.ttf"));
                mDataBinding.includeCalender3.d.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, weekday, Color.WHITE, 12, "font/ziti6.ttf"));
                mDataBinding.includeCalender3.c.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, dateInfo.toString(), Color.WHITE, 12, "font/ziti6.ttf"));
                mDataBinding.includeCalender3.calenderContainer.setVisibility(View.VISIBLE);
                break;
            case 4:
                mDataBinding.includeCalender4.a.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, yearMonth, Color.parseColor("#010101"), 15, "font/ziti7.ttf"));
                mDataBinding.includeCalender4.b.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, day, Color.parseColor("#010101"), 34, "font/ziti7.ttf"));
                mDataBinding.includeCalender4.calenderContainer.setVisibility(View.VISIBLE);
                break;
            case 5:
                mDataBinding.includeCalender5.a.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, yearMonth, Color.parseColor("#1D1D1D"), 12, "font/ziti7.ttf"));
                mDataBinding.includeCalender5.b.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, day, Color.parseColor("#1D1D1D"), 42, "font/ziti7.ttf"));
                // Styles 5 and 7 mix the two approaches: year, month and day are bitmaps, while
                // the weekday and dateInfo are plain TextView text.
                mDataBinding.includeCalender5.e.setText(weekday);
                mDataBinding.includeCalender5.d.setText(dateInfo.toString());
                mDataBinding.includeCalender5.calenderContainer.setVisibility(View.VISIBLE);
                break;
            case 6:
                mDataBinding.includeCalender6.a.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, yearMonth, Color.WHITE, 12, "font/ziti7.ttf"));
                mDataBinding.includeCalender6.b.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, day, Color.WHITE, 42, "font/ziti7.ttf"));
                mDataBinding.includeCalender6.d.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, weekday, Color.WHITE, 12, "font/ziti7.ttf"));
                mDataBinding.includeCalender6.c.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, dateInfo.toString(), Color.WHITE, 12, "font/ziti7.ttf"));
                mDataBinding.includeCalender6.calenderContainer.setVisibility(View.VISIBLE);
                break;
            case 7:
                mDataBinding.includeCalender7.a.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, yearMonth, Color.parseColor("#361F1F"), 12, "font/ziti7.ttf"));
                mDataBinding.includeCalender7.b.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, day, Color.parseColor("#361F1F"), 42, "font/ziti7.ttf"));
                mDataBinding.includeCalender7.e.setText(weekday);
                mDataBinding.includeCalender7.d.setText(dateInfo.toString());
                mDataBinding.includeCalender7.calenderContainer.setVisibility(View.VISIBLE);
                break;
            // Styles 8 to 10 are battery widgets: they retitle the header and show the level
            // BatteryHelper read when this runs, so the preview does not refresh while the screen
            // stays open.
            case 8:
                mDataBinding.itemTopStyle.titleView.setText(R.string.calender_style2);
                mDataBinding.includeCalender8.b.setText(BatteryHelper.level + "%");
                mDataBinding.includeCalender8.calenderContainer.setVisibility(View.VISIBLE);
                break;
            case 9:
                mDataBinding.itemTopStyle.titleView.setText(R.string.calender_style2);
                mDataBinding.includeCalender9.b.setText(BatteryHelper.level + "%");
                mDataBinding.includeCalender9.calenderContainer.setVisibility(View.VISIBLE);
                break;
            case 10:
                mDataBinding.itemTopStyle.titleView.setText(R.string.calender_style2);
                mDataBinding.includeCalender10.b.setText(BatteryHelper.level + "%");
                mDataBinding.includeCalender10.calenderContainer.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Only these two ids trigger an action. Any other clicked view falls through without
        // effect.
        switch (view.getId()) {
            case R.id.ivAddWidget:
                addWidget();
                break;
            case R.id.ivAddMyWidget:
                addMyWidget();
                break;
        }
    }

    @Override
    public int onCreate() {
        // Returns the layout resource id, which the base class presumably uses to create
        // mDataBinding.
        return R.layout.activity_edit_calender;
    }

    private void addWidget() {
        // Repeated taps within the FastClickUtil window return early, so a double tap cannot start
        // two permission requests.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        // Styles 1, 3 and 6 map to MyWidgetShort, and every other style maps to MyWidgetLong. The
        // layout id always matches the style number, so a new style needs a case here and a
        // matching case in setLayout.
        switch (mSelCalender) {
            case 1:
                createWidget(R.layout.widget_calender1, MyWidgetShort.class);
                break;
            case 2:
                createWidget(R.layout.widget_calender2, MyWidgetLong.class);
                break;
            case 3:
                createWidget(R.layout.widget_calender3, MyWidgetShort.class);
                break;
            case 4:
                createWidget(R.layout.widget_calender4, MyWidgetLong.class);
                break;
            case 5:
                createWidget(R.layout.widget_calender5, MyWidgetLong.class);
                break;
            case 6:
                createWidget(R.layout.widget_calender6, MyWidgetShort.class);
                break;
            case 7:
                createWidget(R.layout.widget_calender7, MyWidgetLong.class);
                break;
            case 8:
                createWidget(R.layout.widget_calender8, MyWidgetLong.class);
                break;
            case 9:
                createWidget(R.layout.widget_calender9, MyWidgetLong.class);
                break;
            case 10:
                createWidget(R.layout.widget_calender10, MyWidgetLong.class);
                break;
        }
    }

    /**
     * The overlay permission request is asynchronous. The battery-optimization request is issued
     * straight afterward, without waiting for the user to answer the first one.
     */
    private void createWidget(int layoutId, Class<? extends AppWidgetProvider> widgetClass) {
        getPermission(layoutId, widgetClass);
        BatteryUtil.reqIgnoreBatteryOptimizations(mContext);
    }

    private void getPermission(int layoutId, Class<? extends AppWidgetProvider> widgetClass) {
        // The layout id and provider class travel inside the callback, so they are still available
        // once the user responds to the permission screen.
        PermissionUtils.requestDrawOverlays(new CalenderPermissionCallback(EditCalenderActivity.this, layoutId, widgetClass));
    }

    /**
     * The dialog is shown before the background task starts; CalenderImageTask receives this
     * activity and closes it when done.
     */
    private void addMyWidget() {
        showDialog(getString(R.string.create_widget_tips2));
        RxUtil.create(new CalenderImageTask(this));
    }

    /**
     * Static accessors let classes that hold this activity, such as the tasks and callbacks built
     * with EditCalenderActivity.this, read private state without it being exposed as fields.
     */
    public static int getSelCalender(EditCalenderActivity activity) {
        return activity.mSelCalender;
    }

    public static List<ComponentBean> getComponentBeanList(EditCalenderActivity activity) {
        return activity.mComponentBeanList;
    }
}
