/*
 * Binding for a FrameLayout, an ImageView, two LinearLayouts and one StkRecycleView passed in by
 * the caller. It has no variables or observed fields. invalidateAll sets mDirtyFlags to 1 and
 * requests a rebind, and executeBindings only resets the flag to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentWallpaperCollectBindingImpl extends FragmentWallpaperCollectBinding {

    /**
     * Six view-id-to-index pairs, numbered 1 to 6 in insertion order.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363348, 1);
        sViewsWithIds.put(2131363149, 2);
        sViewsWithIds.put(2131362332, 3);
        sViewsWithIds.put(2131363147, 4);
        sViewsWithIds.put(2131362349, 5);
        sViewsWithIds.put(2131362138, 6);
    }

    public FragmentWallpaperCollectBindingImpl(DataBindingComponent component, View view, FrameLayout frameLayout,
            ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, StkRecycleView stkRecycleView) {
        super(component, view, frameLayout, imageView, linearLayout, linearLayout2, stkRecycleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only between an invalidateAll and the next executeBindings; the synchronized read pairs
     * with the locked writes in those two methods.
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
     * Returns false for every id, so no change notice marks this binding dirty.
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
