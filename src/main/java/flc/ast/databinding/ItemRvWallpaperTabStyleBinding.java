/*
 * Abstract binding holding an ImageView and a TextView, assigned in constructor order. The 0
 * passed to ViewDataBinding declares no observed local fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvWallpaperTabStyleBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView titleView;

    /**
     * Argument order matters: the first view becomes imageView and the second becomes titleView.
     */
    public ItemRvWallpaperTabStyleBinding(DataBindingComponent _bindingComponent, View _root, ImageView _imageView, TextView _titleView) {
        super(_bindingComponent, _root, 0);
        this.imageView = _imageView;
        this.titleView = _titleView;
    }

}
