/*
 * Holds the two views of one home tab so code can toggle the indicator and set the label without
 * view lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a home tab: the selection indicator and the label.
 */
public abstract class ItemRvTabStyleBinding extends ViewDataBinding {
    public final ImageView indicatorView;
    public final TextView textView;

    /**
     * Stores both views exactly as given, with no checks.
     */
    protected ItemRvTabStyleBinding(DataBindingComponent component, View view, ImageView indicatorView,
            TextView textView) {
        super(component, view, 0);
        this.indicatorView = indicatorView;
        this.textView = textView;
    }
}
