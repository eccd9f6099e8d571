/*
 * Abstract base holding final references to a LinearLayout, a FrameLayout, a TextView and an
 * ImageView, each set once from the constructor argument of its type.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetTime1Binding extends ViewDataBinding {
    public final LinearLayout bgView;
    public final FrameLayout container;
    public final TextView tvDate;
    public final ImageView ivTime;


    public WidgetTime1Binding(DataBindingComponent _bindingComponent, View _root, LinearLayout linearLayout, FrameLayout frameLayout, TextView textView, ImageView imageView) {
        // The 0 is the count of observed fields handed to ViewDataBinding, so none are watched.
        super(_bindingComponent, _root, 0);
        this.bgView = linearLayout;
        this.container = frameLayout;
        this.tvDate = textView;
        this.ivTime = imageView;
    }

}
