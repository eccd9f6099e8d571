/*
 * Abstract binding for the two-style item that stores the single ImageView it is given and
 * registers no observable fields with the base class.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvWallpaperTwoStyleBinding extends ViewDataBinding {
    public final ImageView imageView;

    public ItemRvWallpaperTwoStyleBinding(DataBindingComponent _bindingComponent, View _root, ImageView _imageView) {
        super(_bindingComponent, _root, 0);
        this.imageView = _imageView;
    }

}
