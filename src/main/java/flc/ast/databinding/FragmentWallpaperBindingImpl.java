/*
 * Binding for a text field, an image, two StkRelativeLayout containers and four StkRecycleView
 * lists, all supplied by the caller in that order and forwarded to the base constructor. No data
 * is bound, so the dirty flag is the only state. invalidateAll sets it to 1, hasPendingBindings
 * reads it under the lock, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentWallpaperBindingImpl extends FragmentWallpaperBinding {

    /**
     * Eight view-id-to-index pairs numbered 1 to 8; the ids are not inserted in sorted order,
     * though SparseIntArray keeps its keys sorted internally.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362055, 1);
        sViewsWithIds.put(2131362372, 2);
        sViewsWithIds.put(2131363334, 3);
        sViewsWithIds.put(2131363349, 4);
        sViewsWithIds.put(2131363351, 5);
        sViewsWithIds.put(2131363350, 6);
        sViewsWithIds.put(2131363348, 7);
        sViewsWithIds.put(2131363335, 8);
    }

    /**
     * Argument order must match the base constructor's parameter order, since each view is passed
     * straight through by position.
     */
    public FragmentWallpaperBindingImpl(DataBindingComponent component, View view, EditText editText, ImageView imageView,
            StkRelativeLayout stkRelativeLayout, StkRelativeLayout stkRelativeLayout2, StkRecycleView stkRecycleView,
            StkRecycleView stkRecycleView2, StkRecycleView stkRecycleView3, StkRecycleView stkRecycleView4) {
        super(component, view, editText, imageView, stkRelativeLayout, stkRelativeLayout2, stkRecycleView,
                stkRecycleView2, stkRecycleView3, stkRecycleView4);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
