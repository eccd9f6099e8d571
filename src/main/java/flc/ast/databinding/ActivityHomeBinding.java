/*
 * Gives the home screen typed, final handles to its page container, tab row and two entry views,
 * set once by a subclass through the protected constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Base binding of the home screen: the page container, the tab row and the two entries.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final StkRecycleView rvHomeTab;
    public final TextView tvMyCollect;
    public final TextView tvMyWidget;

    /**
     * Each view is stored as passed, without a null check.
     */
    protected ActivityHomeBinding(DataBindingComponent component, View view, FrameLayout container,
            StkRecycleView rvHomeTab, TextView tvMyCollect, TextView tvMyWidget) {
        // Zero slots, because nothing in this layout is observed and no binding is nested.
        super(component, view, 0);
        this.container = container;
        this.rvHomeTab = rvHomeTab;
        this.tvMyCollect = tvMyCollect;
        this.tvMyWidget = tvMyWidget;
    }
}
