package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of its layout; the 0 passed up means no observable fields are tracked.
 */
public abstract class WidgetTime9Binding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final FrameLayout rootContainer;
    public final TextView primaryText;
    public final TextView secondaryText;

    /**
     * Argument order: LinearLayout, FrameLayout, then the primary and secondary texts.
     */
    public WidgetTime9Binding(DataBindingComponent dataBindingComponent, View view, LinearLayout linearLayout, FrameLayout frameLayout, TextView textView, TextView textView2) {
        super((Object) dataBindingComponent, view, 0);
        this.contentLayout = linearLayout;
        this.rootContainer = frameLayout;
        this.primaryText = textView;
        this.secondaryText = textView2;
    }
}
