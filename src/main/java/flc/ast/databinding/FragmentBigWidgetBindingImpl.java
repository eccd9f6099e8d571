/*
 * Binds the big-widget layout, whose four views are handed to the parent, with no variables.
 * mDirtyFlags is the only state: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reads it, and executeBindings resets it without changing any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentBigWidgetBindingImpl extends FragmentBigWidgetBinding  {

    /**
     * Five distinct keys map to slots 1 through 5; the constructor takes four views besides the
     * root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363352, 1);
        sViewsWithIds.put(2131363149, 2);
        sViewsWithIds.put(2131362332, 3);
        sViewsWithIds.put(2131363147, 4);
        sViewsWithIds.put(2131362352, 5);
    }

    public FragmentBigWidgetBindingImpl(DataBindingComponent component, View view, ImageView bigImage,
            LinearLayout topLayout, LinearLayout bottomLayout, StkRecycleView recyclerView) {
        super(component, view, bigImage, topLayout, bottomLayout, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set before requestRebind, under the lock, so the pending state is visible when
                // the rebind is requested.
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
        // Only resets the flag; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags;
}
