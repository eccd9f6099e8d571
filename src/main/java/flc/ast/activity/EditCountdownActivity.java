/*
 * Lets the user edit one of nine countdown widget styles, chosen by the integer "pos" extra, and
 * then either place it on the home screen or save it to the stored component list. initView reads
 * the extras and wires the clicks. initData then loads the saved components, fills the chosen
 * style's preview and title field through setLayout, and sets the target date to today. Both
 * action buttons re-read the title from the text field and check the title and date before going
 * on. Static accessors let code outside the class read the style, title, date and component list,
 * and write the date.
 */
package flc.ast.activity;

import util.DateFormatter;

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

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PermissionUtils;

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

public class EditCountdownActivity extends BaseAc<ActivityEditCountdownBinding> {

    /**
     * Style number, 1 to 9, taken from the "pos" extra. Any other value, including the default 0,
     * matches no case: no preview is shown, the title field is cleared, and adding to the home
     * screen does nothing.
     */
    private int mSelCountdown = 0;
    /**
     * Bean passed in when editing an existing component. When it is null, setLayout falls back to
     * the style's built-in default title; otherwise its getText() becomes the title.
     */
    private ComponentBean mEditCountdownBean;

    /**
     * Current title. setLayout seeds it, and each action button overwrites it with the text
     * field's content before validating.
     */
    private String selName = "";
    /**
     * Target date. It starts as today in "yyyy-MM-dd" form (e.g. 2024-03-05), the form the date
     * picker gives. The empty check before saving therefore only fails if something later clears it.
     */
    private String selDate = "";

    /**
     * Copy of the saved component list, filled in initData. It stays empty when storage returns
     * null or an empty list.
     */
    private List<ComponentBean> mComponentBeanList = new ArrayList<>();

    /**
     * The bean may be null for a new component. It is read back with getSerializableExtra in
     * initView, under the same "data" key.
     */
    public static void start(Context context, int selCountdown, ComponentBean bean) {
        Intent intent = IntentUtil.getIntent(context, EditCountdownActivity.class);
        intent.putExtra("pos", selCountdown);
        intent.putExtra("data", bean);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return 2131558451;
    }

    @Override
    public void initView() {
        mDataBinding.topStyle.container.setOnClickListener(new WidgetClickListener(this, 1));
        mDataBinding.topStyle.titleView.setText(2131886240);
        // Falls back to 0 when the extra is absent, which setLayout and addWidget treat as no
        // style.
        mSelCountdown = getIntent().getIntExtra("pos",0);
        mEditCountdownBean = (ComponentBean) getIntent().getSerializableExtra("data");
        // These views report to onClickCallback, which dispatches on the view id.
        mDataBinding.b.setOnClickListener(this);
        mDataBinding.c.setOnClickListener(this);
        mDataBinding.tvDate.setOnClickListener(this);
    }

