/*
 * Abstract binding that holds the views of a widget time layout as public final fields: a
 * LinearLayout background, a FrameLayout container, then the time and date TextViews. Here the
 * first TextView is the time, which is the opposite of WidgetTime5Binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetTime8Binding extends ViewDataBinding {
    public final LinearLayout bgView;
    public final FrameLayout container;
    public final TextView tvTime;
    public final TextView tvDate;

    /**
     * Argument order: LinearLayout, FrameLayout, then the time and date texts.
     */
    public WidgetTime8Binding(DataBindingComponent dataBindingComponent, View view, LinearLayout linearLayout, FrameLayout frameLayout, TextView textView, TextView textView2) {
        // Zero observed local fields, consistent with WidgetTime8BindingImpl returning false from
        // onFieldChange.
        super(dataBindingComponent, view, 0);
        this.bgView = linearLayout;
        this.container = frameLayout;
        this.tvTime = textView;
        this.tvDate = textView2;
    }
}
