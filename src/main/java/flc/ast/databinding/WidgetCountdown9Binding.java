/*
 * Abstract base holding final references to a LinearLayout, an ImageView and a TextView, given to
 * the constructor in that order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetCountdown9Binding extends ViewDataBinding {
    public final LinearLayout container;
    public final ImageView b;
    public final TextView c;


    public WidgetCountdown9Binding(DataBindingComponent _bindingComponent, View _root, LinearLayout linearLayout, ImageView imageView, TextView textView) {
        // No observed fields are declared here, so the base class creates no field listeners.
        super(_bindingComponent, _root, 0);
        this.container = linearLayout;
        this.b = imageView;
        this.c = textView;
    }

}
