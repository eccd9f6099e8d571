/*
 * Abstract base holding final references to a LinearLayout, an ImageView and a TextView, each
 * assigned once from the matching constructor argument.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetCountdown7Binding extends ViewDataBinding {
    public final LinearLayout container;
    public final ImageView b;
    public final TextView c;


    public WidgetCountdown7Binding(DataBindingComponent _bindingComponent, View _root, LinearLayout linearLayout, ImageView imageView, TextView textView) {
        // With a local field count of 0, ViewDataBinding sets up no field observers for this
        // binding.
        super(_bindingComponent, _root, 0);
        this.container = linearLayout;
        this.b = imageView;
        this.c = textView;
    }

}
