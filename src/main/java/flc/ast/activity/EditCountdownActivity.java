package flc.ast.activity;

import helper.DateFormatter;

import listener.SelTimeDialogListener;

import app.wallpaper.callback.CountdownComponentSaver;
import app.wallpaper.callback.CountdownPermissionRequest;
import app.wallpaper.callback.TextChangeWatcher;
import app.wallpaper.callback.WidgetClickListener;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.L_2;
import com.blankj.utilcode.util.Q_2;
import com.blankj.utilcode.util.s;

import flc.ast.BaseAc;
import flc.ast.bean.ComponentBean;
import flc.ast.databinding.ActivityEditCountdownBinding;
import flc.ast.dialog.SelTimeDialog;
import flc.ast.utils.AppSpUtils;
import flc.ast.view.MyWidgetLong;
import flc.ast.view.MyWidgetShort;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stark.common.basic.device.BatteryUtil;
import stark.common.basic.utils.BitmapUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Editor for one countdown widget style. The style number comes from the "pos" extra, and an
 * optional ComponentBean comes from the "data" extra to prefill the title.
 */
public class EditCountdownActivity extends BaseAc<ActivityEditCountdownBinding> {

    /**
     * Style number from 1 to 9. It picks the preview block, the text targets and the widget
     * layout. Any other value, including the default 0, shows no preview and makes both add paths
     * do nothing.
     */
    private int mSelCountdown = 0;
    private ComponentBean mEditCountdownBean;

    /**
     * Title text. It is reset from the edit box before each save or add, so the value set in
     * setLayout is only the starting text.
     */
    private String selName = "";
    /**
     * Target date. It starts as today in "yyyy-MM-d" form, so the day is not zero-padded (e.g.
     * 2024-03-5). The empty check before saving therefore only fails if something later clears it.
     */
    private String selDate = "";

    /**
     * Copy of the stored component list, loaded in initData. It stays empty when storage returns
     * null or an empty list.
     */
    private List<ComponentBean> mComponentBeanList = new ArrayList<>();

    /**
     * The "pos" and "data" keys must match the reads in initView. Passing a null bean means the
     * style's default title is used.
     */
    public static void start(Context context, int selCountdown, ComponentBean my) {
        Intent intent = IntentUtil.getIntent(context, EditCountdownActivity.class);
        intent.putExtra("pos", selCountdown);
        intent.putExtra("data", my);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return 2131558451;
    }

    @Override
    public void initView() {
        // The second argument tells the shared click listener which editor it is attached to.
        // EditWeatherActivity passes 2.
        mDataBinding.d.a.setOnClickListener(new WidgetClickListener(this, 1));
        mDataBinding.d.b.setText(2131886240);
        // A missing extra gives 0, which matches none of the switch cases below.
        mSelCountdown = getIntent().getIntExtra("pos",0);
        mEditCountdownBean = (ComponentBean) getIntent().getSerializableExtra("data");
        mDataBinding.b.setOnClickListener(this);
        mDataBinding.c.setOnClickListener(this);
        mDataBinding.n.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Load the stored list before setLayout, so the list is filled before any save can run.
        List<ComponentBean> componentBeans = AppSpUtils.getComponentList();
        if (componentBeans != null && !(componentBeans.size() == 0)) {
            mComponentBeanList.addAll(componentBeans);
        }
        setLayout();

        // selDate uses an unpadded day, but the label below uses "yyyy-MM-dd". The two strings can
        // differ for days 1 to 9.
        selDate = DateFormatter.formatNow("yyyy-MM-d");
        mDataBinding.n.setText(L_2.b(new SimpleDateFormat("yyyy-MM-dd")));

        // This watcher is added after setLayout has put the initial title into the edit box, so
        // that first setText does not trigger it.
        mDataBinding.a.addTextChangedListener(new TextChangeWatcher(this,0));
    }

