/*
 * Concrete binding for the top-style item: the container and title view pass straight to the
 * parent, and the class keeps only a dirty flag. A rebind cycle is invalidateAll setting the flag
 * to 1 and requesting a rebind, then executeBindings resetting it to 0 without changing either
 * view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ItemTopStyleBindingImpl extends ItemTopStyleBinding {

    /**
     * Static map from two integer keys to positions 1 and 2, filled when the class is first
     * loaded.
     */
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362134, 1);
        sViewsWithIds.put(2131363664, 2);
    }

    public long mDirtyFlags;

    public ItemTopStyleBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout container, TextView titleView) {
        super(bindingComponent, root, container, titleView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        return result;
    }
}
