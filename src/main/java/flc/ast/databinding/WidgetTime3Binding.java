/*
 * Abstract base holding final references to a LinearLayout, a FrameLayout, a TextView and an
 * ImageView, assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetTime3Binding extends ViewDataBinding {
    public final LinearLayout bgView;
    public final FrameLayout container;
    public final TextView tvDate;
    public final ImageView ivTime;


    public WidgetTime3Binding(DataBindingComponent _bindingComponent, View _root, LinearLayout linearLayout, FrameLayout frameLayout, TextView textView, ImageView imageView) {
        // Zero is the observed-field count, so ViewDataBinding tracks no fields for this binding
        // and sets up no listeners for them.
        super(_bindingComponent, _root, 0);
        this.bgView = linearLayout;
        this.container = frameLayout;
        this.tvDate = textView;
        this.ivTime = imageView;
    }

}