    @Override
    public void initData() {
        List<ComponentBean> componentBeans = AppSpUtils.getComponentList();
        if (componentBeans != null && !(componentBeans.size() == 0)) {
            mComponentBeanList.addAll(componentBeans);
        }
        // setLayout depends on mSelCountdown and mEditCountdownBean, which initView reads, so
        // initView must have run before this point.
        setLayout();

        // selDate and the label below both use "yyyy-MM-dd".
        selDate = DateFormatter.formatNow("yyyy-MM-dd");
        mDataBinding.tvDate.setText(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")));

        // The watcher is attached after setLayout has already written the initial title into
        // etName, so that initial setText does not reach it; only later edits do.
        mDataBinding.etName.addTextChangedListener(new TextChangeWatcher(this,0));
    }

    /**
     * Shows and fills only the selected style's preview. Each case picks the title (the bean's
     * text or the style's default) and writes it into the preview. It renders fixed number
     * strings, and in some styles today's date, as bitmaps in the style's asset font, then makes
     * that container visible.
     */
    private void setLayout() {
        switch (mSelCountdown) {
            case 1:
                if (mEditCountdownBean == null) {
                    selName = "距离生日";
                } else {
                    selName = mEditCountdownBean.getText();
                }
                mDataBinding.countdown1Layout.c.setText(selName);
                // Draws the text as a bitmap in the asset font at that path, with the given color
                // and size; the image view then shows that bitmap.
                mDataBinding.countdown1Layout.b.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "23", Color.BLACK, 30, "font/ziti6.ttf"));
                mDataBinding.countdown1Layout.container.setVisibility(View.VISIBLE);
                break;
            case 2:
                if (mEditCountdownBean == null) {
                    selName = "距离国庆节";
                } else {
                    selName = mEditCountdownBean.getText();
                }
                mDataBinding.countdown2Layout.d.setText(selName);
                // "#50ffffff" is ARGB: alpha 0x50 (80 of 255, about 31%) over white, so this
                // number shows as translucent white.
                mDataBinding.countdown2Layout.c.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "42", Color.parseColor("#50ffffff"), 42, "font/ziti5.ttf"));
                // The SimpleDateFormat is built without a locale, so "EEEE" gives the full weekday
                // name in the device's default locale.
                String weekday = TimeUtils.getNowString(new SimpleDateFormat("EEEE"));
                // On March 5 this gives "03月05日".
                String currentDate = DateFormatter.formatNow("MM月dd日");
                mDataBinding.countdown2Layout.e.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, weekday, Color.parseColor("#ffffff"), 15, "font/ziti5.ttf"));
                mDataBinding.countdown2Layout.b.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, currentDate, Color.parseColor("#ffffff"), 15, "font/ziti5.ttf"));
                mDataBinding.countdown2Layout.container.setVisibility(View.VISIBLE);
                break;
            case 3:
                if (mEditCountdownBean == null) {
                    selName = "除夕还有";
                } else {
                    selName = mEditCountdownBean.getText();
                }
                mDataBinding.countdown3Layout.d.setText(selName);
                mDataBinding.countdown3Layout.c.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "249", Color.BLACK, 40, "font/ziti4.otf"));
                // Today's date between dashes, dot-separated: March 5 gives "-YYYY.03.05-" with
                // the current year in place of YYYY.
                mDataBinding.countdown3Layout.b.setText(TimeUtils.date2String(new Date(), "-yyyy.MM.dd-"));
                mDataBinding.countdown3Layout.container.setVisibility(View.VISIBLE);
                break;
            case 4:
                if (mEditCountdownBean == null) {
                    selName = "距离情人节";
                } else {
                    selName = mEditCountdownBean.getText();
                }
                mDataBinding.countdown4Layout.c.setText(selName);
                mDataBinding.countdown4Layout.container.setVisibility(View.VISIBLE);
                break;
            case 5:
                if (mEditCountdownBean == null) {
                    selName = "距离妈妈的生日";
                } else {
                    selName = mEditCountdownBean.getText();
                }
                // Style 5 has no plain-text title view; the title itself is drawn as a bitmap, so
                // any later title change must redraw it, as setLayoutText does.
                mDataBinding.countdown5Layout.d.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, selName, Color.parseColor("#78563F"), 15, "font/ziti2.ttf"));
                mDataBinding.countdown5Layout.c.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "343", Color.parseColor("#78563F"), 30, "font/ziti2.ttf"));
                mDataBinding.countdown5Layout.e.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, getString(2131886150), Color.parseColor("#78563F"), 30, "font/ziti2.ttf"));
                String style5Date = TimeUtils.getNowString(new SimpleDateFormat("yyyy.MM.dd"));
                mDataBinding.countdown5Layout.b.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, style5Date, Color.parseColor("#78563F"), 15, "font/ziti2.ttf"));
                mDataBinding.countdown5Layout.container.setVisibility(View.VISIBLE);
                break;
            case 6:
                if (mEditCountdownBean == null) {
                    // Same default title as style 4.
                    selName = "距离情人节";
                } else {
                    selName = mEditCountdownBean.getText();
                }
                mDataBinding.countdown6Layout.d.setText(selName);
                mDataBinding.countdown6Layout.c.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "30", Color.BLACK, 30, "font/ziti5.ttf"));
                mDataBinding.countdown6Layout.e.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "天", Color.parseColor("#50333333"), 12, "font/ziti5.ttf"));
                String style6Date = TimeUtils.getNowString(new SimpleDateFormat("yyyy.MM.dd"));
                mDataBinding.countdown6Layout.b.setText(style6Date);
                mDataBinding.countdown6Layout.container.setVisibility(View.VISIBLE);
                break;
            case 7:
                if (mEditCountdownBean == null) {
                    selName = "距离考驾照";
                } else {
                    selName = mEditCountdownBean.getText();
                }
                mDataBinding.countdown7Layout.c.setText(selName);
                mDataBinding.countdown7Layout.b.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "52", Color.parseColor("#ffffff"), 30, "font/ziti4.otf"));
                mDataBinding.countdown7Layout.container.setVisibility(View.VISIBLE);
                break;
            case 8:
                if (mEditCountdownBean == null) {
                    selName = "考科目二";
                } else {
                    selName = mEditCountdownBean.getText();
                }
                mDataBinding.countdown8Layout.c.setText(selName);
                mDataBinding.countdown8Layout.b.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "31", Color.parseColor("#823C12"), 24, "font/ziti7.ttf"));
                mDataBinding.countdown8Layout.d.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, getString(2131886150), Color.parseColor("#823C12"), 12, "font/ziti7.ttf"));
                mDataBinding.countdown8Layout.container.setVisibility(View.VISIBLE);
                break;
            case 9:
                if (mEditCountdownBean == null) {
                    selName = "高考";
                } else {
                    selName = mEditCountdownBean.getText();
                }
                mDataBinding.countdown9Layout.c.setText(selName);
                mDataBinding.countdown9Layout.b.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "31", Color.parseColor("#823C12"), 24, "font/ziti7.ttf"));
                mDataBinding.countdown9Layout.container.setVisibility(View.VISIBLE);
                break;
        }
        // Runs after every case, so for an unknown style the field is set to selName's initial
        // empty string.
        mDataBinding.etName.setText(selName);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // date picker
            case 2131363588:
                showSelTimeDialog();
                break;
            // add to the home screen
            case 2131362141:
                // The title is read from the field at click time, so it reflects the latest text
                // whatever the preview shows.
                selName = mDataBinding.etName.getText().toString();
                // TextUtils.isEmpty is true only for null or ""; a title of spaces passes this
                // check.
                if (TextUtils.isEmpty(selName)) {
                    ToastUtils.showShort(2131886575);
                    return;
                }
                if (TextUtils.isEmpty(selDate)) {
                    ToastUtils.showShort(2131886765);
                    return;
                }
                addWidget();
                break;
            // save to my widgets
            case 2131362142:
                // Same checks as the home-screen action; only the final step differs.
                selName = mDataBinding.etName.getText().toString();
                if (TextUtils.isEmpty(selName)) {
                    ToastUtils.showShort(2131886575);
                    return;
                }
                if (TextUtils.isEmpty(selDate)) {
                    ToastUtils.showShort(2131886765);
                    return;
                }
                addMyWidget();
                break;
        }
    }

    /**
     * Updates one part of the current style's preview. isContent true writes the title, false
     * writes the number. Each uses the same view, color, size and font that setLayout used, so
     * redrawn text keeps the initial look. An unknown style changes nothing.
     */
    private void setLayoutText(String text, boolean isContent) {
        switch (mSelCountdown) {
            case 1:
                if (isContent) {
                    mDataBinding.countdown1Layout.c.setText(text);
                } else {
                    mDataBinding.countdown1Layout.b.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, text, Color.BLACK, 30, "font/ziti6.ttf"));
                }
                break;
            case 2:
                if (isContent) {
                    mDataBinding.countdown2Layout.d.setText(text);
                } else {
                    mDataBinding.countdown2Layout.c.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, text, Color.parseColor("#50ffffff"), 42, "font/ziti5.ttf"));
                }
                break;
            case 3:
                if (isContent) {
                    mDataBinding.countdown3Layout.d.setText(text);
                } else {
                    mDataBinding.countdown3Layout.c.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, text, Color.BLACK, 40, "font/ziti4.otf"));
                }
                break;
            case 4:
                if (isContent) {
                    mDataBinding.countdown4Layout.c.setText(text);
                } else {
                    // Style 4's number is plain text set on a view, not a bitmap.
                    mDataBinding.countdown4Layout.b.setText(text);
                }
                break;
            case 5:
                if (isContent) {
                    // Style 5's title is a bitmap, so it is redrawn rather than set as text.
                    mDataBinding.countdown5Layout.d.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, text, Color.parseColor("#78563F"), 15, "font/ziti2.ttf"));
                } else {
                    mDataBinding.countdown5Layout.c.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, text, Color.parseColor("#78563F"), 30, "font/ziti2.ttf"));
                }
                break;
            case 6:
                if (isContent) {
                    mDataBinding.countdown6Layout.d.setText(text);
                } else {
                    mDataBinding.countdown6Layout.c.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, text, Color.BLACK, 30, "font/ziti5.ttf"));
                }
                break;
            case 7:
                if (isContent) {
                    mDataBinding.countdown7Layout.c.setText(text);
                } else {
                    mDataBinding.countdown7Layout.b.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, text, Color.parseColor("#ffffff"), 30, "font/ziti4.otf"));
                }
                break;
            case 8:
                if (isContent) {
                    mDataBinding.countdown8Layout.c.setText(text);
                } else {
                    mDataBinding.countdown8Layout.b.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, text, Color.parseColor("#823C12"), 24, "font/ziti7.ttf"));
                }
                break;
            case 9:
                if (isContent) {
                    mDataBinding.countdown9Layout.c.setText(text);
                } else {
                    mDataBinding.countdown9Layout.b.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, text, Color.parseColor("#823C12"), 24, "font/ziti7.ttf"));
                }
                break;
        }
    }

    private void addWidget() {
        // Returns early when FastClickUtil reports a fast repeated click, so a double tap starts
        // only one permission flow.
        if (FastClickUtil.isFastClick()) return;
        // Each style has its own layout and uses one of two provider classes, MyWidgetShort or
        // MyWidgetLong. Styles outside 1 to 9 do nothing.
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
     * This only starts the overlay request; its result goes to CountdownPermissionRequest. The
     * battery-optimization request on the next line is issued without waiting for that result.
     */
    private void createWidget(int layoutId, Class<? extends AppWidgetProvider> cls) {
        getPermission(layoutId, cls);
        BatteryUtil.reqIgnoreBatteryOptimizations(mContext);
    }

    private void addMyWidget() {
        // The dialog is shown first; then this activity is handed to CountdownComponentSaver
        // through RxUtil.create.
        showDialog(getString(2131886109));
        RxUtil.create(new CountdownComponentSaver(this));
    }

    // pads single-digit numbers with a leading zero
    private String getIsAdd0(String s) {
        // Integer.parseInt throws NumberFormatException for non-numeric input. "7" gives "07",
        // while "12" is returned unchanged.
        return Integer.parseInt(s) < 10 ? DateFormatter.concat("0", s) : s;
    }

    private void getPermission(int layoutId, Class<? extends AppWidgetProvider> cls) {
        // The layout id and provider class go into the callback along with this activity, so it
        // has them when the request finishes.
        PermissionUtils.requestDrawOverlays(new CountdownPermissionRequest(this, layoutId, cls));
    }

    /**
     * Each static accessor takes the activity as a parameter and reads or writes one private field
     * on it.
     */
    public static int getSelCountdown(EditCountdownActivity activity) {
        return activity.mSelCountdown;
    }

    public static String getSelName(EditCountdownActivity activity) {
        return activity.selName;
    }

    public static String getSelDate(EditCountdownActivity activity) {
        return activity.selDate;
    }

    /**
     * Apart from the field initializer and initData, this is the only place selDate changes. The
     * save checks read whatever was last written here.
     */
    public static void setSelDate(EditCountdownActivity activity, String selDate) {
        activity.selDate = selDate;
    }

    /** A month or day number with a leading zero below 10, e.g. "3" gives "03". */
    public static String formatDatePart(EditCountdownActivity activity, String s) {
        return activity.getIsAdd0(s);
    }

    /** Puts the title text into the current style's preview. */
    public static void updateLayoutText(EditCountdownActivity activity, String text) {
        activity.setLayoutText(text, true);
    }

    /**
     * Returns the activity's own list, not a copy, so changes made through it change this list.
     */
    public static List<ComponentBean> getComponentBeanList(EditCountdownActivity activity) {
        return activity.mComponentBeanList;
    }

    private void showSelTimeDialog() {
        // A new dialog is built on each tap. Its listener is given this activity and the value 12.
        SelTimeDialog selTimeDialog = new SelTimeDialog(mContext);
        selTimeDialog.setListener(new SelTimeDialogListener(this, 12));
        selTimeDialog.show();
    }
}
