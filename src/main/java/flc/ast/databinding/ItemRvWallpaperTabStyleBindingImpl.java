/*
 * Concrete binding for the tab-style item with an image and a title; the views go straight to the
 * parent, and no variable or field drives them. Scheduling rests on mDirtyFlags alone:
 * invalidateAll sets it to 1 and requests a rebind, and executeBindings resets it to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ItemRvWallpaperTabStyleBindingImpl extends ItemRvWallpaperTabStyleBinding {

    /**
     * Two integer keys mapped to positions 1 and 2, built once in the static initializer.
     */
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363664, 1);
        sViewsWithIds.put(2131362374, 2);
    }

    public long mDirtyFlags;

    public ItemRvWallpaperTabStyleBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView, TextView titleView) {
        super(bindingComponent, root, imageView, titleView);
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
        // Every variableId is accepted and the value is not kept, so callers always see true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        return result;
    }
}
