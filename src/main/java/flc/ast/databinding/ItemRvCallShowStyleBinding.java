/*
 * Abstract base for a list item binding that exposes two ImageViews, a RoundImageView and a
 * TextView as public final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvCallShowStyleBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final RoundImageView roundImageView;
    public final ImageView imageView2;
    public final TextView textView;
    /**
     * Hands 0 to ViewDataBinding as the number of observed local fields, then stores each view as
     * given.
     */
    public ItemRvCallShowStyleBinding(DataBindingComponent component, View view, ImageView imageView, RoundImageView roundImageView, ImageView imageView2, TextView textView) {
        super(component, view, 0);
        this.imageView = imageView;
        this.roundImageView = roundImageView;
        this.imageView2 = imageView2;
        this.textView = textView;
    }
}
