/*
 * Holds the views of a layout with a back frame, an edit icon, two bars, a recycler view and three
 * text views, all passed in ready-made and stored by the superclass. There are no includes,
 * variables or observed fields, so the only state is a single dirty bit: invalidateAll sets it and
 * executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityMyCollectBindingImpl extends ActivityMyCollectBinding 
{

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363326, 1);
        sViewsWithIds.put(2131362134, 2);
        sViewsWithIds.put(2131362354, 3);
        sViewsWithIds.put(2131363315, 4);
        sViewsWithIds.put(2131363609, 5);
        sViewsWithIds.put(2131363558, 6);
        sViewsWithIds.put(2131363556, 7);
        sViewsWithIds.put(2131363350, 8);
        sViewsWithIds.put(2131362147, 9);
    }


    public ActivityMyCollectBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout ivBack,
            ImageView ivEdit, RelativeLayout llEditBar, RelativeLayout llNormalBar, StkRecycleView rvTab, TextView ivCancelEdit,
            TextView tvSelectAll, TextView tvTitle) {
        super(bindingComponent, root, ivBack, ivEdit, llEditBar, llNormalBar, rvTab, ivCancelEdit, tvSelectAll, tvTitle);
    }

    /**
     * Bit 1 is the only flag. requestRebind schedules executeBindings, which just clears the bit
     * again.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    /**
     * Nothing is observed here, so no field change ever triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no bound expressions, a pass only resets the flag, after which hasPendingBindings
     * returns false.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
