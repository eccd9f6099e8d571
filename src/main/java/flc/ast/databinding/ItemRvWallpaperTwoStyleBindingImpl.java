/*
 * Concrete binding for the two-style item that holds no data of its own beyond mDirtyFlags.
 * invalidateAll sets the flag and executeBindings clears it, both under the instance lock, so
 * hasPendingBindings reads a consistent value from any thread.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

public class ItemRvWallpaperTwoStyleBindingImpl extends ItemRvWallpaperTwoStyleBinding {

    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362358, 1);
    }

    public long mDirtyFlags;

    public ItemRvWallpaperTwoStyleBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, imageView);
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
        // Runs outside the synchronized block, so the monitor is not held while the framework is
        // asked to rebind.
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
        // Nothing is observed, so every change notification is reported as unhandled.
        boolean result = false;
        return result;
    }
}
