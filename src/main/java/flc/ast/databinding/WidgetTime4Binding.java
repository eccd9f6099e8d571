/*
 * Abstract binding that keeps the views of a widget time layout as public final fields: two
 * FrameLayouts and an ImageView. Each field is assigned from the constructor argument in the same
 * position, so callers reach the views without looking them up.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetTime4Binding extends ViewDataBinding {
    public final FrameLayout bgView;
    public final FrameLayout container;
    public final ImageView ivTime;

    /**
     * Views are stored in argument order: background, root container, then the time image.
     */
    public WidgetTime4Binding(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout, FrameLayout frameLayout2, ImageView imageView) {
        // Zero is the count of observed local fields. This fits WidgetTime4BindingImpl reporting
        // every field change as not handled.
        super(dataBindingComponent, view, 0);
        this.bgView = frameLayout;
        this.container = frameLayout2;
        this.ivTime = imageView;
    }
}
