/*
 * Binding for nine StkLinearLayout views, eight named ivTime1 to ivTime8 plus llRoot, handed in by
 * the caller and forwarded to the base class. It binds no values. mDirtyFlags only records that
 * invalidateAll asked for a rebind, and executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;

public class FragmentTimeBindingImpl extends FragmentTimeBinding {

    /**
     * Pairs eight view ids with indexes 1 to 8 in insertion order.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363132, 1);
        sViewsWithIds.put(2131363133, 2);
        sViewsWithIds.put(2131363134, 3);
        sViewsWithIds.put(2131363135, 4);
        sViewsWithIds.put(2131363136, 5);
        sViewsWithIds.put(2131363137, 6);
        sViewsWithIds.put(2131363138, 7);
        sViewsWithIds.put(2131363139, 8);
    }

    public FragmentTimeBindingImpl(DataBindingComponent component, View view, StkLinearLayout ivTime1,
            StkLinearLayout ivTime2, StkLinearLayout ivTime3, StkLinearLayout ivTime4,
            StkLinearLayout ivTime5, StkLinearLayout ivTime6, StkLinearLayout ivTime7,
            StkLinearLayout ivTime8, StkLinearLayout llRoot) {
        super(component, view, ivTime1, ivTime2, ivTime3, ivTime4,
                ivTime5, ivTime6, ivTime7, ivTime8, llRoot);
    }

    /**
     * Marks the layout dirty with bit 0 and requests a rebind; the constructor never calls this,
     * so the flags start at 0.
     */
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

    /**
     * Keeps no variables; any id and value are ignored and true is returned.
     */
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
