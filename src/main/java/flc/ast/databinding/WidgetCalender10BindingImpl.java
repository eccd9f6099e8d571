/*
 * Concrete binding for this calendar widget layout that passes its container and text view to the
 * parent unchanged. Pending work is a single long flag: invalidateAll stores 1 and requests a
 * rebind, executeBindings stores 0, and hasPendingBindings compares the flag with zero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class WidgetCalender10BindingImpl extends WidgetCalender10Binding {

    /**
     * Holds one entry, which maps a single integer key to position 1.
     */
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363605, 1);
    }

    public long mDirtyFlags;

    public WidgetCalender10BindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout container, TextView titleView) {
        super(bindingComponent, root, container, titleView);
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
        // Accepts any variable id and keeps nothing, so every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        return result;
    }
}
