package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of countdown style 6: the root container, date text, days image, title text and unit
 * image. Fields follow ascending view-id order; no observable fields.
 */
public abstract class WidgetCountdown6Binding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView b;
    public final ImageView c;
    public final TextView d;
    public final ImageView e;

    public WidgetCountdown6Binding(DataBindingComponent _bindingComponent, View _root,
            LinearLayout _container, TextView _b, ImageView _c, TextView _d, ImageView _e) {
        super(_bindingComponent, _root, 0);
        this.container = _container;
        this.b = _b;
        this.c = _c;
        this.d = _d;
        this.e = _e;
    }
}
