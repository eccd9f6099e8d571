package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding that keeps a single FrameLayout as its public container field and passes 0
 * observed fields to ViewDataBinding.
 */
public abstract class WidgetWeather3Binding extends ViewDataBinding {
    public final FrameLayout container;

    public WidgetWeather3Binding(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout) {
        super(dataBindingComponent, view, 0);
        this.container = frameLayout;
    }
}
