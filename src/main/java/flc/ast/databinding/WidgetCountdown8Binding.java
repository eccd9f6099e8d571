package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds this layout's id views, including two ImageViews; the base tracks 0 observables.
 */
public abstract class WidgetCountdown8Binding extends ViewDataBinding {
    public final LinearLayout linearLayout;
    public final ImageView imageView;
    public final TextView textView;
    public final ImageView imageView2;


    public WidgetCountdown8Binding(DataBindingComponent _bindingComponent, View _root, LinearLayout linearLayout, ImageView imageView, TextView textView, ImageView imageView2) {
        // The cast picks the base constructor that takes the component as an Object.
        super((Object) _bindingComponent, _root, 0);
        // Final fields fix each view; the two ImageViews must be passed in declared order.
        this.linearLayout = linearLayout;
        this.imageView = imageView;
        this.textView = textView;
        this.imageView2 = imageView2;
    }

}
