package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the id views of this layout; 0 observable fields are passed to the base.
 */
public abstract class WidgetCountdown3Binding extends ViewDataBinding {
    public final LinearLayout linearLayout;
    public final TextView textView;
    public final ImageView imageView;
    public final TextView textView2;


    public WidgetCountdown3Binding(DataBindingComponent _bindingComponent, View _root, LinearLayout linearLayout, TextView textView, ImageView imageView, TextView textView2) {
        // The cast selects the base constructor taking an Object component.
        super((Object) _bindingComponent, _root, 0);
        // Fields are final, so each view is fixed for the lifetime of the binding.
        this.linearLayout = linearLayout;
        this.textView = textView;
        this.imageView = imageView;
        this.textView2 = textView2;
    }

}
