/*
 * Concrete binding for the fourth calendar widget layout: two images and a LinearLayout container
 * are forwarded to the parent, which stores them as a, b and calenderContainer. The class keeps
 * only a dirty flag, guarded by the instance lock, that invalidateAll raises and executeBindings
 * lowers.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public class WidgetCalender4BindingImpl extends WidgetCalender4Binding {

    /**
     * Two integer keys mapped to positions 1 and 2, built once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362338, 1);
        sViewsWithIds.put(2131362339, 2);
    }

    public long mDirtyFlags;

    public WidgetCalender4BindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage, ImageView secondImage, LinearLayout container) {
        super(bindingComponent, root, firstImage, secondImage, container);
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
        // Called after leaving the synchronized block, so no lock is held while the rebind is
        // requested.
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
