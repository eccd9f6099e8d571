/*
 * Abstract binding that stores a FrameLayout as calenderContainer and a TextView as b, in
 * constructor argument order, and passes 0 observed fields to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetCalender8Binding extends ViewDataBinding {
    public final FrameLayout calenderContainer;
    public final TextView b;

    public WidgetCalender8Binding(DataBindingComponent _bindingComponent, View _root, FrameLayout _container, TextView _titleView) {
        super(_bindingComponent, _root, 0);
        this.calenderContainer = _container;
        this.b = _titleView;
    }

}
