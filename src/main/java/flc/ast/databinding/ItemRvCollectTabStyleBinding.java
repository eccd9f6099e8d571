/*
 * Abstract item binding that exposes a FrameLayout and a TextView as public final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvCollectTabStyleBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final TextView textView;
    /**
     * Registers 0 observed local fields with ViewDataBinding and keeps both views as given.
     */
    public ItemRvCollectTabStyleBinding(DataBindingComponent component, View view, FrameLayout frameLayout, TextView textView) {
        super(component, view, 0);
        this.frameLayout = frameLayout;
        this.textView = textView;
    }
}
