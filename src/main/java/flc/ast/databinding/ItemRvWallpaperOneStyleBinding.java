/*
 * Abstract binding that keeps the one ImageView handed to its constructor and tells the base class
 * it observes zero fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvWallpaperOneStyleBinding extends ViewDataBinding {
    public final ImageView imageView;

    public ItemRvWallpaperOneStyleBinding(DataBindingComponent _bindingComponent, View _root, ImageView _imageView) {
        super(_bindingComponent, _root, 0);
        this.imageView = _imageView;
    }

}
