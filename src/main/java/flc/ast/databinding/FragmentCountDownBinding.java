/*
 * Gives the countdown gallery typed, final handles to its eight style entries and its root, set
 * once by a subclass through the protected constructor. No listener or state is set here.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base binding of the countdown widget gallery: one entry per style and the root.
 */
public abstract class FragmentCountDownBinding extends ViewDataBinding {
    public final StkLinearLayout ivCountDown1;
    /**
     * ivCountDown2 is the only StkRelativeLayout. The other seven entries and llRoot are
     * StkLinearLayout, so code that handles entry 2 must use its own type.
     */
    public final StkRelativeLayout ivCountDown2;
    public final StkLinearLayout ivCountDown3;
    public final StkLinearLayout ivCountDown4;
    public final StkLinearLayout ivCountDown5;
    public final StkLinearLayout ivCountDown6;
    public final StkLinearLayout ivCountDown7;
    public final StkLinearLayout ivCountDown8;
    /**
     * llRoot shares StkLinearLayout with most entries and comes last in the constructor, so
     * misplacing it among same-typed entries would still compile.
     */
    public final StkLinearLayout llRoot;

    /**
     * Arguments are stored unchanged and are not checked for null.
     */
    protected FragmentCountDownBinding(DataBindingComponent component, View view, StkLinearLayout ivCountDown1,
            StkRelativeLayout ivCountDown2, StkLinearLayout ivCountDown3, StkLinearLayout ivCountDown4,
            StkLinearLayout ivCountDown5, StkLinearLayout ivCountDown6, StkLinearLayout ivCountDown7,
            StkLinearLayout ivCountDown8, StkLinearLayout llRoot) {
        // Zero slots, because every field is a plain view.
        super(component, view, 0);
        this.ivCountDown1 = ivCountDown1;
        this.ivCountDown2 = ivCountDown2;
        this.ivCountDown3 = ivCountDown3;
        this.ivCountDown4 = ivCountDown4;
        this.ivCountDown5 = ivCountDown5;
        this.ivCountDown6 = ivCountDown6;
        this.ivCountDown7 = ivCountDown7;
        this.ivCountDown8 = ivCountDown8;
        this.llRoot = llRoot;
    }
}
