/*
 * Concrete binding with no variables over the views of WidgetCountdown8Binding, driven by one
 * dirty flag. invalidateAll sets the flag to 1 and schedules a rebind through the base class,
 * hasPendingBindings reports it, and executeBindings clears it while leaving every view as it is.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class WidgetCountdown8BindingImpl extends WidgetCountdown8Binding {

    /**
     * Three keys mapped to 1, 2 and 3 in insertion order.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363584, 1);
        sViewsWithIds.put(2131363583, 2);
        sViewsWithIds.put(2131363585, 3);
    }

    public WidgetCountdown8BindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout linearLayout, ImageView imageView, TextView textView, ImageView imageView2) {
        super(bindingComponent, root, linearLayout, imageView, textView, imageView2);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, once the flag has been set.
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
        // Runs under the lock that invalidateAll uses, so a concurrent invalidate lands either
        // wholly before this reset or wholly after it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
