/*
 * Gives the calendar gallery typed handles to seven nested preview bindings, seven plain holder
 * layouts and a root, all set once by a subclass through the protected constructor. Each preview's
 * inner views are reached through its own binding, while the llCalender layouts are ordinary
 * views. The count given to the ViewDataBinding base matches the nested bindings only.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the calendar widget gallery: the seven previews, their clickable holders and the
 * root.
 */
public abstract class FragmentDateBinding extends ViewDataBinding {
    /**
     * The seven preview bindings each have their own type, numbered 1 to 7, so an out-of-order
     * constructor call fails to compile.
     */
    public final WidgetCalender1Binding widgetCalender1;
    public final WidgetCalender2Binding widgetCalender2;
    public final WidgetCalender3Binding widgetCalender3;
    public final WidgetCalender4Binding widgetCalender4;
    public final WidgetCalender5Binding widgetCalender5;
    public final WidgetCalender6Binding widgetCalender6;
    public final WidgetCalender7Binding widgetCalender7;
    /**
     * The holders are all LinearLayout, as is llRoot, so their relative order in the constructor
     * is unchecked by the compiler and must follow the signature.
     */
    public final LinearLayout llCalender1;
    public final LinearLayout llCalender2;
    public final LinearLayout llCalender3;
    public final LinearLayout llCalender4;
    public final LinearLayout llCalender5;
    public final LinearLayout llCalender6;
    public final LinearLayout llCalender7;
    public final LinearLayout llRoot;

    /**
     * Fifteen arguments in three runs: the seven bindings, then the seven holders, then the root.
     * Each is stored unchanged.
     */
    protected FragmentDateBinding(DataBindingComponent component, View view, WidgetCalender1Binding widgetCalender1,
            WidgetCalender2Binding widgetCalender2, WidgetCalender3Binding widgetCalender3,
            WidgetCalender4Binding widgetCalender4, WidgetCalender5Binding widgetCalender5,
            WidgetCalender6Binding widgetCalender6, WidgetCalender7Binding widgetCalender7, LinearLayout llCalender1,
            LinearLayout llCalender2, LinearLayout llCalender3, LinearLayout llCalender4, LinearLayout llCalender5,
            LinearLayout llCalender6, LinearLayout llCalender7, LinearLayout llRoot) {
        // Seven slots, one per nested preview binding, widgetCalender1 to widgetCalender7. The
        // eight LinearLayouts add none.
        super(component, view, 7);
        this.widgetCalender1 = widgetCalender1;
        this.widgetCalender2 = widgetCalender2;
        this.widgetCalender3 = widgetCalender3;
        this.widgetCalender4 = widgetCalender4;
        this.widgetCalender5 = widgetCalender5;
        this.widgetCalender6 = widgetCalender6;
        this.widgetCalender7 = widgetCalender7;
        this.llCalender1 = llCalender1;
        this.llCalender2 = llCalender2;
        this.llCalender3 = llCalender3;
        this.llCalender4 = llCalender4;
        this.llCalender5 = llCalender5;
        this.llCalender6 = llCalender6;
        this.llCalender7 = llCalender7;
        this.llRoot = llRoot;
    }
}
