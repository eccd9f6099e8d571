/*
 * Gives the choice gallery typed, final handles to its seven entry images, set once by a subclass
 * through the protected constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the "choice" widget gallery: one entry per style.
 */
public abstract class FragmentChoiceBinding extends ViewDataBinding {
    /**
     * All seven entries are ImageViews numbered 1 to 7. The constructor takes them in that order,
     * and because the types match, a swap would compile and misplace an entry.
     */
    public final ImageView ivChoice1;
    public final ImageView ivChoice2;
    public final ImageView ivChoice3;
    public final ImageView ivChoice4;
    public final ImageView ivChoice5;
    public final ImageView ivChoice6;
    public final ImageView ivChoice7;

    /**
     * Each image is kept as passed, without a null check.
     */
    protected FragmentChoiceBinding(DataBindingComponent component, View view, ImageView ivChoice1,
            ImageView ivChoice2, ImageView ivChoice3, ImageView ivChoice4, ImageView ivChoice5, ImageView ivChoice6,
            ImageView ivChoice7) {
        // Zero slots: the gallery nests no binding.
        super(component, view, 0);
        this.ivChoice1 = ivChoice1;
        this.ivChoice2 = ivChoice2;
        this.ivChoice3 = ivChoice3;
        this.ivChoice4 = ivChoice4;
        this.ivChoice5 = ivChoice5;
        this.ivChoice6 = ivChoice6;
        this.ivChoice7 = ivChoice7;
    }
}
