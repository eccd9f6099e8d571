/*
 * Runs rebinding for the wallpaper list screen and forwards each step to the included topStyle
 * binding. mDirtyFlags holds two bits. invalidateAll sets bit 1 and invalidates the child, and a
 * change reported through onFieldChange sets bit 0. hasPendingBindings is true if either this
 * binding or the child has work. executeBindings clears the bits and then runs the child's
 * bindings. The lifecycle owner is passed down so the child shares it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityWallpaperListBindingImpl extends ActivityWallpaperListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 for the root, 1 for the item_top_style include, and 2 and 3 for
        // the two views keyed in sViewsWithIds below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_top_style"},
            new int[] {1},
            new int[] {2131558728});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363402, 2);
        sViewsWithIds.put(2131363348, 3);
    }

    public ActivityWallpaperListBindingImpl(DataBindingComponent component, View view, ItemTopStyleBinding topStyle,
            StkRecycleView recyclerView, SmartRefreshLayout refreshLayout) {
        super(component, view, topStyle, recyclerView, refreshLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which also drops a pending bit 0. The child is invalidated before
                // requestRebind, so both bindings are marked pending when the rebind is requested.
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
        // Checked after this binding's own flags so pending work in the child also counts; for
        // example, flags of 0 with a dirty topStyle still return true.
        if (topStyle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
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
        // Only local field 0, the topStyle include, is watched; any other id returns false.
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
                    // OR keeps a pending bit 1. For example, after invalidateAll leaves 0x2, a
                    // child change makes the flags 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared before executeBindingsOn. A change the child reports during its own
        // rebind therefore sets bit 0 again instead of being wiped out.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(topStyle);
    }

    // bit 0: included top style changed, bit 1: full rebind requested
    public long mDirtyFlags;
}
