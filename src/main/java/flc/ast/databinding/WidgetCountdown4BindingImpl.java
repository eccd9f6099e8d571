/*
 * Concrete binding for WidgetCountdown4Binding that holds no variables; its rebind cycle runs
 * through mDirtyFlags, which invalidateAll sets to 1, hasPendingBindings tests and executeBindings
 * resets to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class WidgetCountdown4BindingImpl extends WidgetCountdown4Binding {

    /**
     * Static table filled at class load: two keys, mapped to 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363572, 1);
        sViewsWithIds.put(2131363571, 2);
    }

    public WidgetCountdown4BindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout linearLayout, TextView textView, TextView textView2) {
        super(bindingComponent, root, linearLayout, textView, textView2);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any variableId is reported as set even though nothing is stored, because there is no
        // branch on it.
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
            // Clearing the flag is all this does; after it, hasPendingBindings returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
