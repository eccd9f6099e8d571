/*
 * Concrete binding for WidgetCountdown7Binding whose rebind cycle rests on one flag: invalidateAll
 * sets mDirtyFlags to 1 and requests a rebind, and executeBindings sets it back to 0 without
 * writing to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class WidgetCountdown7BindingImpl extends WidgetCountdown7Binding {

    /**
     * Two keys mapped to 1 and 2; absent keys read back as 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363582, 1);
        sViewsWithIds.put(2131363581, 2);
    }

    public WidgetCountdown7BindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout linearLayout, ImageView imageView, TextView textView) {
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
            // Here a nonzero value is the 1 written by invalidateAll, and it stays set until
            // executeBindings resets it.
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
        // No fields are observed, so every change notice is ignored and reported as unhandled.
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
