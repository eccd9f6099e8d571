/*
 * Abstract binding base that keeps the four views of its layout in public final fields for callers
 * to use directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentSmallBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final LinearLayout linearLayout;
    public final LinearLayout linearLayout2;
    public final StkRecycleView recycleView;
    /**
     * Passes 0 as the observed-field count to ViewDataBinding, so no local fields are tracked for
     * change notifications.
     */
    public FragmentSmallBinding(DataBindingComponent component, View view, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, StkRecycleView recycleView) {
        super(component, view, 0);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.recycleView = recycleView;
    }
}
