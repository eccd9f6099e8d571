/*
 * Gives the clock gallery typed, final handles to its eight style entries and its root, set once
 * by a subclass through the protected constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Base binding of the clock widget gallery: one entry per style and the root.
 */
public abstract class FragmentTimeBinding extends ViewDataBinding {
    /**
     * All eight entries and llRoot are StkLinearLayout, so the compiler cannot catch a swap. Pass
     * them 1 to 8, then the root.
     */
    public final StkLinearLayout ivTime1;
    public final StkLinearLayout ivTime2;
    public final StkLinearLayout ivTime3;
    public final StkLinearLayout ivTime4;
    public final StkLinearLayout ivTime5;
    public final StkLinearLayout ivTime6;
    public final StkLinearLayout ivTime7;
    public final StkLinearLayout ivTime8;
    public final StkLinearLayout llRoot;

    /**
     * Each argument lands unchanged in its field.
     */
    protected FragmentTimeBinding(DataBindingComponent component, View view, StkLinearLayout ivTime1,
            StkLinearLayout ivTime2, StkLinearLayout ivTime3, StkLinearLayout ivTime4, StkLinearLayout ivTime5,
            StkLinearLayout ivTime6, StkLinearLayout ivTime7, StkLinearLayout ivTime8, StkLinearLayout llRoot) {
        // Zero slots: nothing nested, nothing observed.
        super(component, view, 0);
        this.ivTime1 = ivTime1;
        this.ivTime2 = ivTime2;
        this.ivTime3 = ivTime3;
        this.ivTime4 = ivTime4;
        this.ivTime5 = ivTime5;
        this.ivTime6 = ivTime6;
        this.ivTime7 = ivTime7;
        this.ivTime8 = ivTime8;
        this.llRoot = llRoot;
    }
}
