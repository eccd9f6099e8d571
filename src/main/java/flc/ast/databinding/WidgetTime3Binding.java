package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds this layout's id views; the base is given 0 observable fields to track.
 */
public abstract class WidgetTime3Binding extends ViewDataBinding {
    public final LinearLayout linearLayout;
    public final FrameLayout frameLayout;
    public final TextView textView;
    public final ImageView imageView;


    public WidgetTime3Binding(DataBindingComponent _bindingComponent, View _root, LinearLayout linearLayout, FrameLayout frameLayout, TextView textView, ImageView imageView) {
        // The cast selects the base constructor that takes the component as an Object.
        super((Object) _bindingComponent, _root, 0);
        // Final fields keep each view fixed for the binding's lifetime.
        this.linearLayout = linearLayout;
        this.frameLayout = frameLayout;
        this.textView = textView;
        this.imageView = imageView;
    }

}
