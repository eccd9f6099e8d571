/*
 * Abstract binding holding a FrameLayout as calenderContainer and a TextView as b, both set once
 * from the constructor in argument order; ViewDataBinding is told no fields are observed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetCalender9Binding extends ViewDataBinding {
    public final FrameLayout calenderContainer;
    public final TextView b;

    public WidgetCalender9Binding(DataBindingComponent _bindingComponent, View _root, FrameLayout _container, TextView _titleView) {
        super(_bindingComponent, _root, 0);
        this.calenderContainer = _container;
        this.b = _titleView;
    }

}
