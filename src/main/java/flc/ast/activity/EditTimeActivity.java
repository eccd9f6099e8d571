/*
 * Shows a preview of one of ten clock-widget styles and lets the user recolor its background, text
 * and frame, then save it or place it as a home-screen widget. The style number and an optional
 * ComponentBean arrive through the start intent; initView builds three horizontal color lists, and
 * initData fills them, copies the stored component list and calls setLayout to show the chosen
 * style seeded with defaults or saved values. Taps on a color list move that list's highlight,
 * update the matching sel* field and repaint only the visible style. The two buttons either hand
 * the activity to EditTimeSaveCallback through RxUtil, or request overlay permission and a
 * battery-optimisation exemption for the style's widget layout and provider. initData relies on
 * the adapters that initView creates, and the static accessors at the end expose the selections to
 * code holding the activity.
 */
package flc.ast.activity;

import listener.SelTimeDialogListener;

import app.wallpaper.callback.TimeWidgetPermissionRequest;
import app.wallpaper.callback.EditTimeSaveCallback;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.EditBgColorAdapter;
import flc.ast.adapter.EditFrameColorAdapter;
import flc.ast.adapter.EditTextColorAdapter;
import flc.ast.bean.ComponentBean;
import flc.ast.bean.MyColorBean;
import flc.ast.bean.MyEditColorBean;
import flc.ast.databinding.ActivityEditTimeBinding;
import flc.ast.dialog.ColorDialog;
import flc.ast.utils.AppSpUtils;
import flc.ast.view.MyWidgetLong;
import flc.ast.view.MyWidgetShort;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.device.BatteryUtil;
import stark.common.basic.utils.BitmapUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Holds the style number, the optional bean being edited, three color adapters and the current
 * background, text and frame choices, which all color handlers read and write.
 */
public class EditTimeActivity extends BaseAc<ActivityEditTimeBinding> {

    /**
     * Style number from the "pos" extra; every switch in this class handles only 1 to 10, so any
     * other value, including the default 0, shows no preview, adds no widget and ignores color
     * taps.
     */
    private int mSelTime = 0;

    /**
     * Only checked for null: null means a new widget with style defaults, while non-null makes
     * setLayout read the saved values for the style.
     */
    private ComponentBean mEditTimeBean;

    /**
     * The adapter fields double as identity keys in onItemClickCallback, which compares the
     * clicked adapter against each of them with == to find the list that was tapped.
     */
    private EditBgColorAdapter bgColorAdapter;
    private EditTextColorAdapter textColorAdapter;
    private EditFrameColorAdapter frameColorAdapter;

    /**
     * Starts empty so it is never null; initData appends the stored component list to it, and
     * getComponentBeanList hands out this same list.
     */
    private List<ComponentBean> mComponentBeanList = new ArrayList<>();

    /**
     * Boxed and null until setLayout assigns them for a style from 1 to 10; the two Integer fields
     * hold resource ids for setBackgroundResource, and the String holds a value for
     * Color.parseColor.
     */
    private Integer selBgColor;
    private String selTextColor;
    private Integer selFrameColor;

    /**
     * Repaints the preview only; it does not store the color in selTextColor, which
     * setSelTextColor does separately.
     */
    public static void refreshTextColor(EditTimeActivity activity, String color) {
        activity.updateTextColor(color);
    }

    @Override
    public int onCreate() {
        return 2131558452;
    }

    @Override
    public void initView() {
        // Falls back to 0 when the extra is missing, which matches no case in any switch.
        mSelTime = getIntent().getIntExtra("pos", 0);
        // Null when no "data" extra was supplied, which sends setLayout down the new-widget
        // branch.
        mEditTimeBean = (ComponentBean) getIntent().getSerializableExtra("data");
        mDataBinding.topStyle.container.setOnClickListener(this);
        mDataBinding.topStyle.titleView.setText(2131886804);
        mDataBinding.tvAddMyWidget.setOnClickListener(this);
        mDataBinding.tvAddWidget.setOnClickListener(this);
        // All three lists use a horizontal, non-reversed LinearLayoutManager so their swatches
        // scroll sideways.
        mDataBinding.rvBgColor.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        bgColorAdapter = new EditBgColorAdapter();
        mDataBinding.rvBgColor.setAdapter(bgColorAdapter);
        // All three adapters report clicks to this same activity, so onItemClickCallback must tell
        // them apart by adapter identity.
        bgColorAdapter.setOnItemClickListener(this);
        mDataBinding.rvTextColor.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        textColorAdapter = new EditTextColorAdapter();
        mDataBinding.rvTextColor.setAdapter(textColorAdapter);
        textColorAdapter.setOnItemClickListener(this);
        mDataBinding.rvFrameColor.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        frameColorAdapter = new EditFrameColorAdapter();
        mDataBinding.rvFrameColor.setAdapter(frameColorAdapter);
        frameColorAdapter.setOnItemClickListener(this);
        
        mDataBinding.tvAddWidget.setOnClickListener(this);
        mDataBinding.tvAddMyWidget.setOnClickListener(this);

    }

