/*
 * Binds the call-show fragment layout: a search EditText and ImageView, two StkRelativeLayout
 * containers and two StkRecycleViews, with no variables. Only mDirtyFlags changes: invalidateAll
 * sets it to 0x1 and requests a rebind, hasPendingBindings returns true while it is non-zero, and
 * executeBindings sets it back to 0 without writing to the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentCallShowBindingImpl extends FragmentCallShowBinding  {

    /**
     * Six distinct keys map to slots 1 through 6, in the order listed; none maps to 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362057, 1);
        sViewsWithIds.put(2131362372, 2);
        sViewsWithIds.put(2131363334, 3);
        sViewsWithIds.put(2131363350, 4);
        sViewsWithIds.put(2131363348, 5);
        sViewsWithIds.put(2131363335, 6);
    }

    public FragmentCallShowBindingImpl(DataBindingComponent component, View view, EditText etSearch, ImageView ivSearch,
            StkRelativeLayout event1Container, StkRelativeLayout event5Container, StkRecycleView rvList, StkRecycleView rvCallShow) {
        super(component, view, etSearch, ivSearch, event1Container, event5Container, rvList, rvCallShow);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Written under the lock and before requestRebind so the rebind never starts with
                // the flag still 0.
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
        // Shares the lock with invalidateAll, so a concurrent invalidation either lands before
        // this reset or sets the flag again afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags;
}
