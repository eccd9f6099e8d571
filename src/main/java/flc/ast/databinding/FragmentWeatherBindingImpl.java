/*
 * Binding for five StkLinearLayout views and one StkRelativeLayout, received in constructor order
 * and handed to the base class. It performs no binding work. The dirty flag is set by
 * invalidateAll, reported by hasPendingBindings and cleared by executeBindings, each under the
 * instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentWeatherBindingImpl extends FragmentWeatherBinding {

    /**
     * Eight view-id-to-index pairs, indexes 1 to 8 in insertion order.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363141, 1);
        sViewsWithIds.put(2131362359, 2);
        sViewsWithIds.put(2131363600, 3);
        sViewsWithIds.put(2131363601, 4);
        sViewsWithIds.put(2131363142, 5);
        sViewsWithIds.put(2131363143, 6);
        sViewsWithIds.put(2131363144, 7);
        sViewsWithIds.put(2131363145, 8);
    }

    public FragmentWeatherBindingImpl(DataBindingComponent component, View view, StkLinearLayout stkLinearLayout,
            StkLinearLayout stkLinearLayout2, StkRelativeLayout stkRelativeLayout, StkLinearLayout stkLinearLayout3,
            StkLinearLayout stkLinearLayout4, StkLinearLayout stkLinearLayout5) {
        super(component, view, stkLinearLayout, stkLinearLayout2, stkRelativeLayout, stkLinearLayout3,
                stkLinearLayout4, stkLinearLayout5);
    }

    /**
     * Assigns bit 0 rather than OR-ing it; with a single flag the two give the same result.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Ignores every change notice and returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Clears the flag and returns; there are no expressions to evaluate or views to update.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