    /**
     * Index of the highlighted item in each list; starting at 0 means the first tap clears item
     * 0's selected flag before marking the new position.
     */
    private int oldBgColorPos = 0;
    private int oldTextColorPos = 0;
    private int oldFrameColorPos = 0;

    @Override
    public void initData() {
        // Each background entry pairs a resource id with an empty string; a tap reads only getRes,
        // so the string never reaches Color.parseColor.
        List<MyEditColorBean> bgColorBeans = new ArrayList<>();
        bgColorBeans.add(new MyEditColorBean(2131231791, ""));
        bgColorBeans.add(new MyEditColorBean(2131231792, ""));
        bgColorBeans.add(new MyEditColorBean(2131231794, ""));
        bgColorBeans.add(new MyEditColorBean(2131231796, ""));
        bgColorBeans.add(new MyEditColorBean(2131231798, ""));
        bgColorAdapter.setList(bgColorBeans);
        List<MyColorBean> textColorBeans = new ArrayList<>();
        // Entry 0 carries an empty string but is never parsed, because a tap on position 0 opens
        // ColorDialog and returns before getColor is read.
        textColorBeans.add(new MyColorBean(""));
        // The remaining text entries are #RRGGBB strings that Color.parseColor accepts, e.g.
        // "#FFD201" for a tap on position 11.
        textColorBeans.add(new MyColorBean("#080807"));
        textColorBeans.add(new MyColorBean("#FFFFFF"));
        textColorBeans.add(new MyColorBean("#5BC6E7"));
        textColorBeans.add(new MyColorBean("#FCFDBA"));
        textColorBeans.add(new MyColorBean("#ABE8FF"));
        textColorBeans.add(new MyColorBean("#FFC5DC"));
        textColorBeans.add(new MyColorBean("#97CAFF"));
        textColorBeans.add(new MyColorBean("#0099FA"));
        textColorBeans.add(new MyColorBean("#00BAC0"));
        textColorBeans.add(new MyColorBean("#56EDF4"));
        textColorBeans.add(new MyColorBean("#FFD201"));
        textColorBeans.add(new MyColorBean("#817FFF"));
        textColorBeans.add(new MyColorBean("#838EC6"));
        textColorBeans.add(new MyColorBean("#FFBEB9"));
        textColorAdapter.setList(textColorBeans);
        List<MyEditColorBean> frameColorBeans = new ArrayList<>();
        // Frame entries pair a resource id with a hex string, but a tap reads only getRes, so the
        // hex part is unused by this class.
        frameColorBeans.add(new MyEditColorBean(2131231169, ""));
        frameColorBeans.add(new MyEditColorBean(2131231170, "#FFFFFF"));
        frameColorBeans.add(new MyEditColorBean(2131231171, "#000000"));
        frameColorBeans.add(new MyEditColorBean(2131231172, "#56EDF4"));
        frameColorBeans.add(new MyEditColorBean(2131231173, "#FFD201"));
        frameColorBeans.add(new MyEditColorBean(2131231174, "#817FFF"));
        frameColorBeans.add(new MyEditColorBean(2131231175, "#838EC6"));
        frameColorBeans.add(new MyEditColorBean(2131231176, "#FFBEB9"));
        frameColorAdapter.setList(frameColorBeans);

        // A null or empty stored list leaves mComponentBeanList empty; otherwise its elements are
        // appended to this activity's own list.
        List<ComponentBean> componentList = AppSpUtils.getComponentList();
        if (componentList != null && componentList.size() != 0) {
            mComponentBeanList.addAll(componentList);
        }

        // Runs after the adapters are filled; it sets the sel* fields and paints the preview but
        // does not move any list highlight.
        setLayout();
    }

