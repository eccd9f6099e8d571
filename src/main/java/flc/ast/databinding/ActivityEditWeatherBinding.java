/*
 * Gives the weather editor typed handles to two plain views and seven nested bindings for included
 * layouts, fixed once by a subclass through the protected constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the weather editor: the two action buttons, the top bar and the six previews.
 */
public abstract class ActivityEditWeatherBinding extends ViewDataBinding {
    public final FrameLayout a;
    public final FrameLayout b;
    /**
     * The top bar and each preview are nested bindings, so their inner views are reached through
     * them rather than directly.
     */
    public final ItemTopStyleBinding topStyle;
    public final WidgetWeather1Binding weather1;
    public final WidgetWeather2Binding weather2;
    public final WidgetWeather3Binding weather3;
    public final WidgetWeather4Binding weather4;
    public final WidgetWeather5Binding weather5;
    public final WidgetWeather6Binding weather6;

    /**
     * Arguments are stored unchanged and unchecked. The six preview types differ, so an
     * out-of-order call does not compile.
     */
    protected ActivityEditWeatherBinding(DataBindingComponent component, View view, FrameLayout a, FrameLayout b,
            ItemTopStyleBinding topStyle, WidgetWeather1Binding weather1, WidgetWeather2Binding weather2,
            WidgetWeather3Binding weather3, WidgetWeather4Binding weather4, WidgetWeather5Binding weather5,
            WidgetWeather6Binding weather6) {
        // Seven slots: topStyle plus weather1 to weather6 gives 1 + 6 = 7. The FrameLayouts a and
        // b are not counted.
        super(component, view, 7);
        this.a = a;
        this.b = b;
        this.topStyle = topStyle;
        this.weather1 = weather1;
        this.weather2 = weather2;
        this.weather3 = weather3;
        this.weather4 = weather4;
        this.weather5 = weather5;
        this.weather6 = weather6;
    }
}
