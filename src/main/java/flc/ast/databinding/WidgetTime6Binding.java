package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of clock style 6: background, root container (the frame), colon, hour and minute images
 * and the weekday text. Fields follow ascending view-id order; no observable fields.
 */
public abstract class WidgetTime6Binding extends ViewDataBinding {
    public final LinearLayout bgView;
    public final FrameLayout container;
    public final ImageView ivColon;
    public final ImageView ivHour;
    public final ImageView ivMinute;
    public final TextView tvDate;

    public WidgetTime6Binding(DataBindingComponent _bindingComponent, View _root,
            LinearLayout _bgView, FrameLayout _container, ImageView _ivColon, ImageView _ivHour,
            ImageView _ivMinute, TextView _tvDate) {
        super(_bindingComponent, _root, 0);
        this.bgView = _bgView;
        this.container = _container;
        this.ivColon = _ivColon;
        this.ivHour = _ivHour;
        this.ivMinute = _ivMinute;
        this.tvDate = _tvDate;
    }
}
