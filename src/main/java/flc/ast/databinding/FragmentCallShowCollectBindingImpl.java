/*
 * Binds the call-show collect fragment layout. Its constructor takes the root view plus layout,
 * view1, layout1, layout2 and view2 and passes them all to the parent. There are no variables or
 * observed fields. mDirtyFlags is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings, and no view is ever written.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentCallShowCollectBindingImpl extends FragmentCallShowCollectBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Six distinct keys map to slots 1 through 6; the constructor takes five views besides the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363348, 1);
        sViewsWithIds.put(2131363149, 2);
        sViewsWithIds.put(2131362332, 3);
        sViewsWithIds.put(2131363147, 4);
        sViewsWithIds.put(2131362349, 5);
        sViewsWithIds.put(2131362138, 6);
    }

    public FragmentCallShowCollectBindingImpl(DataBindingComponent component, View view, FrameLayout layout,
            ImageView view1, LinearLayout layout1, LinearLayout layout2, StkRecycleView view2) {
        super(component, view, layout, view1, layout1, layout2, view2);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set under the lock before requestRebind so the pending state is already visible
                // when the rebind is requested.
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
        // Clearing the flag is the whole rebind; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags;
}
