/*
 * Abstract item binding that holds a RoundImageView and a TextView as public final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvCallShowTabStyleBinding extends ViewDataBinding {
    public final RoundImageView roundImageView;
    public final TextView textView;
    /**
     * Passes 0 observed local fields to ViewDataBinding, then stores both views unchanged.
     */
    public ItemRvCallShowTabStyleBinding(DataBindingComponent component, View view, RoundImageView roundImageView, TextView textView) {
        super(component, view, 0);
        this.roundImageView = roundImageView;
        this.textView = textView;
    }
}
