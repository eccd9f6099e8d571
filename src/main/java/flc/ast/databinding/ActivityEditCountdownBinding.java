/*
 * Gives the countdown editor typed handles to its title entry, its plain views and ten nested
 * bindings for included layouts. A subclass fixes all of them once through the protected
 * constructor. The inner views of a preview are reached through that preview's own binding, and
 * the ViewDataBinding base is told how many such bindings exist.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;

/**
 * Base binding of the countdown editor: title entry, the two action buttons, the top bar, the nine
 * previews and the date label.
 */
public abstract class ActivityEditCountdownBinding extends ViewDataBinding {
    /**
     * Typed as StkEditText. This class reads nothing from it, so any handling of the entered title
     * lives with the caller.
     */
    public final StkEditText etName;
    public final FrameLayout b;
    public final FrameLayout c;
    public final ItemTopStyleBinding topStyle;
    /**
     * The nine preview bindings run 1 to 9 in numeric order, and each has its own type, so a
     * swapped pair in the constructor call is rejected at compile time.
     */
    public final WidgetCountdown1Binding countdown1Layout;
    public final WidgetCountdown2Binding countdown2Layout;
    public final WidgetCountdown3Binding countdown3Layout;
    public final WidgetCountdown4Binding countdown4Layout;
    public final WidgetCountdown5Binding countdown5Layout;
    public final WidgetCountdown6Binding countdown6Layout;
    public final WidgetCountdown7Binding countdown7Layout;
    public final WidgetCountdown8Binding countdown8Layout;
    public final WidgetCountdown9Binding countdown9Layout;
    /**
     * Held but never written here, so the date it shows is whatever the caller sets.
     */
    public final TextView tvDate;

    /**
     * Stores each argument unchanged, with no null check.
     */
    protected ActivityEditCountdownBinding(DataBindingComponent component, View view, StkEditText etName,
            FrameLayout b, FrameLayout c, ItemTopStyleBinding topStyle, WidgetCountdown1Binding countdown1Layout,
            WidgetCountdown2Binding countdown2Layout, WidgetCountdown3Binding countdown3Layout,
            WidgetCountdown4Binding countdown4Layout, WidgetCountdown5Binding countdown5Layout,
            WidgetCountdown6Binding countdown6Layout, WidgetCountdown7Binding countdown7Layout,
            WidgetCountdown8Binding countdown8Layout, WidgetCountdown9Binding countdown9Layout, TextView tvDate) {
        // Ten slots for the ten nested bindings: topStyle plus countdown1Layout to
        // countdown9Layout gives 1 + 9 = 10. The plain views etName, b, c and tvDate add none.
        super(component, view, 10);
        this.etName = etName;
        this.b = b;
        this.c = c;
        this.topStyle = topStyle;
        this.countdown1Layout = countdown1Layout;
        this.countdown2Layout = countdown2Layout;
        this.countdown3Layout = countdown3Layout;
        this.countdown4Layout = countdown4Layout;
        this.countdown5Layout = countdown5Layout;
        this.countdown6Layout = countdown6Layout;
        this.countdown7Layout = countdown7Layout;
        this.countdown8Layout = countdown8Layout;
        this.countdown9Layout = countdown9Layout;
        this.tvDate = tvDate;
    }
}
