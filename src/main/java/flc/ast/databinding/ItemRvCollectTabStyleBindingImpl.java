/*
 * Concrete binding for a caller-supplied FrameLayout and TextView. It binds no data, and
 * mDirtyFlags alone tracks whether invalidateAll has asked for a rebind since the last
 * executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ItemRvCollectTabStyleBindingImpl extends ItemRvCollectTabStyleBinding {

    /**
     * A single view-id-to-index pair, index 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363664, 1);
    }

    public ItemRvCollectTabStyleBindingImpl(DataBindingComponent component, View view, FrameLayout frameLayout,
            TextView textView) {
        super(component, view, frameLayout, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Nonzero flags mean invalidateAll ran after the last executeBindings; a new instance starts
     * at 0 and reports false.
     */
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
     * No observed fields, so this returns false for any input.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
