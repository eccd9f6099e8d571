package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of countdown style 2: the root container, date and days images, title text and weekday
 * image. Fields follow ascending view-id order; no observable fields.
 */
public abstract class WidgetCountdown2Binding extends ViewDataBinding {
    public final RelativeLayout container;
    public final ImageView b;
    public final ImageView c;
    public final TextView d;
    public final ImageView e;

    public WidgetCountdown2Binding(DataBindingComponent _bindingComponent, View _root,
            RelativeLayout _container, ImageView _b, ImageView _c, TextView _d, ImageView _e) {
        super(_bindingComponent, _root, 0);
        this.container = _container;
        this.b = _b;
        this.c = _c;
        this.d = _d;
        this.e = _e;
    }
}
