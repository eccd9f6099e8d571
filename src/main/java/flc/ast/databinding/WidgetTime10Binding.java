/*
 * Abstract base holding final references to a LinearLayout, a FrameLayout and two TextViews.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetTime10Binding extends ViewDataBinding {
    public final LinearLayout bgView;
    public final FrameLayout container;
    public final TextView tvTime;
    public final TextView tvDate;


    public WidgetTime10Binding(DataBindingComponent _bindingComponent, View _root, LinearLayout linearLayout, FrameLayout frameLayout, TextView textView, TextView textView2) {
        super(_bindingComponent, _root, 0);
        this.bgView = linearLayout;
        this.container = frameLayout;
        // The first TextView argument goes to tvTime and the second to tvDate; the types match, so
        // callers must keep this order.
        this.tvTime = textView;
        this.tvDate = textView2;
    }

}
