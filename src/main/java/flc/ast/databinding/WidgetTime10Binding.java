package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds this layout's id views, two of them TextViews; the base tracks 0 observables.
 */
public abstract class WidgetTime10Binding extends ViewDataBinding {
    public final LinearLayout linearLayout;
    public final FrameLayout frameLayout;
    public final TextView textView;
    public final TextView textView2;


    public WidgetTime10Binding(DataBindingComponent _bindingComponent, View _root, LinearLayout linearLayout, FrameLayout frameLayout, TextView textView, TextView textView2) {
        // The cast picks the base constructor that takes the component as an Object.
        super((Object) _bindingComponent, _root, 0);
        // Final fields fix each view; the two TextViews must be passed in declared order.
        this.linearLayout = linearLayout;
        this.frameLayout = frameLayout;
        this.textView = textView;
        this.textView2 = textView2;
    }

}
