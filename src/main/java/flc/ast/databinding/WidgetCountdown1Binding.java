/*
 * Abstract base holding final references to a LinearLayout, an ImageView and a TextView, assigned
 * once in the constructor in that argument order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetCountdown1Binding extends ViewDataBinding {
    public final LinearLayout container;
    public final ImageView b;
    public final TextView c;


    public WidgetCountdown1Binding(DataBindingComponent _bindingComponent, View _root, LinearLayout linearLayout, ImageView imageView, TextView textView) {
        // Passing 0 tells ViewDataBinding that this binding observes no fields.
        super(_bindingComponent, _root, 0);
        this.container = linearLayout;
        this.b = imageView;
        this.c = textView;
    }

}
