/*
 * Binds a layout of seven ImageViews, ivChoice1 to ivChoice7, that has no variables. The
 * constructor passes them to the parent unchanged. invalidateAll sets mDirtyFlags and requests a
 * rebind, hasPendingBindings reports whether it is non-zero, and executeBindings clears it without
 * altering the images.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

public class FragmentChoiceBindingImpl extends FragmentChoiceBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven keys map to slots 1 through 7 in order, one per ImageView parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362364, 1);
        sViewsWithIds.put(2131362365, 2);
        sViewsWithIds.put(2131362366, 3);
        sViewsWithIds.put(2131362367, 4);
        sViewsWithIds.put(2131362368, 5);
        sViewsWithIds.put(2131362369, 6);
        sViewsWithIds.put(2131362370, 7);
    }

    public FragmentChoiceBindingImpl(DataBindingComponent component, View view, ImageView ivChoice1, ImageView ivChoice2,
            ImageView ivChoice3, ImageView ivChoice4, ImageView ivChoice5, ImageView ivChoice6, ImageView ivChoice7) {
        super(component, view, ivChoice1, ivChoice2, ivChoice3, ivChoice4, ivChoice5, ivChoice6, ivChoice7);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Done before requestRebind and under the lock, so a pending check made right
                // after sees true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        // The reset happens under the shared lock; the ImageViews keep their current content.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags;
}
