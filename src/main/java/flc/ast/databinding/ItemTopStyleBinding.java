/*
 * Abstract binding for the top-style item that keeps a FrameLayout container and a TextView,
 * assigned in constructor order, and registers no observed fields with the base class.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTopStyleBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final TextView titleView;

    public ItemTopStyleBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout _container, TextView _titleView) {
        super(_bindingComponent, _root, 0);
        this.container = _container;
        this.titleView = _titleView;
    }

}
