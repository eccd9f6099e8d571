package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Base binding of the collected call shows: download and un-collect buttons, the manage bar, the
 * empty view and the list.
 */
public abstract class FragmentCallShowCollectBinding extends ViewDataBinding {
    public final FrameLayout a;
    public final ImageView b;
    public final LinearLayout c;
    public final LinearLayout d;
    public final StkRecycleView e;

    protected FragmentCallShowCollectBinding(DataBindingComponent component, View view, FrameLayout a, ImageView b,
            LinearLayout c, LinearLayout d, StkRecycleView e) {
        super(component, view, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
