/*
 * Concrete binding for the second calendar widget layout that forwards a container and one text
 * view to the parent and sets none of their content. mDirtyFlags alone records whether a rebind is
 * pending: it goes to 1 in invalidateAll and back to 0 in executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class WidgetCalender2BindingImpl extends WidgetCalender2Binding {

    /**
     * A single integer key mapped to position 1, added once in the static block.
     */
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363551, 1);
    }

    public long mDirtyFlags;

    public WidgetCalender2BindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout container, TextView titleView) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every notification returns false.
        boolean result = false;
        return result;
    }
}
