package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of its layout; the 0 passed up means no observable fields are tracked.
 */
public abstract class WidgetTime4Binding extends ViewDataBinding {
    public final FrameLayout rootContainer;
    public final FrameLayout contentContainer;
    public final ImageView imageView;

    /**
     * Views are stored in argument order: root container, content container, then the image.
     */
    public WidgetTime4Binding(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout, FrameLayout frameLayout2, ImageView imageView) {
        super((Object) dataBindingComponent, view, 0);
        this.rootContainer = frameLayout;
        this.contentContainer = frameLayout2;
        this.imageView = imageView;
    }
}
