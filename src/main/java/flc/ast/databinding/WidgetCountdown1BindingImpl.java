/*
 * Concrete binding for WidgetCountdown1Binding that stores no variables and tracks change with one
 * dirty flag. invalidateAll sets the flag to 1 and asks for a rebind, hasPendingBindings reports
 * true while it is nonzero, and executeBindings resets it to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class WidgetCountdown1BindingImpl extends WidgetCountdown1Binding {

    /**
     * Two keys, indexed 1 and 2 in insertion order; the table is static, so all instances share
     * it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363563, 1);
        sViewsWithIds.put(2131363562, 2);
    }

    public WidgetCountdown1BindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout linearLayout, ImageView imageView, TextView textView) {
        super(bindingComponent, root, linearLayout, imageView, textView);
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
        // Returns true for every id without storing the value, since no branch inspects
        // variableId.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
