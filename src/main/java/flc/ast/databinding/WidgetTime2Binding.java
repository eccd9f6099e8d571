/*
 * Keeps direct references to every view of clock style 2, so the drawing code can set digits,
 * colons and labels without view lookups; the constructor only copies its arguments into the final
 * fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of clock style 2: background, root container (the frame), colons, unit labels and the
 * hour, minute and second images. Fields follow ascending view-id order; no observable fields.
 */
public abstract class WidgetTime2Binding extends ViewDataBinding {
    public final LinearLayout bgView;
    public final FrameLayout container;
    public final ImageView ivColon1;
    public final ImageView ivColon2;
    public final TextView tvHourLabel;
    public final TextView tvMinuteLabel;
    public final TextView tvSecondLabel;
    public final ImageView ivHour;
    public final ImageView ivMinute;
    public final ImageView ivSecond;

    /**
     * Arguments must follow the field order. The colons and the three digit images are all
     * ImageView and the three labels are all TextView, so swapping two compiles yet puts, for
     * example, the hour image where the minute should go.
     */
    public WidgetTime2Binding(DataBindingComponent _bindingComponent, View _root,
            LinearLayout _bgView, FrameLayout _container, ImageView _ivColon1, ImageView _ivColon2,
            TextView _tvHourLabel, TextView _tvMinuteLabel, TextView _tvSecondLabel, ImageView _ivHour,
            ImageView _ivMinute, ImageView _ivSecond) {
        super(_bindingComponent, _root, 0);
        this.bgView = _bgView;
        this.container = _container;
        this.ivColon1 = _ivColon1;
        this.ivColon2 = _ivColon2;
        this.tvHourLabel = _tvHourLabel;
        this.tvMinuteLabel = _tvMinuteLabel;
        this.tvSecondLabel = _tvSecondLabel;
        this.ivHour = _ivHour;
        this.ivMinute = _ivMinute;
        this.ivSecond = _ivSecond;
    }
}
