package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of countdown style 5: the root container, then the date, days, title and unit images.
 * Fields follow ascending view-id order; no observable fields.
 */
public abstract class WidgetCountdown5Binding extends ViewDataBinding {
    public final LinearLayout container;
    public final ImageView b;
    public final ImageView c;
    public final ImageView d;
    public final ImageView e;

    public WidgetCountdown5Binding(DataBindingComponent _bindingComponent, View _root,
            LinearLayout _container, ImageView _b, ImageView _c, ImageView _d, ImageView _e) {
        super(_bindingComponent, _root, 0);
        this.container = _container;
        this.b = _b;
        this.c = _c;
        this.d = _d;
        this.e = _e;
    }
}
