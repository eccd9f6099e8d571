/*
 * Binds the call-show search screen from a top bar binding and recycler view that the caller has
 * already created, rather than by mapping a root view. Dirty state follows the same scheme as the
 * list screen: bit 0x1 for a whole change of the include and bit 2 for a full rebind. Every flag
 * operation is also passed to the include.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import flc.ast.BR;
import flc.ast.R;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityCallShowSearchBindingImpl extends ActivityCallShowSearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Unlike the sibling bindings, this starts at 0, so nothing reads as pending until
     * invalidateAll runs or the include reports a change.
     */
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"item_top_style"}
            , new int[] {1}
            , new int[] {R.layout.item_top_style});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    /**
     * This constructor does not map views, tag the root or call invalidateAll, so no bind is
     * requested at construction.
     */
    public ActivityCallShowSearchBindingImpl(DataBindingComponent bindingComponent, View root, ItemTopStyleBinding itemTopStyle, StkRecycleView recyclerView) {
        super(bindingComponent, root, itemTopStyle, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        itemTopStyle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemTopStyle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemTopStyle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemTopStyle((ItemTopStyleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTopStyle(ItemTopStyleBinding itemTopStyle, int fieldId) {
        // Only BR._all counts; any other field id leaves the flags unchanged and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemTopStyle);
    }
}
