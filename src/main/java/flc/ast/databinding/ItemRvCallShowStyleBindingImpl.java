/*
 * Concrete item binding over four caller-supplied views. It binds nothing itself, so mDirtyFlags
 * is its only state, set to 1 by invalidateAll and reset to 0 by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;

public class ItemRvCallShowStyleBindingImpl extends ItemRvCallShowStyleBinding {

    /**
     * Four view-id-to-index pairs, indexes 1 to 4 in insertion order.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362358, 1);
        sViewsWithIds.put(2131362374, 2);
        sViewsWithIds.put(2131362350, 3);
        sViewsWithIds.put(2131363561, 4);
    }

    /**
     * Does not call invalidateAll, so a new instance reports no pending bindings until one is
     * requested.
     */
    public ItemRvCallShowStyleBindingImpl(DataBindingComponent component, View view, ImageView imageView,
            RoundImageView roundImageView, ImageView imageView2, TextView textView) {
        super(component, view, imageView, roundImageView, imageView2, textView);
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
     * Keeps no variables; any id and value are ignored and true is returned.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observed fields, so this returns false for any input.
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
