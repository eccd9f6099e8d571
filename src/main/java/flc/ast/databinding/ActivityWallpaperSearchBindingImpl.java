/*
 * Keeps the wallpaper search screen's rebind state and passes each step on to the included
 * topStyle binding. Bit 1 of mDirtyFlags marks a full invalidation and bit 0 marks a change
 * reported by the child. hasPendingBindings combines its own flags with the child's state.
 * executeBindings resets the flags and then rebinds the child. setLifecycleOwner gives the child
 * the same owner as this binding.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityWallpaperSearchBindingImpl extends ActivityWallpaperSearchBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 4 to cover slot 0 (root), slot 1 (the item_top_style include) and slots 2 and 3
        // from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_top_style"},
            new int[] {1},
            new int[] {2131558728});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363402, 2);
        sViewsWithIds.put(2131363348, 3);
    }

    public ActivityWallpaperSearchBindingImpl(DataBindingComponent component, View view, ItemTopStyleBinding topStyle,
            StkRecycleView recyclerView) {
        super(component, view, topStyle, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, then invalidates the child before requestRebind,
                // so both are already pending when the rebind is asked for.
                mDirtyFlags = 0x2L;
        }
        topStyle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child makes this binding pending even when its own flags are 0.
        if (topStyle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Keeps nothing and returns true for every id, so each variable is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topStyle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the topStyle include; other ids are not watched and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopStyle((flc.ast.databinding.ItemTopStyleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopStyle(flc.ast.databinding.ItemTopStyleBinding TopStyle, int fieldId) {
        // field id 0 means every field of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // OR rather than assignment, so a pending full rebind survives: 0x2 becomes
                    // 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resetting first means a change raised by the child while executeBindingsOn runs sets bit
        // 0 again rather than being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(topStyle);
    }

    // bit 0: included top style changed, bit 1: full rebind requested
    public long mDirtyFlags;
}
