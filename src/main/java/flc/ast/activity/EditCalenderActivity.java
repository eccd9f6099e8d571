package flc.ast.activity;

import callback.AddMyWidgetTask;
import app.wallpaper.callback.WidgetClickListener;
import callback.WidgetPermissionCallback;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.L_2;
import com.blankj.utilcode.util.s;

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
    private int mSelCalender = 0;
    /**
     * Holds the saved component list loaded in initData; a null or empty stored list leaves it
     * empty.
     */
    private List<ComponentBean> mComponentBeanList = new ArrayList<>();

    public static void start(Context context, int pos) {
        Intent intent = IntentUtil.getIntent(context, EditCalenderActivity.class);
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        List<ComponentBean> componentBeanList = AppSpUtils.getComponentList();
        if (componentBeanList != null && componentBeanList.size() != 0)
            mComponentBeanList.addAll(componentBeanList);
        // setLayout reads mSelCalender, so this relies on initView having stored the "pos" extra
        // before initData runs; otherwise the default style 0 is used and nothing is shown.
        setLayout();
    }

    @Override
    public void initView() {
        // A missing "pos" extra falls back to 0, which matches no style in setLayout or addWidget.
        mSelCalender = getIntent().getIntExtra("pos", 0);
        mDataBinding.c.a.setOnClickListener(new WidgetClickListener(EditCalenderActivity.this, 0));
        mDataBinding.c.b.setText(R.string.calender_style1);
        mDataBinding.a.setOnClickListener(this);
        mDataBinding.b.setOnClickListener(this);
    }

    /**
     * Each style index fills and shows only its own preview; the same index in addWidget picks the
     * widget layout, so the two switches must stay in step. Any index outside 1 to 10 leaves every
     * preview hidden and makes the add button do nothing.
     */
    private void setLayout() {
        // All four strings are formatted from separate Date objects, so they can disagree if the
        // call straddles midnight.
        String strDate1 = L_2.a("yyyy.MM.dd", new Date());
        String strDate2 = L_2.a("E", new Date());
        String strDate3 = L_2.a("dd", new Date());
        // Year and month with their CJK unit characters, e.g. 2024 and 03 give the text "2024年03月"
        // on a preview.
        String strDate4 = L_2.a("yyyy\u5e74MM\u6708", new Date());
        DateInfo dateInfo = new DateInfo(new Date());
        switch (mSelCalender) {
            case 1:
                mDataBinding.d.b.setText(strDate1);
                mDataBinding.d.c.setText(strDate2);
                mDataBinding.d.a.setVisibility(View.VISIBLE);
                break;
            case 2:
                mDataBinding.f.b.setText(strDate1);
                mDataBinding.f.a.setVisibility(View.VISIBLE);
                break;
            case 3:
                // Styles 3, 4, 6 and the month and day of 5 and 7 render text to bitmaps so the
                // bundled asset font is used; the numbers are sizes passed to
                // text2BmpWithAssetFont, with the day drawn largest (34 or 42).
                mDataBinding.g.a.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, strDate4, Color.WHITE, 15, "font/ziti6.ttf"));
                mDataBinding.g.b.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, strDate3, Color.WHITE, 34, "font/ziti6.ttf"));
                mDataBinding.g.d.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, strDate2, Color.WHITE, 12, "font/ziti6.ttf"));
                mDataBinding.g.c.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, dateInfo.toString(), Color.WHITE, 12, "font/ziti6.ttf"));
                mDataBinding.g.e.setVisibility(View.VISIBLE);
                break;
            case 4:
                mDataBinding.h.a.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, strDate4, Color.parseColor("#010101"), 15, "font/ziti7.ttf"));
                mDataBinding.h.b.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, strDate3, Color.parseColor("#010101"), 34, "font/ziti7.ttf"));
                mDataBinding.h.c.setVisibility(View.VISIBLE);
                break;
            case 5:
                mDataBinding.i.a.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, strDate4, Color.parseColor("#1D1D1D"), 12, "font/ziti7.ttf"));
                mDataBinding.i.b.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, strDate3, Color.parseColor("#1D1D1D"), 42, "font/ziti7.ttf"));
                mDataBinding.i.e.setText(strDate2);
                mDataBinding.i.d.setText(dateInfo.toString());
                mDataBinding.i.c.setVisibility(View.VISIBLE);
                break;
            case 6:
                mDataBinding.j.a.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, strDate4, Color.WHITE, 12, "font/ziti7.ttf"));
                mDataBinding.j.b.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, strDate3, Color.WHITE, 42, "font/ziti7.ttf"));
                mDataBinding.j.d.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, strDate2, Color.WHITE, 12, "font/ziti7.ttf"));
                mDataBinding.j.c.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, dateInfo.toString(), Color.WHITE, 12, "font/ziti7.ttf"));
                mDataBinding.j.e.setVisibility(View.VISIBLE);
                break;
            case 7:
                mDataBinding.k.a.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, strDate4, Color.parseColor("#361F1F"), 12, "font/ziti7.ttf"));
                mDataBinding.k.b.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, strDate3, Color.parseColor("#361F1F"), 42, "font/ziti7.ttf"));
                mDataBinding.k.e.setText(strDate2);
                mDataBinding.k.d.setText(dateInfo.toString());
                mDataBinding.k.c.setVisibility(View.VISIBLE);
                break;
            // Styles 8 to 10 are battery widgets: they retitle the header and show the level
            // BatteryHelper holds when this runs, so the preview does not refresh while the screen
            // stays open.
            case 8:
                mDataBinding.c.b.setText(R.string.calender_style2);
                // The level is shown as a whole-number percent, e.g. 57 becomes "57%".
                mDataBinding.l.b.setText(BatteryHelper.level + "%");
                break;
            case 9:
                mDataBinding.c.b.setText(R.string.calender_style2);
                mDataBinding.m.b.setText(BatteryHelper.level + "%");
                break;
            case 10:
                mDataBinding.c.b.setText(R.string.calender_style2);
                mDataBinding.e.b.setText(BatteryHelper.level + "%");
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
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
        return R.layout.activity_edit_calender;
    }

    private void addWidget() {
        // Repeated taps are dropped so one press cannot queue several permission requests and
        // widget creations.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (mSelCalender) {
            case 1:
                createWidget(R.layout.widget_short_calender1, MyWidgetShort.class);
                break;
            case 2:
                createWidget(R.layout.widget_long_calender1, MyWidgetLong.class);
                break;
            case 3:
                createWidget(R.layout.widget_short_calender2, MyWidgetShort.class);
                break;
            case 4:
                createWidget(R.layout.widget_long_calender2, MyWidgetLong.class);
                break;
            case 5:
                createWidget(R.layout.widget_long_calender3, MyWidgetLong.class);
                break;
            case 6:
                createWidget(R.layout.widget_short_calender3, MyWidgetShort.class);
                break;
            case 7:
                createWidget(R.layout.widget_long_calender4, MyWidgetLong.class);
                break;
            case 8:
                createWidget(R.layout.widget_long_electricity1, MyWidgetLong.class);
                break;
            case 9:
                createWidget(R.layout.widget_long_electricity2, MyWidgetLong.class);
                break;
            case 10:
                createWidget(R.layout.widget_long_electricity3, MyWidgetLong.class);
                break;
        }
    }

    /**
     * The battery optimisation request runs right after the permission request is handed off,
     * without waiting for its result.
     */
    private void createWidget(int layoutId, Class<? extends AppWidgetProvider> widgetClass) {
        getPermission(layoutId, widgetClass);
        BatteryUtil.reqIgnoreBatteryOptimizations(mContext);
    }

    /**
     * The layout and provider class travel inside the callback, so the widget is created only once
     * the permission result arrives.
     */
    private void getPermission(int layoutId, Class<? extends AppWidgetProvider> widgetClass) {
        s.f(new WidgetPermissionCallback(EditCalenderActivity.this, layoutId, widgetClass));
    }

    /**
     * The dialog is shown before the background task starts; AddMyWidgetTask receives this
     * activity and is expected to close it when done.
     */
    private void addMyWidget() {
        showDialog(getString(R.string.create_widget_tips2));
        RxUtil.create(new AddMyWidgetTask(this));
    }
}
