/*
 * Abstract binding keeping two ImageViews as a and b and a LinearLayout as calenderContainer, each
 * assigned from the constructor argument in the same position; zero observed fields are declared
 * to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetCalender4Binding extends ViewDataBinding {
    public final ImageView a;
    public final ImageView b;
    public final LinearLayout calenderContainer;

    public WidgetCalender4Binding(DataBindingComponent _bindingComponent, View _root, ImageView _firstImage, ImageView _secondImage, LinearLayout _container) {
        super(_bindingComponent, _root, 0);
        this.a = _firstImage;
        this.b = _secondImage;
        this.calenderContainer = _container;
    }

}
