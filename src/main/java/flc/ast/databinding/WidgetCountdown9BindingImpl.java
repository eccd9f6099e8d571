/*
 * Concrete binding for WidgetCountdown9Binding with a single dirty flag as its state.
 * invalidateAll raises the flag and requests a rebind, hasPendingBindings returns whether it is
 * raised, and executeBindings lowers it without updating any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class WidgetCountdown9BindingImpl extends WidgetCountdown9Binding {

    /**
     * Static two-entry table mapping its keys to 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363587, 1);
        sViewsWithIds.put(2131363586, 2);
    }

    public WidgetCountdown9BindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout linearLayout, ImageView imageView, TextView textView) {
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
        // Reports success for any id and stores nothing, as there is no variable to receive it.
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
            // After this reset, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
