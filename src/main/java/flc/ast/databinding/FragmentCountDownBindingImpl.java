/*
 * Binds the count-down fragment layout, whose nine container views (StkLinearLayouts and one
 * StkRelativeLayout) are given to the parent, with no variables. mDirtyFlags is the only state and
 * is guarded by this object's lock. invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings resets it without writing to any container.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentCountDownBindingImpl extends FragmentCountDownBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight keys map to slots 1 through 8. The constructor takes nine views, and llRoot has no
        // entry of its own here; no key maps to slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363123, 1);
        sViewsWithIds.put(2131363124, 2);
        sViewsWithIds.put(2131363125, 3);
        sViewsWithIds.put(2131363126, 4);
        sViewsWithIds.put(2131363127, 5);
        sViewsWithIds.put(2131363128, 6);
        sViewsWithIds.put(2131363129, 7);
        sViewsWithIds.put(2131363130, 8);
    }

    public FragmentCountDownBindingImpl(DataBindingComponent component, View view, StkLinearLayout ivCountDown1,
            StkRelativeLayout ivCountDown2, StkLinearLayout ivCountDown3, StkLinearLayout ivCountDown4, StkLinearLayout ivCountDown5,
            StkLinearLayout ivCountDown6, StkLinearLayout ivCountDown7, StkLinearLayout ivCountDown8, StkLinearLayout llRoot) {
        super(component, view, ivCountDown1, ivCountDown2, ivCountDown3, ivCountDown4, ivCountDown5, ivCountDown6, ivCountDown7, ivCountDown8, llRoot);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned under the lock before requestRebind, so hasPendingBindings returns true
                // as soon as the rebind is requested.
                mDirtyFlags = 0x1L;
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets the flag under the same lock as invalidateAll; the containers are not changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags;
}
