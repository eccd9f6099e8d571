/*
 * Gives the clock editor typed handles to two buttons, three swatch lists and eleven nested
 * bindings for included layouts. All of them are fixed once by a subclass through the protected
 * constructor, with ViewDataBinding supplying the lifecycle.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Base binding of the clock editor: the two action buttons, the top bar, the ten previews and the
 * three swatch lists.
 */
public abstract class ActivityEditTimeBinding extends ViewDataBinding {
    /**
     * Both button fields are typed FrameLayout despite their tv prefix, so callers get containers,
     * not TextViews.
     */
    public final FrameLayout tvAddWidget;
    public final FrameLayout tvAddMyWidget;
    public final ItemTopStyleBinding topStyle;
    /**
     * As with name order, time10 is declared and passed between time1 and time2. The distinct
     * binding types make a misordered constructor call fail to compile.
     */
    public final WidgetTime1Binding time1;
    public final WidgetTime10Binding time10;
    public final WidgetTime2Binding time2;
    public final WidgetTime3Binding time3;
    public final WidgetTime4Binding time4;
    public final WidgetTime5Binding time5;
    public final WidgetTime6Binding time6;
    public final WidgetTime7Binding time7;
    public final WidgetTime8Binding time8;
    public final WidgetTime9Binding time9;
    /**
     * This class sets no adapter or layout manager on the three lists, so whoever holds the
     * binding must supply them before any swatch appears.
     */
    public final StkRecycleView rvBgColor;
    public final StkRecycleView rvFrameColor;
    public final StkRecycleView rvTextColor;

    /**
     * Every argument is kept as given, with no null check.
     */
    protected ActivityEditTimeBinding(DataBindingComponent component, View view, FrameLayout tvAddWidget,
            FrameLayout tvAddMyWidget, ItemTopStyleBinding topStyle, WidgetTime1Binding time1,
            WidgetTime10Binding time10, WidgetTime2Binding time2, WidgetTime3Binding time3, WidgetTime4Binding time4,
            WidgetTime5Binding time5, WidgetTime6Binding time6, WidgetTime7Binding time7, WidgetTime8Binding time8,
            WidgetTime9Binding time9, StkRecycleView rvBgColor, StkRecycleView rvFrameColor,
            StkRecycleView rvTextColor) {
        // Eleven slots, one per nested binding: topStyle plus time1 to time10 gives 1 + 10 = 11.
        // The two FrameLayouts and three lists are plain views and are not counted.
        super(component, view, 11);
        this.tvAddWidget = tvAddWidget;
        this.tvAddMyWidget = tvAddMyWidget;
        this.topStyle = topStyle;
        this.time1 = time1;
        this.time10 = time10;
        this.time2 = time2;
        this.time3 = time3;
        this.time4 = time4;
        this.time5 = time5;
        this.time6 = time6;
        this.time7 = time7;
        this.time8 = time8;
        this.time9 = time9;
        this.rvBgColor = rvBgColor;
        this.rvFrameColor = rvFrameColor;
        this.rvTextColor = rvTextColor;
    }
}
