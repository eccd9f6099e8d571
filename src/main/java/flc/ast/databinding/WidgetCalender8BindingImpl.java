/*
 * Concrete binding for the eighth calendar widget layout that forwards a FrameLayout container and
 * one text view to the parent without setting any content. Whether a rebind is pending is kept in
 * one long flag, which is 1 after invalidateAll and 0 after executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class WidgetCalender8BindingImpl extends WidgetCalender8Binding {

    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // The only entry: one integer key mapped to position 1.
        sViewsWithIds.put(2131363605, 1);
    }

    public long mDirtyFlags;

    public WidgetCalender8BindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout container, TextView titleView) {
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
            // The flag is cleared under the same lock that hasPendingBindings reads, so a
            // concurrent check sees either 1 or 0, never a torn long.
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