    // A new widget starts from the style's defaults, an edited one from the saved values
    private void setLayout() {
        // Each case fills the three sel* fields, paints the text color onto that style's views,
        // sets bgView and the container from the two resource ids and makes only that style's
        // container visible.
        switch (mSelTime) {
            case 1:
                // New widget: the text, background and frame values are the style defaults written
                // inline here.
                if (mEditTimeBean == null) {
                    selTextColor = "#FFFFFF";
                    selBgColor = 2131231791;
                    selFrameColor = 2131231169;
                } else {
                    // Saved values use the keys "key_timeN_color", "_bg" and "_frame" with the
                    // same defaults as the new branch, so an edited style with nothing stored
                    // looks like a new one; a stored color string must parse or Color.parseColor
                    // throws IllegalArgumentException.
                    selTextColor = AppSpUtils.sp.getString("key_time1_color", "#FFFFFF");
                    selBgColor = AppSpUtils.sp.getInt("key_time1_bg", 2131231791);
                    selFrameColor = AppSpUtils.sp.getInt("key_time1_frame", 2131231169);
                }
                mDataBinding.time1.tvDate.setTextColor(Color.parseColor(selTextColor));
                // The preview time is fixed text rendered to a bitmap with the asset font, e.g.
                // "09:28:24" at size 22 with font/ziti4.otf, so it does not follow the clock.
                mDataBinding.time1.ivTime.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "09:28:24", Color.parseColor(selTextColor), 22, "font/ziti4.otf"));
                mDataBinding.time1.bgView.setBackgroundResource(selBgColor);
                mDataBinding.time1.container.setBackgroundResource(selFrameColor);
                mDataBinding.time1.container.setVisibility(View.VISIBLE);
                break;
            case 2:
                if (mEditTimeBean == null) {
                    selTextColor = "#FFFFFF";
                    selBgColor = 2131231793;
                    selFrameColor = 2131231169;
                } else {
                    selTextColor = AppSpUtils.sp.getString("key_time2_color", "#FFFFFF");
                    selBgColor = AppSpUtils.sp.getInt("key_time2_bg", 2131231793);
                    selFrameColor = AppSpUtils.sp.getInt("key_time2_frame", 2131231169);
                }
                // Style 2 draws hour, minute, second and both colons as separate bitmaps, all at
                // size 32, while the three labels are TextViews colored directly.
                mDataBinding.time2.ivHour.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "09", Color.parseColor(selTextColor), 32, "font/ziti4.otf"));
                mDataBinding.time2.ivMinute.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "45", Color.parseColor(selTextColor), 32, "font/ziti4.otf"));
                mDataBinding.time2.ivSecond.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "52", Color.parseColor(selTextColor), 32, "font/ziti4.otf"));
                mDataBinding.time2.ivColon1.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, ":", Color.parseColor(selTextColor), 32, "font/ziti4.otf"));
                mDataBinding.time2.ivColon2.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, ":", Color.parseColor(selTextColor), 32, "font/ziti4.otf"));
                mDataBinding.time2.tvHourLabel.setTextColor(Color.parseColor(selTextColor));
                mDataBinding.time2.tvMinuteLabel.setTextColor(Color.parseColor(selTextColor));
                mDataBinding.time2.tvSecondLabel.setTextColor(Color.parseColor(selTextColor));
                mDataBinding.time2.bgView.setBackgroundResource(selBgColor);
                mDataBinding.time2.container.setBackgroundResource(selFrameColor);
                mDataBinding.time2.container.setVisibility(View.VISIBLE);
                break;
            case 3:
                if (mEditTimeBean == null) {
                    // Style 3 is the one style whose default text color is "#6F500A" instead of
                    // white or black or "#333333".
                    selTextColor = "#6F500A";
                    selBgColor = 2131231795;
                    selFrameColor = 2131231169;
                } else {
                    selTextColor = AppSpUtils.sp.getString("key_time3_color", "#6F500A");
                    selBgColor = AppSpUtils.sp.getInt("key_time3_bg", 2131231795);
                    selFrameColor = AppSpUtils.sp.getInt("key_time3_frame", 2131231169);
                }
                // Style 3 renders "09:28" at size 40 with font/ziti5.ttf; updateTextColor repeats
                // these exact arguments, so both places must change together.
                mDataBinding.time3.ivTime.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "09:28", Color.parseColor(selTextColor), 40, "font/ziti5.ttf"));
                mDataBinding.time3.tvDate.setTextColor(Color.parseColor(selTextColor));
                mDataBinding.time3.bgView.setBackgroundResource(selBgColor);
                mDataBinding.time3.container.setBackgroundResource(selFrameColor);
                mDataBinding.time3.container.setVisibility(View.VISIBLE);
                break;
            case 4:
                if (mEditTimeBean == null) {
                    selTextColor = "#FFFFFF";
                    selBgColor = 2131231797;
                    selFrameColor = 2131231169;
                } else {
                    selTextColor = AppSpUtils.sp.getString("key_time4_color", "#FFFFFF");
                    selBgColor = AppSpUtils.sp.getInt("key_time4_bg", 2131231797);
                    selFrameColor = AppSpUtils.sp.getInt("key_time4_frame", 2131231169);
                }
                // Style 4 has no TextViews to recolor; its whole preview text is the single
                // "09:12" bitmap at size 20.
                mDataBinding.time4.ivTime.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "09:12", Color.parseColor(selTextColor), 20, "font/ziti5.ttf"));
                mDataBinding.time4.bgView.setBackgroundResource(selBgColor);
                mDataBinding.time4.container.setBackgroundResource(selFrameColor);
                mDataBinding.time4.container.setVisibility(View.VISIBLE);
                break;
            case 5:
                if (mEditTimeBean == null) {
                    selTextColor = "#FFFFFF";
                    selBgColor = 2131231799;
                    selFrameColor = 2131231169;
                } else {
                    selTextColor = AppSpUtils.sp.getString("key_time5_color", "#FFFFFF");
                    selBgColor = AppSpUtils.sp.getInt("key_time5_bg", 2131231799);
                    selFrameColor = AppSpUtils.sp.getInt("key_time5_frame", 2131231169);
                }
                // Style 5 colors its time and date as plain TextViews, so a color change needs no
                // bitmap rendering.
                mDataBinding.time5.tvTime.setTextColor(Color.parseColor(selTextColor));
                mDataBinding.time5.tvDate.setTextColor(Color.parseColor(selTextColor));
                mDataBinding.time5.bgView.setBackgroundResource(selBgColor);
                mDataBinding.time5.container.setBackgroundResource(selFrameColor);
                mDataBinding.time5.container.setVisibility(View.VISIBLE);
                break;
            case 6:
                if (mEditTimeBean == null) {
                    selTextColor = "#333333";
                    // Style 6 defaults the background and the frame to the same resource id.
                    selBgColor = 2131231169;
                    selFrameColor = 2131231169;
                } else {
                    selTextColor = AppSpUtils.sp.getString("key_time6_color", "#333333");
                    selBgColor = AppSpUtils.sp.getInt("key_time6_bg", 2131231169);
                    selFrameColor = AppSpUtils.sp.getInt("key_time6_frame", 2131231169);
                }
                // Style 6 splits the time into hour, minute and colon bitmaps at size 26 with
                // font/ziti3.ttf, plus a TextView date.
                mDataBinding.time6.ivHour.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "09", Color.parseColor(selTextColor), 26, "font/ziti3.ttf"));
                mDataBinding.time6.ivMinute.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "34", Color.parseColor(selTextColor), 26, "font/ziti3.ttf"));
                mDataBinding.time6.ivColon.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, ":", Color.parseColor(selTextColor), 26, "font/ziti3.ttf"));
                mDataBinding.time6.tvDate.setTextColor(Color.parseColor(selTextColor));
                mDataBinding.time6.bgView.setBackgroundResource(selBgColor);
                mDataBinding.time6.container.setBackgroundResource(selFrameColor);
                mDataBinding.time6.container.setVisibility(View.VISIBLE);
                break;
            case 7:
                if (mEditTimeBean == null) {
                    selTextColor = "#000000";
                    selBgColor = 2131231169;
                    selFrameColor = 2131231169;
                } else {
                    selTextColor = AppSpUtils.sp.getString("key_time7_color", "#000000");
                    selBgColor = AppSpUtils.sp.getInt("key_time7_bg", 2131231169);
                    selFrameColor = AppSpUtils.sp.getInt("key_time7_frame", 2131231169);
                }
                // Style 7 uses the same five-bitmap layout as style 2 but at size 28 and without
                // labels.
                mDataBinding.time7.ivHour.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "09", Color.parseColor(selTextColor), 28, "font/ziti4.otf"));
                mDataBinding.time7.ivMinute.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "45", Color.parseColor(selTextColor), 28, "font/ziti4.otf"));
                mDataBinding.time7.ivSecond.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "52", Color.parseColor(selTextColor), 28, "font/ziti4.otf"));
                mDataBinding.time7.ivColon1.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, ":", Color.parseColor(selTextColor), 28, "font/ziti4.otf"));
                mDataBinding.time7.ivColon2.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, ":", Color.parseColor(selTextColor), 28, "font/ziti4.otf"));
                mDataBinding.time7.bgView.setBackgroundResource(selBgColor);
                mDataBinding.time7.container.setBackgroundResource(selFrameColor);
                mDataBinding.time7.container.setVisibility(View.VISIBLE);
                break;
            case 8:
                if (mEditTimeBean == null) {
                    selTextColor = "#000000";
                    selBgColor = 2131231170;
                    selFrameColor = 2131231169;
                } else {
                    // Style 8 reads its saved colors through the AppSpUtils getters; 9 and 10 read
                    // their own keys.
                    selTextColor = AppSpUtils.getTime8Color();
                    selBgColor = AppSpUtils.getTime8Bg();
                    selFrameColor = AppSpUtils.getTime8Frame();
                }
                // Styles 8, 9 and 10 color only their tvDate and tvTime TextViews and differ only
                // in where their saved values come from.
                mDataBinding.time8.tvDate.setTextColor(Color.parseColor(selTextColor));
                mDataBinding.time8.tvTime.setTextColor(Color.parseColor(selTextColor));
                mDataBinding.time8.bgView.setBackgroundResource(selBgColor);
                mDataBinding.time8.container.setBackgroundResource(selFrameColor);
                mDataBinding.time8.container.setVisibility(View.VISIBLE);
                break;
            case 9:
                if (mEditTimeBean == null) {
                    selTextColor = "#000000";
                    selBgColor = 2131231170;
                    selFrameColor = 2131231169;
                } else {
                    selTextColor = AppSpUtils.sp.getString("key_time9_color", "#000000");
                    selBgColor = AppSpUtils.sp.getInt("key_time9_bg", 2131231170);
                    selFrameColor = AppSpUtils.sp.getInt("key_time9_frame", 2131231169);
                }
                mDataBinding.time9.tvDate.setTextColor(Color.parseColor(selTextColor));
                mDataBinding.time9.tvTime.setTextColor(Color.parseColor(selTextColor));
                mDataBinding.time9.bgView.setBackgroundResource(selBgColor);
                mDataBinding.time9.container.setBackgroundResource(selFrameColor);
                mDataBinding.time9.container.setVisibility(View.VISIBLE);
                break;
            case 10:
                if (mEditTimeBean == null) {
                    selTextColor = "#000000";
                    selBgColor = 2131231170;
                    selFrameColor = 2131231169;
                } else {
                    selTextColor = AppSpUtils.sp.getString("key_time10_color", "#000000");
                    selBgColor = AppSpUtils.sp.getInt("key_time10_bg", 2131231170);
                    selFrameColor = AppSpUtils.sp.getInt("key_time10_frame", 2131231169);
                }
                mDataBinding.time10.tvDate.setTextColor(Color.parseColor(selTextColor));
                mDataBinding.time10.tvTime.setTextColor(Color.parseColor(selTextColor));
                mDataBinding.time10.bgView.setBackgroundResource(selBgColor);
                mDataBinding.time10.container.setBackgroundResource(selFrameColor);
                mDataBinding.time10.container.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks for which FastClickUtil.isFastClick returns true are dropped before any dispatch.
        if (!FastClickUtil.isFastClick()) {
            // The back id is handled here; every other id is passed to BaseAc's onClick.
            if (view.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(view);
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Handles the two buttons registered in initView; other ids do nothing here.
        int id = view.getId();
        if (id == R.id.tvAddMyWidget) {
            addMyWidget();
        } else if (id == R.id.tvAddWidget) {
            addWidget();
        }
    }

    private void addMyWidget() {
        // Shows a dialog with a string resource first, then starts the save work through RxUtil
        // with a callback holding this activity, whose state the static getters below expose.
        showDialog(getString(2131886109));
        RxUtil.create(new EditTimeSaveCallback(this));
    }

    // Each time style has its own widget layout and provider
    private void addWidget() {
        // Maps each style to its widget layout and provider: styles 2, 3, 6 and 7 use MyWidgetLong
        // and the rest use MyWidgetShort, e.g. style 4 passes 2131559056 with MyWidgetShort.
        switch (mSelTime) {
            case 1:
                createWidget(2131559052, MyWidgetShort.class);
                break;
            case 2:
                createWidget(2131559054, MyWidgetLong.class);
                break;
            case 3:
                createWidget(2131559055, MyWidgetLong.class);
                break;
            case 4:
                createWidget(2131559056, MyWidgetShort.class);
                break;
            case 5:
                createWidget(2131559057, MyWidgetShort.class);
                break;
            case 6:
                createWidget(2131559058, MyWidgetLong.class);
                break;
            case 7:
                createWidget(2131559059, MyWidgetLong.class);
                break;
            case 8:
                createWidget(2131559060, MyWidgetShort.class);
                break;
            case 9:
                createWidget(2131559061, MyWidgetShort.class);
                break;
            case 10:
                createWidget(2131559053, MyWidgetShort.class);
                break;
        }
    }

    /**
     * Both requests are started in the same call: the overlay request is issued, then the
     * battery-optimisation request follows at once without waiting for the overlay result.
     */
    private void createWidget(int layoutId, Class<? extends AppWidgetProvider> appWidgetProvider) {
        getPermission(layoutId, appWidgetProvider);

        BatteryUtil.reqIgnoreBatteryOptimizations(mContext);
    }

    private void getPermission(int layoutId, Class<? extends AppWidgetProvider> appWidgetProvider) {
        // The permission callback receives the activity together with the layout number and
        // provider class chosen in addWidget.
        PermissionUtils.requestDrawOverlays(new TimeWidgetPermissionRequest(this, layoutId, appWidgetProvider));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Single-selection pattern: clear and refresh the old item, store the new position, then
        // set and refresh it; tapping the current item clears and re-sets the same flag.
        if (adapter == bgColorAdapter) {
            bgColorAdapter.getItem(oldBgColorPos).selected = false;
            bgColorAdapter.notifyItemChanged(oldBgColorPos);
            oldBgColorPos = position;
            bgColorAdapter.getItem(oldBgColorPos).selected = true;
            bgColorAdapter.notifyItemChanged(oldBgColorPos);
            MyEditColorBean myColorBean = bgColorAdapter.getItem(position);
            // The chosen resource id is both stored for saving and applied at once to the current
            // style's bgView.
            selBgColor = myColorBean.getRes();
            updateBgColor(selBgColor);
        } else if (adapter == textColorAdapter) {
            textColorAdapter.getItem(oldTextColorPos).selected = false;
            textColorAdapter.notifyItemChanged(oldTextColorPos);
            oldTextColorPos = position;
            textColorAdapter.getItem(oldTextColorPos).selected = true;
            textColorAdapter.notifyItemChanged(oldTextColorPos);
            // The first entry opens a custom color picker
            if (position == 0) {
                ColorDialog colorDialog = new ColorDialog(mContext);
                colorDialog.setListener(new SelTimeDialogListener(this, 13));
                colorDialog.show();
                return;
            }

            MyColorBean myColorBean = textColorAdapter.getItem(position);
            // The hex string is stored first and then used to repaint, so the saved value and the
            // preview stay equal.
            selTextColor = myColorBean.getColor();
            updateTextColor(selTextColor);
        } else if (adapter == frameColorAdapter) {
            frameColorAdapter.getItem(oldFrameColorPos).selected = false;
            frameColorAdapter.notifyItemChanged(oldFrameColorPos);
            oldFrameColorPos = position;
            frameColorAdapter.getItem(oldFrameColorPos).selected = true;
            frameColorAdapter.notifyItemChanged(oldFrameColorPos);
            MyEditColorBean myColorBean = frameColorAdapter.getItem(position);
            // The frame resource id is stored and applied to the style's container, the same view
            // setLayout used for the frame.
            selFrameColor = myColorBean.getRes();
            updateFrame(selFrameColor);
        }
    }

    /**
     * Paints only the current style's bgView; passing null would throw NullPointerException when
     * the Integer is unboxed, and a style outside 1 to 10 changes nothing.
     */
    private void updateBgColor(Integer bgColor) {
        switch (mSelTime) {
            case 1:
                mDataBinding.time1.bgView.setBackgroundResource(bgColor);
                break;
            case 2:
                mDataBinding.time2.bgView.setBackgroundResource(bgColor);
                break;
            case 3:
                mDataBinding.time3.bgView.setBackgroundResource(bgColor);
                break;
            case 4:
                mDataBinding.time4.bgView.setBackgroundResource(bgColor);
                break;
            case 5:
                mDataBinding.time5.bgView.setBackgroundResource(bgColor);
                break;
            case 6:
                mDataBinding.time6.bgView.setBackgroundResource(bgColor);
                break;
            case 7:
                mDataBinding.time7.bgView.setBackgroundResource(bgColor);
                break;
            case 8:
                mDataBinding.time8.bgView.setBackgroundResource(bgColor);
                break;
            case 9:
                mDataBinding.time9.bgView.setBackgroundResource(bgColor);
                break;
            case 10:
                mDataBinding.time10.bgView.setBackgroundResource(bgColor);
                break;
        }
    }

    /**
     * Sets the frame on the container view, which is also the view whose visibility setLayout
     * turns on.
     */
    private void updateFrame(Integer frameColor) {
        switch (mSelTime) {
            case 1:
                mDataBinding.time1.container.setBackgroundResource(frameColor);
                break;
            case 2:
                mDataBinding.time2.container.setBackgroundResource(frameColor);
                break;
            case 3:
                mDataBinding.time3.container.setBackgroundResource(frameColor);
                break;
            case 4:
                mDataBinding.time4.container.setBackgroundResource(frameColor);
                break;
            case 5:
                mDataBinding.time5.container.setBackgroundResource(frameColor);
                break;
            case 6:
                mDataBinding.time6.container.setBackgroundResource(frameColor);
                break;
            case 7:
                mDataBinding.time7.container.setBackgroundResource(frameColor);
                break;
            case 8:
                mDataBinding.time8.container.setBackgroundResource(frameColor);
                break;
            case 9:
                mDataBinding.time9.container.setBackgroundResource(frameColor);
                break;
            case 10:
                mDataBinding.time10.container.setBackgroundResource(frameColor);
                break;
        }
    }

    /**
     * Repeats setLayout's rendering for each style with the same texts, sizes and fonts, so the
     * preview keeps its look after a recolor; e.g. "#FFD201" on style 6 redraws three bitmaps at
     * size 26 with font/ziti3.ttf and recolors tvDate, while a string Color.parseColor rejects
     * throws IllegalArgumentException.
     */
    private void updateTextColor(String textColor) {
        switch (mSelTime) {
            case 1:
                mDataBinding.time1.tvDate.setTextColor(Color.parseColor(textColor));
                mDataBinding.time1.ivTime.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(this, "09:28:24", Color.parseColor(textColor), 22, "font/ziti4.otf"));
                break;
            case 2:
                mDataBinding.time2.ivHour.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(this, "09", Color.parseColor(textColor), 32, "font/ziti4.otf"));
                mDataBinding.time2.ivMinute.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(this, "45", Color.parseColor(textColor), 32, "font/ziti4.otf"));
                mDataBinding.time2.ivSecond.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(this, "52", Color.parseColor(textColor), 32, "font/ziti4.otf"));
                mDataBinding.time2.ivColon1.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(this, ":", Color.parseColor(textColor), 32, "font/ziti4.otf"));
                mDataBinding.time2.ivColon2.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(this, ":", Color.parseColor(textColor), 32, "font/ziti4.otf"));
                mDataBinding.time2.tvHourLabel.setTextColor(Color.parseColor(textColor));
                mDataBinding.time2.tvMinuteLabel.setTextColor(Color.parseColor(textColor));
                mDataBinding.time2.tvSecondLabel.setTextColor(Color.parseColor(textColor));
                break;
            case 3:
                mDataBinding.time3.ivTime.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(this, "09:28", Color.parseColor(textColor), 40, "font/ziti5.ttf"));
                mDataBinding.time3.tvDate.setTextColor(Color.parseColor(textColor));
                break;
            case 4:
                mDataBinding.time4.ivTime.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(this, "09:12", Color.parseColor(textColor), 20, "font/ziti5.ttf"));
                break;
            case 5:
                mDataBinding.time5.tvTime.setTextColor(Color.parseColor(textColor));
                mDataBinding.time5.tvDate.setTextColor(Color.parseColor(textColor));
                break;
            case 6:
                mDataBinding.time6.ivHour.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(this, "09", Color.parseColor(textColor), 26, "font/ziti3.ttf"));
                mDataBinding.time6.ivMinute.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(this, "34", Color.parseColor(textColor), 26, "font/ziti3.ttf"));
                mDataBinding.time6.ivColon.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(this, ":", Color.parseColor(textColor), 26, "font/ziti3.ttf"));
                mDataBinding.time6.tvDate.setTextColor(Color.parseColor(textColor));
                break;
            case 7:
                mDataBinding.time7.ivHour.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(this, "09", Color.parseColor(textColor), 28, "font/ziti4.otf"));
                mDataBinding.time7.ivMinute.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(this, "45", Color.parseColor(textColor), 28, "font/ziti4.otf"));
                mDataBinding.time7.ivSecond.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(this, "52", Color.parseColor(textColor), 28, "font/ziti4.otf"));
                mDataBinding.time7.ivColon1.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(this, ":", Color.parseColor(textColor), 28, "font/ziti4.otf"));
                mDataBinding.time7.ivColon2.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(this, ":", Color.parseColor(textColor), 28, "font/ziti4.otf"));
                break;
            case 8:
                mDataBinding.time8.tvDate.setTextColor(Color.parseColor(textColor));
                mDataBinding.time8.tvTime.setTextColor(Color.parseColor(textColor));
                break;
            case 9:
                mDataBinding.time9.tvDate.setTextColor(Color.parseColor(textColor));
                mDataBinding.time9.tvTime.setTextColor(Color.parseColor(textColor));
                break;
            case 10:
                mDataBinding.time10.tvDate.setTextColor(Color.parseColor(textColor));
                mDataBinding.time10.tvTime.setTextColor(Color.parseColor(textColor));
                break;
        }
    }

    /**
     * Starts the editor for a style number; passing null for editTimeBean opens it with the style
     * defaults, while a bean makes it load the saved values.
     */
    public static void start(Context context, int pos, ComponentBean editTimeBean) {
        Intent intent = IntentUtil.getIntent(context, EditTimeActivity.class);
        intent.putExtra("pos", pos);
        intent.putExtra("data", editTimeBean);
        context.startActivity(intent);
    }

    /**
     * May return null if setLayout ran with a style outside 1 to 10 or has not run yet.
     */
    public static Integer getSelBgColor(EditTimeActivity activity) {
        return activity.selBgColor;
    }

    public static String getSelTextColor(EditTimeActivity activity) {
        return activity.selTextColor;
    }

    /**
     * Stores the value without repainting; refreshTextColor does the repaint, so both are needed
     * for the preview and the saved value to match.
     */
    public static void setSelTextColor(EditTimeActivity activity, String selTextColor) {
        activity.selTextColor = selTextColor;
    }

    public static Integer getSelFrameColor(EditTimeActivity activity) {
        return activity.selFrameColor;
    }

    public static int getSelTime(EditTimeActivity activity) {
        return activity.mSelTime;
    }

    /**
     * Returns the activity's own raw list, not a copy, so changes made through it change
     * mComponentBeanList.
     */
    public static List getComponentBeanList(EditTimeActivity activity) {
        return activity.mComponentBeanList;
    }

}
