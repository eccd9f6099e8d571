/*
 * Abstract binding that keeps a LinearLayout as calenderContainer and one TextView as b, both
 * taken from the constructor, and registers zero observed fields with ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetCalender2Binding extends ViewDataBinding {
    public final LinearLayout calenderContainer;
    public final TextView b;

    public WidgetCalender2Binding(DataBindingComponent _bindingComponent, View _root, LinearLayout _container, TextView _titleView) {
        super(_bindingComponent, _root, 0);
        this.calenderContainer = _container;
        this.b = _titleView;
    }

}
