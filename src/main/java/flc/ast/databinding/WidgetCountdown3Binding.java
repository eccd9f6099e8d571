/*
 * Abstract base keeping final references to a LinearLayout, two TextViews and an ImageView.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetCountdown3Binding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView b;
    public final ImageView c;
    public final TextView d;


    public WidgetCountdown3Binding(DataBindingComponent _bindingComponent, View _root, LinearLayout linearLayout, TextView textView, ImageView imageView, TextView textView2) {
        // A local field count of 0 means ViewDataBinding watches no fields for this binding.
        super(_bindingComponent, _root, 0);
        this.container = linearLayout;
        // The two TextViews share a type, so only argument order decides that the first becomes b
        // and the second d.
        this.b = textView;
        this.c = imageView;
        this.d = textView2;
    }

}
