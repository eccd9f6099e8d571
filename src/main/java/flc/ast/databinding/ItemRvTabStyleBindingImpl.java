/*
 * Binding for an indicator ImageView and a TextView passed in by the caller, forwarded unchanged
 * to ItemRvTabStyleBinding. Nothing is bound; the dirty flag is set by invalidateAll and cleared
 * by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ItemRvTabStyleBindingImpl extends ItemRvTabStyleBinding {

    /**
     * Two view-id-to-index pairs, indexes 1 and 2 in insertion order.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363664, 1);
        sViewsWithIds.put(2131362374, 2);
    }

    public ItemRvTabStyleBindingImpl(DataBindingComponent component, View view, ImageView indicatorView, TextView textView) {
        super(component, view, indicatorView, textView);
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

    /**
     * Ignores any variable id and value and returns true.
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


    /**
     * Resets the flag under the lock and returns; no view is updated.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
