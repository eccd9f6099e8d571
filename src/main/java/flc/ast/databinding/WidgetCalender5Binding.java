package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of calendar style 5: year-month and day images, the root container, lunar and weekday
 * texts. Fields follow ascending view-id order; no observable fields.
 */
public abstract class WidgetCalender5Binding extends ViewDataBinding {
    public final ImageView a;
    public final ImageView b;
    public final FrameLayout calenderContainer;
    public final TextView d;
    public final TextView e;

    public WidgetCalender5Binding(DataBindingComponent _bindingComponent, View _root,
            ImageView _a, ImageView _b, FrameLayout _calenderContainer, TextView _d, TextView _e) {
        super(_bindingComponent, _root, 0);
        this.a = _a;
        this.b = _b;
        this.calenderContainer = _calenderContainer;
        this.d = _d;
        this.e = _e;
    }
}
