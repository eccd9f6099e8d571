/*
 * Binds a time-style dialog that has a cancel FrameLayout, a confirm TextView and three
 * WheelViews, and no variables or observed fields. Its only state is mDirtyFlags: invalidateAll
 * sets it and requests a rebind, hasPendingBindings reports it, and executeBindings clears it
 * without touching the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.contrarywind.view.WheelView;

public class DialogSelTimeStyleBindingImpl extends DialogSelTimeStyleBinding  {

    /**
     * Five distinct keys map to slots 1 through 5, in the order listed.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362134, 1);
        sViewsWithIds.put(2131363559, 2);
        sViewsWithIds.put(2131363900, 3);
        sViewsWithIds.put(2131363901, 4);
        sViewsWithIds.put(2131363902, 5);
    }

    public DialogSelTimeStyleBindingImpl(DataBindingComponent component, View view, FrameLayout tvCancel, TextView tvConfirm,
            WheelView wvYear, WheelView wvMonth, WheelView wvDay) {
        super(component, view, tvCancel, tvConfirm, wvYear, wvMonth, wvDay);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned under the lock before requestRebind so hasPendingBindings reports true
                // right away.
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
        // Accepts every variable id by returning true, storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Ending a rebind only resets the flag; the wheels and buttons are left as they are.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags;
}
