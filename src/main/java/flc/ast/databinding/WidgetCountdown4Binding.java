/*
 * Abstract base holding final references to a LinearLayout and two TextViews, set once by the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetCountdown4Binding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView b;
    public final TextView c;


    public WidgetCountdown4Binding(DataBindingComponent _bindingComponent, View _root, LinearLayout linearLayout, TextView textView, TextView textView2) {
        super(_bindingComponent, _root, 0);
        this.container = linearLayout;
        // Both b and c are TextViews, so swapping the two constructor arguments would swap them
        // without any type error.
        this.b = textView;
        this.c = textView2;
    }

}
