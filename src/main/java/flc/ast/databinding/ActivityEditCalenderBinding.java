/*
 * Gives the calendar editor typed handles to two plain views and to eleven nested bindings for
 * included layouts, all set once by a subclass through the protected constructor. Each nested
 * binding is a ViewDataBinding of its own, so a preview's inner views are reached one level
 * deeper, through that binding. The count handed to the ViewDataBinding base matches the number of
 * nested bindings held here.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the calendar editor: the two action buttons, the top bar and the ten calendar
 * previews.
 */
public abstract class ActivityEditCalenderBinding extends ViewDataBinding {
    public final FrameLayout a;
    public final FrameLayout b;
    /**
     * The top bar is a nested binding, not a view, so its own views are reached through it.
     */
    public final ItemTopStyleBinding itemTopStyle;
    /**
     * Fields run in name order, so includeCalender10 sits between 1 and 2, and the constructor
     * follows that order too. Because each slot has its own binding type, passing them in numeric
     * order fails to compile rather than misplacing a preview.
     */
    public final WidgetCalender1Binding includeCalender1;
    public final WidgetCalender10Binding includeCalender10;
    public final WidgetCalender2Binding includeCalender2;
    public final WidgetCalender3Binding includeCalender3;
    public final WidgetCalender4Binding includeCalender4;
    public final WidgetCalender5Binding includeCalender5;
    public final WidgetCalender6Binding includeCalender6;
    public final WidgetCalender7Binding includeCalender7;
    public final WidgetCalender8Binding includeCalender8;
    public final WidgetCalender9Binding includeCalender9;

    /**
     * Every argument is stored as given. Nothing is checked for null.
     */
    protected ActivityEditCalenderBinding(DataBindingComponent component, View view, FrameLayout a, FrameLayout b,
            ItemTopStyleBinding itemTopStyle, WidgetCalender1Binding includeCalender1,
            WidgetCalender10Binding includeCalender10, WidgetCalender2Binding includeCalender2,
            WidgetCalender3Binding includeCalender3, WidgetCalender4Binding includeCalender4,
            WidgetCalender5Binding includeCalender5, WidgetCalender6Binding includeCalender6,
            WidgetCalender7Binding includeCalender7, WidgetCalender8Binding includeCalender8,
            WidgetCalender9Binding includeCalender9) {
        // Eleven slots, one per nested binding: itemTopStyle plus includeCalender1 to
        // includeCalender10 gives 1 + 10 = 11. The FrameLayouts a and b are plain views and are
        // not counted.
        super(component, view, 11);
        this.a = a;
        this.b = b;
        this.itemTopStyle = itemTopStyle;
        this.includeCalender1 = includeCalender1;
        this.includeCalender10 = includeCalender10;
        this.includeCalender2 = includeCalender2;
        this.includeCalender3 = includeCalender3;
        this.includeCalender4 = includeCalender4;
        this.includeCalender5 = includeCalender5;
        this.includeCalender6 = includeCalender6;
        this.includeCalender7 = includeCalender7;
        this.includeCalender8 = includeCalender8;
        this.includeCalender9 = includeCalender9;
    }
}
