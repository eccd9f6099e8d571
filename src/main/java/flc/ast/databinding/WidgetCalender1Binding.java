package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes a container and two text views.
 */
public abstract class WidgetCalender1Binding extends ViewDataBinding {
    public final LinearLayout calenderContainer;
    public final TextView b;
    public final TextView c;

    public WidgetCalender1Binding(DataBindingComponent _bindingComponent, View _root, LinearLayout _container, TextView _firstText, TextView _secondText) {
        // Passes zero because no fields are observed.
        super(_bindingComponent, _root, 0);
        this.calenderContainer = _container;
        // The constructor argument order fixes which view becomes b (the date) and which
        // becomes c (the weekday).
        this.b = _firstText;
        this.c = _secondText;
    }

}
