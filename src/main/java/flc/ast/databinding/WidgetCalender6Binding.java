package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of calendar style 6: year-month, day, lunar and weekday images and the root container.
 * Fields follow ascending view-id order; no observable fields.
 */
public abstract class WidgetCalender6Binding extends ViewDataBinding {
    public final ImageView a;
    public final ImageView b;
    public final ImageView c;
    public final ImageView d;
    public final FrameLayout calenderContainer;

    public WidgetCalender6Binding(DataBindingComponent _bindingComponent, View _root,
            ImageView _a, ImageView _b, ImageView _c, ImageView _d, FrameLayout _calenderContainer) {
        super(_bindingComponent, _root, 0);
        this.a = _a;
        this.b = _b;
        this.c = _c;
        this.d = _d;
        this.calenderContainer = _calenderContainer;
    }
}
