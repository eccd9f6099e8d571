/*
 * Abstract list item binding holding a RoundImageView and an ImageView as public final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvWallpaperListStyleBinding extends ViewDataBinding {
    public final RoundImageView roundImageView;
    public final ImageView imageView;
    /**
     * Gives ViewDataBinding 0 observed local fields, then stores both views as passed in.
     */
    public ItemRvWallpaperListStyleBinding(DataBindingComponent component, View view, RoundImageView roundImageView, ImageView imageView) {
        super(component, view, 0);
        this.roundImageView = roundImageView;
        this.imageView = imageView;
    }
}
