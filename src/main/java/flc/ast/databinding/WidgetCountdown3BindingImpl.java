/*
 * Concrete binding with no expressions: executeBindings only clears mDirtyFlags, so calling it
 * changes no view. invalidateAll sets the flag to 1 before requesting a rebind, and
 * hasPendingBindings returns true until executeBindings runs.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class WidgetCountdown3BindingImpl extends WidgetCountdown3Binding {

    /**
     * Three keys mapped to 1, 2 and 3; a lookup of an absent key yields 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363570, 1);
        sViewsWithIds.put(2131363569, 2);
        sViewsWithIds.put(2131363568, 3);
    }

    public WidgetCountdown3BindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout linearLayout, TextView textView, ImageView imageView, TextView textView2) {
        super(bindingComponent, root, linearLayout, textView, imageView, textView2);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed in: with a single flag bit, 1 already means
                // everything is dirty.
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
        // Returns false for every field, which fits the 0 observed fields that
        // WidgetCountdown3Binding gives to ViewDataBinding.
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
