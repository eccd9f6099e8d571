/*
 * Serves as the app module's data-binding mapper, in three steps. First, the static table maps
 * each layout's root tag, "layout/<name>_0", to its layout id; getLayoutId answers from it.
 * Second, getDataBinder takes a layout id and the inflated root and builds that layout's binding
 * class. It passes the root, cast to its layout type, and the child views found by id, in the
 * order the binding's constructor expects. Layouts included inside another one are bound through
 * their own root tag, which sends them back through getLayoutId and getDataBinder. Third,
 * collectDependencies names the library mappers that handle layouts outside this module.
 */
package flc.ast;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import flc.ast.databinding.*;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * The app's data-binding mapper: builds the binding of each of the app's layouts from its inflated
 * root, finding the views by id for the bindings that take them ready-found.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /** Root tag "layout/&lt;name&gt;_0" of each bound layout to its id. */
    private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();

    static {
        // Filled once when the class loads. The key is the tag that data binding puts on a
        // layout's root; a layout missing here cannot be bound from an existing view by
        // DataBindingUtil.bind, or by included() for an included layout.
        LAYOUT_IDS.put("layout/widget_calender1_0", R.layout.widget_calender1);
        LAYOUT_IDS.put("layout/widget_calender10_0", R.layout.widget_calender10);
        LAYOUT_IDS.put("layout/widget_calender2_0", R.layout.widget_calender2);
        LAYOUT_IDS.put("layout/widget_calender3_0", R.layout.widget_calender3);
        LAYOUT_IDS.put("layout/widget_calender4_0", R.layout.widget_calender4);
        LAYOUT_IDS.put("layout/widget_calender5_0", R.layout.widget_calender5);
        LAYOUT_IDS.put("layout/widget_calender6_0", R.layout.widget_calender6);
        LAYOUT_IDS.put("layout/widget_calender7_0", R.layout.widget_calender7);
        LAYOUT_IDS.put("layout/widget_calender8_0", R.layout.widget_calender8);
        LAYOUT_IDS.put("layout/widget_calender9_0", R.layout.widget_calender9);
        // Countdown widget layouts, which follow the same tag pattern as the calendar ones above.
        LAYOUT_IDS.put("layout/widget_countdown1_0", R.layout.widget_countdown1);
        LAYOUT_IDS.put("layout/widget_countdown2_0", R.layout.widget_countdown2);
        LAYOUT_IDS.put("layout/widget_countdown3_0", R.layout.widget_countdown3);
        LAYOUT_IDS.put("layout/widget_countdown4_0", R.layout.widget_countdown4);
        LAYOUT_IDS.put("layout/widget_countdown5_0", R.layout.widget_countdown5);
        LAYOUT_IDS.put("layout/widget_countdown6_0", R.layout.widget_countdown6);
        LAYOUT_IDS.put("layout/widget_countdown7_0", R.layout.widget_countdown7);
        LAYOUT_IDS.put("layout/widget_countdown8_0", R.layout.widget_countdown8);
        LAYOUT_IDS.put("layout/widget_countdown9_0", R.layout.widget_countdown9);
        // Clock widget layouts. Time10 sits after time1 because the keys follow name order, not
        // the number.
        LAYOUT_IDS.put("layout/widget_time1_0", R.layout.widget_time1);
        LAYOUT_IDS.put("layout/widget_time10_0", R.layout.widget_time10);
        LAYOUT_IDS.put("layout/widget_time2_0", R.layout.widget_time2);
        LAYOUT_IDS.put("layout/widget_time3_0", R.layout.widget_time3);
        LAYOUT_IDS.put("layout/widget_time4_0", R.layout.widget_time4);
        LAYOUT_IDS.put("layout/widget_time5_0", R.layout.widget_time5);
        LAYOUT_IDS.put("layout/widget_time6_0", R.layout.widget_time6);
        LAYOUT_IDS.put("layout/widget_time7_0", R.layout.widget_time7);
        LAYOUT_IDS.put("layout/widget_time8_0", R.layout.widget_time8);
        LAYOUT_IDS.put("layout/widget_time9_0", R.layout.widget_time9);
        // Weather widget layouts; their bindings take only the root view.
        LAYOUT_IDS.put("layout/widget_weather1_0", R.layout.widget_weather1);
        LAYOUT_IDS.put("layout/widget_weather2_0", R.layout.widget_weather2);
        LAYOUT_IDS.put("layout/widget_weather3_0", R.layout.widget_weather3);
        LAYOUT_IDS.put("layout/widget_weather4_0", R.layout.widget_weather4);
        LAYOUT_IDS.put("layout/widget_weather5_0", R.layout.widget_weather5);
        LAYOUT_IDS.put("layout/widget_weather6_0", R.layout.widget_weather6);
        // Screens, dialogs, fragments and list items. Every layout listed here also has a case in
        // getDataBinder, so a tag that resolves to an id always gets a binding built.
        LAYOUT_IDS.put("layout/activity_home_0", R.layout.activity_home);
        LAYOUT_IDS.put("layout/item_rv_tab_style_0", R.layout.item_rv_tab_style);
        LAYOUT_IDS.put("layout/activity_call_show_detail_0", R.layout.activity_call_show_detail);
        LAYOUT_IDS.put("layout/activity_call_show_list_0", R.layout.activity_call_show_list);
        LAYOUT_IDS.put("layout/activity_call_show_search_0", R.layout.activity_call_show_search);
        LAYOUT_IDS.put("layout/activity_edit_calender_0", R.layout.activity_edit_calender);
        LAYOUT_IDS.put("layout/activity_edit_countdown_0", R.layout.activity_edit_countdown);
        LAYOUT_IDS.put("layout/activity_edit_time_0", R.layout.activity_edit_time);
        LAYOUT_IDS.put("layout/activity_edit_weather_0", R.layout.activity_edit_weather);
        LAYOUT_IDS.put("layout/activity_my_collect_0", R.layout.activity_my_collect);
        LAYOUT_IDS.put("layout/activity_my_widget_0", R.layout.activity_my_widget);
        LAYOUT_IDS.put("layout/activity_wallpaper_detail_0", R.layout.activity_wallpaper_detail);
        LAYOUT_IDS.put("layout/activity_wallpaper_list_0", R.layout.activity_wallpaper_list);
        LAYOUT_IDS.put("layout/activity_wallpaper_search_0", R.layout.activity_wallpaper_search);
        // Dialog layouts; their bindings are built from views found inside the inflated dialog
        // root.
        LAYOUT_IDS.put("layout/dialog_color_0", R.layout.dialog_color);
        LAYOUT_IDS.put("layout/dialog_sel_time_style_0", R.layout.dialog_sel_time_style);
        // Fragment layouts. Some of them use a container class from the common library as their
        // root, and getDataBinder casts to that class.
        LAYOUT_IDS.put("layout/fragment_big_widget_0", R.layout.fragment_big_widget);
        LAYOUT_IDS.put("layout/fragment_call_show_0", R.layout.fragment_call_show);
        LAYOUT_IDS.put("layout/fragment_call_show_collect_0", R.layout.fragment_call_show_collect);
        LAYOUT_IDS.put("layout/fragment_choice_0", R.layout.fragment_choice);
        LAYOUT_IDS.put("layout/fragment_count_down_0", R.layout.fragment_count_down);
        LAYOUT_IDS.put("layout/fragment_date_0", R.layout.fragment_date);
        LAYOUT_IDS.put("layout/fragment_small_0", R.layout.fragment_small);
        LAYOUT_IDS.put("layout/fragment_time_0", R.layout.fragment_time);
        LAYOUT_IDS.put("layout/fragment_wallpaper_0", R.layout.fragment_wallpaper);
        LAYOUT_IDS.put("layout/fragment_wallpaper_collect_0", R.layout.fragment_wallpaper_collect);
        LAYOUT_IDS.put("layout/fragment_weather_0", R.layout.fragment_weather);
        // List-item layouts; item_top_style is also the top bar that several screens include.
        LAYOUT_IDS.put("layout/item_rv_call_show_style_0", R.layout.item_rv_call_show_style);
        LAYOUT_IDS.put("layout/item_rv_call_show_tab_style_0", R.layout.item_rv_call_show_tab_style);
        LAYOUT_IDS.put("layout/item_rv_collect_tab_style_0", R.layout.item_rv_collect_tab_style);
        LAYOUT_IDS.put("layout/item_rv_wallpaper_list_style_0", R.layout.item_rv_wallpaper_list_style);
        LAYOUT_IDS.put("layout/item_rv_wallpaper_one_style_0", R.layout.item_rv_wallpaper_one_style);
        LAYOUT_IDS.put("layout/item_rv_wallpaper_tab_style_0", R.layout.item_rv_wallpaper_tab_style);
        LAYOUT_IDS.put("layout/item_rv_wallpaper_two_style_0", R.layout.item_rv_wallpaper_two_style);
        LAYOUT_IDS.put("layout/item_top_style_0", R.layout.item_top_style);
    }

    /**
     * Called by the merged mapper with a layout id and that layout's inflated root. It returns the
     * matching binding, or null so that another mapper can try.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Arguments go to each constructor by position. Views of the same type in the wrong order
        // would still compile, but each field would point at the wrong view. After a layout
        // changes, both the id list and the order must follow the constructor.
        switch (layoutId) {
            case R.layout.widget_calender1:
                // The root cast must match the root element of the layout. If the XML changes its
                // root type, for example from LinearLayout to FrameLayout, this line throws
                // ClassCastException.
                return new WidgetCalender1BindingImpl(component, view, (LinearLayout) view,
                        view.findViewById(R.id.tvCal1Date), view.findViewById(R.id.tvCal1Week));
            // Calendar10, 8 and 9 each have a view with the id tvBattery. The lookups do not
            // clash, because each findViewById searches only the root of its own inflated layout.
            case R.layout.widget_calender10:
                return new WidgetCalender10BindingImpl(component, view, (FrameLayout) view,
                        view.findViewById(R.id.tvBattery));
            case R.layout.widget_calender2:
                return new WidgetCalender2BindingImpl(component, view, (LinearLayout) view,
                        view.findViewById(R.id.tvCal2Date));
            case R.layout.widget_calender3:
                // The root comes last for this binding, after four child views, because its
                // constructor takes them in that order.
                return new WidgetCalender3BindingImpl(component, view, view.findViewById(R.id.ivCal3Month),
                        view.findViewById(R.id.ivCal3Day), view.findViewById(R.id.ivCal3Lunar),
                        view.findViewById(R.id.ivCal3Week), (FrameLayout) view);
            case R.layout.widget_calender4:
                return new WidgetCalender4BindingImpl(component, view, view.findViewById(R.id.ivCal4Month),
                        view.findViewById(R.id.ivCal4Day), (LinearLayout) view);
            case R.layout.widget_calender5:
                // Calendar5 and 7 take two image views, the root, then two text views. The
                // position of the root differs from calendar3 and 6.
                return new WidgetCalender5BindingImpl(component, view, view.findViewById(R.id.ivCal5Month),
                        view.findViewById(R.id.ivCal5Day), (FrameLayout) view, view.findViewById(R.id.tvCal5Lunar),
                        view.findViewById(R.id.tvCal5Week));
            case R.layout.widget_calender6:
                return new WidgetCalender6BindingImpl(component, view, view.findViewById(R.id.ivCal6Month),
                        view.findViewById(R.id.ivCal6Day), view.findViewById(R.id.ivCal6Lunar),
                        view.findViewById(R.id.ivCal6Week), (FrameLayout) view);
            case R.layout.widget_calender7:
                return new WidgetCalender7BindingImpl(component, view, view.findViewById(R.id.ivCal7Month),
                        view.findViewById(R.id.ivCal7Day), (FrameLayout) view, view.findViewById(R.id.tvCal7Lunar),
                        view.findViewById(R.id.tvCal7Week));
            case R.layout.widget_calender8:
                return new WidgetCalender8BindingImpl(component, view, (FrameLayout) view,
                        view.findViewById(R.id.tvBattery));
            case R.layout.widget_calender9:
                return new WidgetCalender9BindingImpl(component, view, (FrameLayout) view,
                        view.findViewById(R.id.tvBattery));
            case R.layout.widget_countdown1:
                // The countdown ids carry the numbers that are part of their names. Each layout's
                // lookups use only its own set, because they search that layout's root.
                return new WidgetCountdown1BindingImpl(component, view, (LinearLayout) view,
                        view.findViewById(R.id.tv_52_text), view.findViewById(R.id.tv_52_title));
            case R.layout.widget_countdown2:
                return new WidgetCountdown2BindingImpl(component, view, (RelativeLayout) view,
                        view.findViewById(R.id.tv_53_date), view.findViewById(R.id.tv_53_text),
                        view.findViewById(R.id.tv_53_title), view.findViewById(R.id.tv_53_weekday));
            case R.layout.widget_countdown3:
                return new WidgetCountdown3BindingImpl(component, view, (LinearLayout) view,
                        view.findViewById(R.id.tv_54_date), view.findViewById(R.id.tv_54_text),
                        view.findViewById(R.id.tv_54_title));
            case R.layout.widget_countdown4:
                return new WidgetCountdown4BindingImpl(component, view, (LinearLayout) view,
                        view.findViewById(R.id.tv_55_text), view.findViewById(R.id.tv_55_title));
            case R.layout.widget_countdown5:
                // Countdown5, 6 and 8 also pass a remainder view. Countdown1, 4, 7 and 9 pass only
                // text and title.
                return new WidgetCountdown5BindingImpl(component, view, (LinearLayout) view,
                        view.findViewById(R.id.tv_56_date), view.findViewById(R.id.tv_56_text),
                        view.findViewById(R.id.tv_56_title), view.findViewById(R.id.tv_56_remainder));
            case R.layout.widget_countdown6:
                return new WidgetCountdown6BindingImpl(component, view, (LinearLayout) view,
                        view.findViewById(R.id.tv_57_date), view.findViewById(R.id.tv_57_text),
                        view.findViewById(R.id.tv_57_title), view.findViewById(R.id.tv_57_remainder));
            case R.layout.widget_countdown7:
                return new WidgetCountdown7BindingImpl(component, view, (LinearLayout) view,
                        view.findViewById(R.id.tv_58_text), view.findViewById(R.id.tv_58_title));
            case R.layout.widget_countdown8:
                return new WidgetCountdown8BindingImpl(component, view, (LinearLayout) view,
                        view.findViewById(R.id.tv_59_text), view.findViewById(R.id.tv_59_title),
                        view.findViewById(R.id.tv_59_remainder));
            case R.layout.widget_countdown9:
                return new WidgetCountdown9BindingImpl(component, view, (LinearLayout) view,
                        view.findViewById(R.id.tv_60_text), view.findViewById(R.id.tv_60_title));
            case R.layout.widget_time1:
                // Each clock binding receives its background container first and the root
                // FrameLayout second, then the views that show the time or date.
                return new WidgetTime1BindingImpl(component, view, view.findViewById(R.id.llTimeBg1),
                        (FrameLayout) view, view.findViewById(R.id.tvTime1Date), view.findViewById(R.id.ivTime1Time));
            case R.layout.widget_time10:
                return new WidgetTime10BindingImpl(component, view, view.findViewById(R.id.llTimeBg10),
                        (FrameLayout) view, view.findViewById(R.id.tvTime10Time), view.findViewById(R.id.tvTime10Date));
            case R.layout.widget_time2:
                // Takes the most views of any clock: two colons, three labels and three digit
                // images. The order must stay as the constructor lists them.
                return new WidgetTime2BindingImpl(component, view, view.findViewById(R.id.llTimeBg2),
                        (FrameLayout) view, view.findViewById(R.id.ivTime2Colon1),
                        view.findViewById(R.id.ivTime2Colon2), view.findViewById(R.id.tvTime2HourLabel),
                        view.findViewById(R.id.tvTime2MinuteLabel), view.findViewById(R.id.tvTime2SecondLabel),
                        view.findViewById(R.id.ivTime2Hour), view.findViewById(R.id.ivTime2Minute),
                        view.findViewById(R.id.ivTime2Second));
            case R.layout.widget_time3:
                return new WidgetTime3BindingImpl(component, view, view.findViewById(R.id.llTimeBg3),
                        (FrameLayout) view, view.findViewById(R.id.tvTime3Date), view.findViewById(R.id.ivTime3Time));
            case R.layout.widget_time4:
                return new WidgetTime4BindingImpl(component, view, view.findViewById(R.id.llTimeBg4),
                        (FrameLayout) view, view.findViewById(R.id.ivTime4Time));
            case R.layout.widget_time5:
                return new WidgetTime5BindingImpl(component, view, view.findViewById(R.id.llTimeBg5),
                        (FrameLayout) view, view.findViewById(R.id.tvTime5Date), view.findViewById(R.id.tvTime5Time));
            case R.layout.widget_time6:
                return new WidgetTime6BindingImpl(component, view, view.findViewById(R.id.llTimeBg6),
                        (FrameLayout) view, view.findViewById(R.id.ivTime6Colon), view.findViewById(R.id.ivTime6Hour),
                        view.findViewById(R.id.ivTime6Minute), view.findViewById(R.id.tvTime6Week));
            case R.layout.widget_time7:
                return new WidgetTime7BindingImpl(component, view, view.findViewById(R.id.llTimeBg7),
                        (FrameLayout) view, view.findViewById(R.id.ivTime7Colon1),
                        view.findViewById(R.id.ivTime7Colon2), view.findViewById(R.id.ivTime7Hour),
                        view.findViewById(R.id.ivTime7Minute), view.findViewById(R.id.ivTime7Second));
            case R.layout.widget_time8:
                return new WidgetTime8BindingImpl(component, view, view.findViewById(R.id.llTimeBg8),
                        (FrameLayout) view, view.findViewById(R.id.tvTime8Time), view.findViewById(R.id.tvTime8Week));
            case R.layout.widget_time9:
                return new WidgetTime9BindingImpl(component, view, view.findViewById(R.id.llTimeBg9),
                        (FrameLayout) view, view.findViewById(R.id.tvTime9Time), view.findViewById(R.id.tvTime9Date));
            case R.layout.widget_weather1:
                // Weather widget bindings get only the root; none of their children is passed
                // here.
                return new WidgetWeather1BindingImpl(component, view, (FrameLayout) view);
            case R.layout.widget_weather2:
                return new WidgetWeather2BindingImpl(component, view, (FrameLayout) view);
            case R.layout.widget_weather3:
                return new WidgetWeather3BindingImpl(component, view, (FrameLayout) view);
            case R.layout.widget_weather4:
                return new WidgetWeather4BindingImpl(component, view, (FrameLayout) view);
            case R.layout.widget_weather5:
                return new WidgetWeather5BindingImpl(component, view, (FrameLayout) view);
            case R.layout.widget_weather6:
                return new WidgetWeather6BindingImpl(component, view, (FrameLayout) view);
            case R.layout.activity_home:
                // Passes the fragment container, the tab list and the two entries at the top of
                // the home screen.
                return new ActivityHomeBindingImpl(component, view, view.findViewById(R.id.container),
                        view.findViewById(R.id.rvHomeTab), view.findViewById(R.id.tvMyCollect),
                        view.findViewById(R.id.tvMyWidget));
            case R.layout.item_rv_tab_style:
                return new ItemRvTabStyleBindingImpl(component, view, view.findViewById(R.id.ivSelect),
                        view.findViewById(R.id.tvTitle));
            case R.layout.activity_call_show_detail:
                // Only the component and root are passed. Every other detail of this binding is up
                // to its own constructor.
                return new ActivityCallShowDetailBindingImpl(component, view);
            case R.layout.activity_call_show_list:
                return new ActivityCallShowListBindingImpl(component, view);
            case R.layout.activity_call_show_search:
                // The top bar is an included layout. Its binding comes from included(), which
                // finds it by tag rather than by id.
                return new ActivityCallShowSearchBindingImpl(component, view, included(view, "item_top_style"),
                        view.findViewById(R.id.recyclerView));
            case R.layout.activity_edit_calender:
                return new ActivityEditCalenderBindingImpl(component, view);
            case R.layout.activity_edit_countdown:
                return new ActivityEditCountdownBindingImpl(component, view);
            case R.layout.activity_edit_time:
                // Binds the top bar, then all ten clock previews as included layouts, each found
                // by its own root tag, then the three colour lists. The previews come in name
                // order, so time10 follows time1.
                return new ActivityEditTimeBindingImpl(component, view, view.findViewById(R.id.tvAddWidget),
                        view.findViewById(R.id.tvAddMyWidget), included(view, "item_top_style"),
                        included(view, "widget_time1"), included(view, "widget_time10"),
                        included(view, "widget_time2"), included(view, "widget_time3"),
                        included(view, "widget_time4"), included(view, "widget_time5"),
                        included(view, "widget_time6"), included(view, "widget_time7"),
                        included(view, "widget_time8"), included(view, "widget_time9"),
                        view.findViewById(R.id.rvBgColor), view.findViewById(R.id.rvFrameColor),
                        view.findViewById(R.id.rvTextColor));
            case R.layout.activity_edit_weather:
                // Passes the two add buttons, the top bar, and the six weather previews, each
                // bound through its root tag.
                return new ActivityEditWeatherBindingImpl(component, view,
                        view.findViewById(R.id.flWeatherAddWidget), view.findViewById(R.id.flWeatherAddMy),
                        included(view, "item_top_style"), included(view, "widget_weather1"),
                        included(view, "widget_weather2"), included(view, "widget_weather3"),
                        included(view, "widget_weather4"), included(view, "widget_weather5"),
                        included(view, "widget_weather6"));
            case R.layout.activity_my_collect:
                // The collection screen and the widget screen find the same ids in the same order;
                // the two layouts only share that structure.
                return new ActivityMyCollectBindingImpl(component, view, view.findViewById(R.id.ivBack),
                        view.findViewById(R.id.ivEdit), view.findViewById(R.id.llEditBar),
                        view.findViewById(R.id.llNormalBar), view.findViewById(R.id.rvTab),
                        view.findViewById(R.id.ivCancelEdit), view.findViewById(R.id.tvSelectAll),
                        view.findViewById(R.id.tvMyTitle));
            case R.layout.activity_my_widget:
                return new ActivityMyWidgetBindingImpl(component, view, view.findViewById(R.id.ivBack),
                        view.findViewById(R.id.ivEdit), view.findViewById(R.id.llEditBar),
                        view.findViewById(R.id.llNormalBar), view.findViewById(R.id.rvTab),
                        view.findViewById(R.id.ivCancelEdit), view.findViewById(R.id.tvSelectAll),
                        view.findViewById(R.id.tvMyTitle));
            case R.layout.activity_wallpaper_detail:
                // The wallpaper detail passes its setting panel, buttons, image and counters.
                // Several of them are TextViews, so their order is not checked by the compiler.
                return new ActivityWallpaperDetailBindingImpl(component, view, view.findViewById(R.id.flSetPanel),
                        view.findViewById(R.id.tvBtn2), view.findViewById(R.id.ivDetailBack),
                        view.findViewById(R.id.ivCollectState), view.findViewById(R.id.ivSetWallpaper),
                        view.findViewById(R.id.ivImage), view.findViewById(R.id.tvCancelBtn),
                        view.findViewById(R.id.tvBtn1), view.findViewById(R.id.tvLoveNum),
                        view.findViewById(R.id.tvCollectNum));
            case R.layout.activity_wallpaper_list:
                // The refresh layout is cast explicitly to SmartRefreshLayout, which is the type
                // the binding's parameter expects.
                return new ActivityWallpaperListBindingImpl(component, view, included(view, "item_top_style"),
                        view.findViewById(R.id.recyclerView), (SmartRefreshLayout) view.findViewById(R.id.refreshLayout));
            case R.layout.activity_wallpaper_search:
                return new ActivityWallpaperSearchBindingImpl(component, view, included(view, "item_top_style"),
                        view.findViewById(R.id.recyclerView));
            case R.layout.dialog_color:
                // The colour dialog passes each channel's seek bar next to its value text; the hex
                // input, preview and buttons come between them.
                return new DialogColorBindingImpl(component, view, view.findViewById(R.id.sbBlue),
                        view.findViewById(R.id.tvBlue), view.findViewById(R.id.etColor),
                        view.findViewById(R.id.viewColor), view.findViewById(R.id.sbGreen),
                        view.findViewById(R.id.tvGreen), view.findViewById(R.id.tvCancel),
                        view.findViewById(R.id.sbRed), view.findViewById(R.id.tvRed),
                        view.findViewById(R.id.tvConfirm));
            case R.layout.dialog_sel_time_style:
                // Passes the back and confirm views, then the year, month and day wheels, in the
                // order the constructor reads them.
                return new DialogSelTimeStyleBindingImpl(component, view, view.findViewById(R.id.ivBack),
                        view.findViewById(R.id.tvConfirm), view.findViewById(R.id.wvYear),
                        view.findViewById(R.id.wvMonth), view.findViewById(R.id.wvDay));
            case R.layout.fragment_big_widget:
                // Big and small widget lists find the same manage views, and each finds its own
                // list id.
                return new FragmentBigWidgetBindingImpl(component, view, view.findViewById(R.id.ivDelete),
                        view.findViewById(R.id.llManage), view.findViewById(R.id.tv_edit),
                        view.findViewById(R.id.rvBigWidget));
            case R.layout.fragment_call_show:
                // Only the call-show page looks for etSearch; CallShowTagCallback reads the search
                // keyword from this field.
                return new FragmentCallShowBindingImpl(component, view, view.findViewById(R.id.etSearch),
                        view.findViewById(R.id.ivSearch), view.findViewById(R.id.event1Container),
                        view.findViewById(R.id.event5Container), view.findViewById(R.id.recyclerView),
                        view.findViewById(R.id.rvTab));
            case R.layout.fragment_call_show_collect:
                // The two collection fragments take the same views in the same order.
                return new FragmentCallShowCollectBindingImpl(component, view, view.findViewById(R.id.ivDown),
                        view.findViewById(R.id.ivCollect), view.findViewById(R.id.llManage),
                        view.findViewById(R.id.tv_edit), view.findViewById(R.id.recyclerView));
            case R.layout.fragment_choice:
                // Passes the seven choice images in number order.
                return new FragmentChoiceBindingImpl(component, view, view.findViewById(R.id.ivChoice1),
                        view.findViewById(R.id.ivChoice2), view.findViewById(R.id.ivChoice3),
                        view.findViewById(R.id.ivChoice4), view.findViewById(R.id.ivChoice5),
                        view.findViewById(R.id.ivChoice6), view.findViewById(R.id.ivChoice7));
            case R.layout.fragment_count_down:
                // The root is cast to the library's StkLinearLayout and passed last, after the
                // eight countdown entries.
                return new FragmentCountDownBindingImpl(component, view, view.findViewById(R.id.llCountDown1),
                        view.findViewById(R.id.llCountDown2), view.findViewById(R.id.llCountDown3),
                        view.findViewById(R.id.llCountDown4), view.findViewById(R.id.llCountDown5),
                        view.findViewById(R.id.llCountDown6), view.findViewById(R.id.llCountDown7),
                        view.findViewById(R.id.llCountDown8), (StkLinearLayout) view);
            case R.layout.fragment_date:
                // The date fragment gets only the root here.
                return new FragmentDateBindingImpl(component, view);
            case R.layout.fragment_small:
                return new FragmentSmallBindingImpl(component, view, view.findViewById(R.id.ivDelete),
                        view.findViewById(R.id.llManage), view.findViewById(R.id.tv_edit),
                        view.findViewById(R.id.rvSmallWidget));
            case R.layout.fragment_time:
                // Like the countdown fragment, it passes eight entries and then the
                // StkLinearLayout root.
                return new FragmentTimeBindingImpl(component, view, view.findViewById(R.id.llTime1),
                        view.findViewById(R.id.llTime2), view.findViewById(R.id.llTime3),
                        view.findViewById(R.id.llTime4), view.findViewById(R.id.llTime5),
                        view.findViewById(R.id.llTime6), view.findViewById(R.id.llTime7),
                        view.findViewById(R.id.llTime8), (StkLinearLayout) view);
            case R.layout.fragment_wallpaper:
                // The wallpaper page finds its keyword box, the two ad containers, the result
                // list, and the two category grids around the tab row.
                return new FragmentWallpaperBindingImpl(component, view, view.findViewById(R.id.etKeyword),
                        view.findViewById(R.id.ivSearch), view.findViewById(R.id.event1Container),
                        view.findViewById(R.id.event5Container), view.findViewById(R.id.recyclerView),
                        view.findViewById(R.id.rvOne), view.findViewById(R.id.rvTab),
                        view.findViewById(R.id.rvTwo));
            case R.layout.fragment_wallpaper_collect:
                return new FragmentWallpaperCollectBindingImpl(component, view, view.findViewById(R.id.ivDown),
                        view.findViewById(R.id.ivCollect), view.findViewById(R.id.llManage),
                        view.findViewById(R.id.tv_edit), view.findViewById(R.id.recyclerView));
            case R.layout.fragment_weather:
                // Five weather entries, then the StkLinearLayout root.
                return new FragmentWeatherBindingImpl(component, view, view.findViewById(R.id.llWeather1),
                        view.findViewById(R.id.llWeather2), view.findViewById(R.id.llWeather3),
                        view.findViewById(R.id.llWeather4), view.findViewById(R.id.llWeather5),
                        (StkLinearLayout) view);
            case R.layout.item_rv_call_show_style:
                // A call-show list item passes its collect icon, image, selection mark and collect
                // count.
                return new ItemRvCallShowStyleBindingImpl(component, view, view.findViewById(R.id.ivCollectState),
                        view.findViewById(R.id.ivImage), view.findViewById(R.id.ivSelect),
                        view.findViewById(R.id.tvCollectNum));
            case R.layout.item_rv_call_show_tab_style:
                return new ItemRvCallShowTabStyleBindingImpl(component, view, view.findViewById(R.id.ivImage),
                        view.findViewById(R.id.tvTitle));
            case R.layout.item_rv_collect_tab_style:
                // The collection tab item passes its FrameLayout root and title.
                return new ItemRvCollectTabStyleBindingImpl(component, view, (FrameLayout) view,
                        view.findViewById(R.id.tvTitle));
            case R.layout.item_rv_wallpaper_list_style:
                return new ItemRvWallpaperListStyleBindingImpl(component, view, view.findViewById(R.id.ivImage),
                        view.findViewById(R.id.ivSelect));
            case R.layout.item_rv_wallpaper_one_style:
                // Wallpaper category items in both grids pass only their image.
                return new ItemRvWallpaperOneStyleBindingImpl(component, view, view.findViewById(R.id.ivImage));
            case R.layout.item_rv_wallpaper_tab_style:
                return new ItemRvWallpaperTabStyleBindingImpl(component, view, view.findViewById(R.id.ivSelect),
                        view.findViewById(R.id.tvTitle));
            case R.layout.item_rv_wallpaper_two_style:
                return new ItemRvWallpaperTwoStyleBindingImpl(component, view, view.findViewById(R.id.ivImage));
            case R.layout.item_top_style:
                // Having its own case lets included() build this binding when a screen includes
                // the top bar.
                return new ItemTopStyleBindingImpl(component, view, view.findViewById(R.id.ivBack),
                        view.findViewById(R.id.tvTitle));
        }
        // Null for any id outside this module; the merged mapper then asks the dependency mappers.
        return null;
    }

    /**
     * Used for layouts whose root is a merge tag and inflates to several top-level views. Only the
     * first view is handed on, and a null or empty array gives null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    /** The binding of the layout included in root whose own root carries "layout/&lt;name&gt;_0". */
    private static <T extends ViewDataBinding> T included(View root, String layoutName) {
        // findViewWithTag searches the root and its children for the included layout's root tag.
        // DataBindingUtil.bind then reads that tag back through getLayoutId:
        // "layout/item_top_style_0" maps to R.layout.item_top_style, so getDataBinder builds
        // ItemTopStyleBindingImpl.
        return DataBindingUtil.bind(root.findViewWithTag("layout/" + layoutName + "_0"));
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and a tag not in the table both end as 0, the value that tells the caller the
        // layout is not from this module.
        Integer id = tag == null ? null : LAYOUT_IDS.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // BR declares only _all, with id 0, so any other id is unknown here and gives null.
        return localId == BR._all ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Lists the mappers of the base adapters library and the weather library, so the merged
        // mapper also covers the layouts those modules own.
        List<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.valtaza.weather.lib.DataBinderMapperImpl());
        return result;
    }
}