    /**
     * Shows the preview for the chosen style and fills it with the bean's text, or with that
     * style's default title. The large numbers drawn here are fixed sample values until
     * setLayoutText replaces them.
     */
    private void setLayout() {
        switch (mSelCountdown) {
            case 1:
                if (mEditCountdownBean == null) {
                    selName = "距离生日";
                } else {
                    selName = mEditCountdownBean.getText();
                }
                mDataBinding.e.c.setText(selName);
                mDataBinding.e.b.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "23", Color.BLACK, 30, "font/ziti6.ttf"));
                mDataBinding.e.a.setVisibility(View.VISIBLE);
                break;
            case 2:
                if (mEditCountdownBean == null) {
                    selName = "距离国庆节";
                } else {
                    selName = mEditCountdownBean.getText();
                }
                mDataBinding.f.d.setText(selName);
                mDataBinding.f.c.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "42", Color.parseColor("#50ffffff"), 42, "font/ziti5.ttf"));
                String customFormat = L_2.b(new SimpleDateFormat("EEEE"));
                String currentDate = DateFormatter.formatNow("MM月dd日");
                mDataBinding.f.e.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, customFormat, Color.parseColor("#ffffff"), 15, "font/ziti5.ttf"));
                mDataBinding.f.b.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, currentDate, Color.parseColor("#ffffff"), 15, "font/ziti5.ttf"));
                mDataBinding.f.a.setVisibility(View.VISIBLE);
                break;
            case 3:
                if (mEditCountdownBean == null) {
                    selName = "除夕还有";
                } else {
                    selName = mEditCountdownBean.getText();
                }
                mDataBinding.g.d.setText(selName);
                mDataBinding.g.c.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "249", Color.BLACK, 40, "font/ziti4.otf"));
                mDataBinding.g.b.setText(L_2.a("-yyyy.MM.dd-", new Date()));
                mDataBinding.g.a.setVisibility(View.VISIBLE);
                break;
            case 4:
                if (mEditCountdownBean == null) {
                    selName = "距离情人节";
                } else {
                    selName = mEditCountdownBean.getText();
                }
                mDataBinding.h.c.setText(selName);
                mDataBinding.h.a.setVisibility(View.VISIBLE);
                break;
            case 5:
                if (mEditCountdownBean == null) {
                    selName = "距离妈妈的生日";
                } else {
                    selName = mEditCountdownBean.getText();
                }
                mDataBinding.i.d.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, getString(2131886145), Color.parseColor("#78563F"), 15, "font/ziti2.ttf"));
                mDataBinding.i.c.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "343", Color.parseColor("#78563F"), 30, "font/ziti2.ttf"));
                mDataBinding.i.e.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, getString(2131886150), Color.parseColor("#78563F"), 30, "font/ziti2.ttf"));
                String customFormat2 = L_2.b(new SimpleDateFormat("yyyy.MM.dd"));
                mDataBinding.i.b.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, customFormat2, Color.parseColor("#78563F"), 15, "font/ziti2.ttf"));
                mDataBinding.i.a.setVisibility(View.VISIBLE);
                break;
            case 6:
                if (mEditCountdownBean == null) {
                    // Style 6 uses the same default title as style 4.
                    selName = "距离情人节";
                } else {
                    selName = mEditCountdownBean.getText();
                }
                mDataBinding.j.d.setText(selName);
                mDataBinding.j.c.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "30", Color.BLACK, 30, "font/ziti5.ttf"));
                mDataBinding.j.e.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "天", Color.parseColor("#50333333"), 12, "font/ziti5.ttf"));
                String customFormat3 = L_2.b(new SimpleDateFormat("yyyy.MM.dd"));
                mDataBinding.j.b.setText(customFormat3);
                mDataBinding.j.a.setVisibility(View.VISIBLE);
                break;
            case 7:
                if (mEditCountdownBean == null) {
                    selName = "距离考驾照";
                } else {
                    selName = mEditCountdownBean.getText();
                }
                mDataBinding.k.c.setText(selName);
                mDataBinding.k.b.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "52", Color.parseColor("#ffffff"), 30, "font/ziti4.otf"));
                mDataBinding.k.a.setVisibility(View.VISIBLE);
                break;
            case 8:
                if (mEditCountdownBean == null) {
                    selName = "考科目二";
                } else {
                    selName = mEditCountdownBean.getText();
                }
                mDataBinding.l.c.setText(selName);
                mDataBinding.l.b.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "31", Color.parseColor("#823C12"), 24, "font/ziti7.ttf"));
                mDataBinding.l.d.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, getString(2131886150), Color.parseColor("#823C12"), 12, "font/ziti7.ttf"));
                mDataBinding.l.a.setVisibility(View.VISIBLE);
                break;
            case 9:
                if (mEditCountdownBean == null) {
                    selName = "高考";
                } else {
                    selName = mEditCountdownBean.getText();
                }
                mDataBinding.m.c.setText(selName);
                mDataBinding.m.b.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "31", Color.parseColor("#823C12"), 24, "font/ziti7.ttf"));
                mDataBinding.m.a.setVisibility(View.VISIBLE);
                break;
        }
        // Put the title into the edit box last, so every style starts with the same text that its
        // preview shows.
        mDataBinding.a.setText(selName);
    }

    @Override
    public void onClickCallback(View view) {
        // The two add actions run the same checks in the same order: title first, then date. Each
        // shows its own message and stops at the first one that fails.
        switch (view.getId()) {
            // date picker
            case 2131363588:
                showSelTimeDialog();
                break;
            // add to the home screen
            case 2131362141:
                // Read the edit box again here, because typing may have changed it after
                // setLayout.
                selName = mDataBinding.a.getText().toString();
                if (TextUtils.isEmpty(selName)) {
                    Q_2.a(2131886575);
                    return;
                }
                if (TextUtils.isEmpty(selDate)) {
                    Q_2.a(2131886765);
                    return;
                }
                addWidget();
                break;
            // save to my widgets
            case 2131362142:
                selName = mDataBinding.a.getText().toString();
                if (TextUtils.isEmpty(selName)) {
                    Q_2.a(2131886575);
                    return;
                }
                if (TextUtils.isEmpty(selDate)) {
                    Q_2.a(2131886765);
                    return;
                }
                addMyWidget();
                break;
        }
    }

    /**
     * Sends text to the current style's preview. isContent true updates the title. False updates
     * the number slot, which is a bitmap in most styles but plain text in style 4. In style 5 both
     * slots are bitmaps, so title changes are drawn with the font. Styles outside 1 to 9 ignore
     * the text.
     */
    private void setLayoutText(String text, boolean isContent) {
        switch (mSelCountdown) {
            case 1:
                if (isContent) {
                    mDataBinding.e.c.setText(text);
                } else {
                    mDataBinding.e.b.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, text, Color.BLACK, 30, "font/ziti6.ttf"));
                }
                break;
            case 2:
                if (isContent) {
                    mDataBinding.f.d.setText(text);
                } else {
                    mDataBinding.f.c.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, text, Color.parseColor("#50ffffff"), 42, "font/ziti5.ttf"));
                }
                break;
            case 3:
                if (isContent) {
                    mDataBinding.g.d.setText(text);
                } else {
                    mDataBinding.g.c.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, text, Color.BLACK, 40, "font/ziti4.otf"));
                }
                break;
            case 4:
                if (isContent) {
                    mDataBinding.h.c.setText(text);
                } else {
                    mDataBinding.h.b.setText(text);
                }
                break;
            case 5:
                if (isContent) {
                    mDataBinding.i.d.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, text, Color.parseColor("#78563F"), 15, "font/ziti2.ttf"));
                } else {
                    mDataBinding.i.c.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, text, Color.parseColor("#78563F"), 30, "font/ziti2.ttf"));
                }
                break;
            case 6:
                if (isContent) {
                    mDataBinding.j.d.setText(text);
                } else {
                    mDataBinding.j.c.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, text, Color.BLACK, 30, "font/ziti5.ttf"));
                }
                break;
            case 7:
                if (isContent) {
                    mDataBinding.k.c.setText(text);
                } else {
                    mDataBinding.k.b.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, text, Color.parseColor("#ffffff"), 30, "font/ziti4.otf"));
                }
                break;
            case 8:
                if (isContent) {
                    mDataBinding.l.c.setText(text);
                } else {
                    mDataBinding.l.b.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, text, Color.parseColor("#823C12"), 24, "font/ziti7.ttf"));
                }
                break;
            case 9:
                if (isContent) {
                    mDataBinding.m.c.setText(text);
                } else {
                    mDataBinding.m.b.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, text, Color.parseColor("#823C12"), 24, "font/ziti7.ttf"));
                }
                break;
        }
    }

    private void addWidget() {
        // Drops repeated taps that come in quick succession, so a double tap cannot request two
        // widgets.
        if (FastClickUtil.isFastClick()) return;
        // Each style has its own widget layout and provider class. Styles 2, 4, 5 and 7 use the
        // long provider; the rest use the short one. Keep this table in step with setLayout's
        // cases.
        switch (mSelCountdown) {
            case 1:
                createWidget(2131559043, MyWidgetShort.class);
                break;
            case 2:
                createWidget(2131559044, MyWidgetLong.class);
                break;
            case 3:
                createWidget(2131559045, MyWidgetShort.class);
                break;
            case 4:
                createWidget(2131559046, MyWidgetLong.class);
                break;
            case 5:
                createWidget(2131559047, MyWidgetLong.class);
                break;
            case 6:
                createWidget(2131559048, MyWidgetShort.class);
                break;
            case 7:
                createWidget(2131559049, MyWidgetLong.class);
                break;
            case 8:
                createWidget(2131559050, MyWidgetShort.class);
                break;
            case 9:
                createWidget(2131559051, MyWidgetShort.class);
                break;
        }
    }

    /**
     * The permission request starts first, and the battery optimization exemption is requested
     * straight after, without waiting for the permission result.
     */
    private void createWidget(int LayoutId, Class<? extends AppWidgetProvider> cls) {
        getPermission(LayoutId, cls);
        BatteryUtil.reqIgnoreBatteryOptimizations(mContext);
    }

    /**
     * Shows a progress dialog and then runs the save in the background. The saver callback is
     * expected to close the dialog.
     */
    private void addMyWidget() {
        showDialog(getString(2131886109));
        RxUtil.create(new CountdownComponentSaver(this));
    }

    // pads single-digit numbers with a leading zero
    private String getIsAdd0(String s) {
        return Integer.parseInt(s) < 10 ? DateFormatter.concat("0", s) : s;
    }

    private void getPermission(int layoutId, Class<? extends AppWidgetProvider> cls) {
        s.f(new CountdownPermissionRequest(this, layoutId, cls));
    }

    private void showSelTimeDialog() {
        SelTimeDialog selTimeDialog = new SelTimeDialog(mContext);
        // 12 selects how the shared listener handles the picked time for this screen.
        selTimeDialog.setListener(new SelTimeDialogListener(this, 12));
        selTimeDialog.show();
    }
}
