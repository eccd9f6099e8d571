/*
 * Abstract base holding final references to a LinearLayout, two ImageViews and a TextView between
 * them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetCountdown8Binding extends ViewDataBinding {
    public final LinearLayout container;
    public final ImageView b;
    public final TextView c;
    public final ImageView d;


    public WidgetCountdown8Binding(DataBindingComponent _bindingComponent, View _root, LinearLayout linearLayout, ImageView imageView, TextView textView, ImageView imageView2) {
        super(_bindingComponent, _root, 0);
        this.container = linearLayout;
        this.b = imageView;
        this.c = textView;
        // The second ImageView argument lands in d and the first in b; because they share a type,
        // argument order alone keeps them apart.
        this.d = imageView2;
    }

}
