package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds this layout's id views; 0 observable fields are registered with the base.
 */
public abstract class WidgetTime1Binding extends ViewDataBinding {
    public final LinearLayout linearLayout;
    public final FrameLayout frameLayout;
    public final TextView textView;
    public final ImageView imageView;


    public WidgetTime1Binding(DataBindingComponent _bindingComponent, View _root, LinearLayout linearLayout, FrameLayout frameLayout, TextView textView, ImageView imageView) {
        // The cast selects the base constructor taking an Object component.
        super((Object) _bindingComponent, _root, 0);
        // Final fields fix each view for the lifetime of the binding.
        this.linearLayout = linearLayout;
        this.frameLayout = frameLayout;
        this.textView = textView;
        this.imageView = imageView;
    }

}
