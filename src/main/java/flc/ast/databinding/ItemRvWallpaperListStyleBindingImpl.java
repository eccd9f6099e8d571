/*
 * Concrete binding for a list item built from a rounded image and a plain image. The constructor
 * forwards both views to the abstract parent, and a single long dirty flag records whether a
 * rebind is pending. invalidateAll raises the flag and asks the framework to rebind.
 * executeBindings lowers it without touching either view, so a full cycle only toggles the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;

public class ItemRvWallpaperListStyleBindingImpl extends ItemRvWallpaperListStyleBinding {

    /**
     * Static table that pairs two integer keys with positions 1 and 2, filled once when the class
     * loads.
     */
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362358, 1);
        sViewsWithIds.put(2131362374, 2);
    }

    public long mDirtyFlags;

    public ItemRvWallpaperListStyleBindingImpl(DataBindingComponent bindingComponent, View root, RoundImageView imageView0, ImageView imageView1) {
        super(bindingComponent, root, imageView0, imageView1);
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
