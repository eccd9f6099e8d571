/*
 * Abstract binding that holds the views of a widget time layout as public final fields: a
 * LinearLayout background, a FrameLayout container and two TextViews. The date text comes before
 * the time text, which is the reverse of WidgetTime8Binding and WidgetTime9Binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetTime5Binding extends ViewDataBinding {
    public final LinearLayout bgView;
    public final FrameLayout container;
    public final TextView tvDate;
    public final TextView tvTime;

    /**
     * Argument order matters: the LinearLayout comes before the FrameLayout, then the date and
     * time texts.
     */
    public WidgetTime5Binding(DataBindingComponent dataBindingComponent, View view, LinearLayout linearLayout, FrameLayout frameLayout, TextView textView, TextView textView2) {
        // Zero observed local fields, which matches WidgetTime5BindingImpl ignoring every field
        // change.
        super(dataBindingComponent, view, 0);
        this.bgView = linearLayout;
        this.container = frameLayout;
        this.tvDate = textView;
        this.tvTime = textView2;
    }
}
