/*
 * Concrete binding for WidgetTime10Binding: the constructor forwards its LinearLayout, FrameLayout
 * and two TextViews unchanged. The rest manages one dirty flag, which invalidateAll sets,
 * executeBindings clears and hasPendingBindings reads.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class WidgetTime10BindingImpl extends WidgetTime10Binding {

    /**
     * Three keys mapped to indexes 1 to 3 in put order; the block runs once, when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363150, 1);
        sViewsWithIds.put(2131363613, 2);
        sViewsWithIds.put(2131363614, 3);
    }

    public WidgetTime10BindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout linearLayout, FrameLayout frameLayout, TextView textView, TextView textView2) {
        super(bindingComponent, root, linearLayout, frameLayout, textView, textView2);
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
            // Checked under the same lock that guards each write, so the value seen is the latest
            // one set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // There is no branch on variableId, so every call claims the variable was set.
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
