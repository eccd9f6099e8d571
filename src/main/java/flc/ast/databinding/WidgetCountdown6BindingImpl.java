/*
 * Concrete binding for a LinearLayout with two TextViews and two ImageViews, forwarded to
 * WidgetCountdown6Binding in alternating order, text then image. A dirty flag is its only state:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class WidgetCountdown6BindingImpl extends WidgetCountdown6Binding {

    /**
     * Maps four keys to indexes 1 to 4; the static block runs once, so every instance sees the
     * same table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363579, 1);
        sViewsWithIds.put(2131363578, 2);
        sViewsWithIds.put(2131363580, 3);
        sViewsWithIds.put(2131363577, 4);
    }

    public WidgetCountdown6BindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout linearLayout, TextView textView, ImageView imageView, TextView textView2, ImageView imageView2) {
        super(bindingComponent, root, linearLayout, textView, imageView, textView2, imageView2);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write, and the read in hasPendingBindings, from interleaving
                // with the reset in executeBindings on another thread.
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
