/*
 * Gives the My widgets screen typed, final handles to its normal and edit bars, tab row, title and
 * edit controls, set once by a subclass through the protected constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Base binding of the My widgets screen: the normal and edit bars, the tab row and the title.
 */
public abstract class ActivityMyWidgetBinding extends ViewDataBinding {
    public final FrameLayout ivBack;
    public final ImageView ivEdit;
    /**
     * Neither bar is shown or hidden here. The holder of the binding decides which one is visible.
     */
    public final RelativeLayout llEditBar;
    public final RelativeLayout llNormalBar;
    public final StkRecycleView rvTab;
    /**
     * The declared types differ from the prefixes: ivCancelEdit is a TextView and ivBack a
     * FrameLayout.
     */
    public final TextView ivCancelEdit;
    public final TextView tvSelectAll;
    public final TextView tvTitle;

    /**
     * Arguments go straight into the final fields with no null check.
     */
    protected ActivityMyWidgetBinding(DataBindingComponent component, View view, FrameLayout ivBack, ImageView ivEdit,
            RelativeLayout llEditBar, RelativeLayout llNormalBar, StkRecycleView rvTab, TextView ivCancelEdit,
            TextView tvSelectAll, TextView tvTitle) {
        // No slots are reserved, since the layout nests no binding and observes no value.
        super(component, view, 0);
        this.ivBack = ivBack;
        this.ivEdit = ivEdit;
        this.llEditBar = llEditBar;
        this.llNormalBar = llNormalBar;
        this.rvTab = rvTab;
        this.ivCancelEdit = ivCancelEdit;
        this.tvSelectAll = tvSelectAll;
        this.tvTitle = tvTitle;
    }
}
