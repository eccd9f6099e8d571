/*
 * Concrete binding over a LinearLayout and four ImageViews whose only state is a dirty flag.
 * invalidateAll sets the flag and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without assigning anything to the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

/**
 * Binding with no variables.
 */
public class WidgetCountdown5BindingImpl extends WidgetCountdown5Binding {

    /**
     * Four int keys mapped to 1 through 4 in put order; SparseIntArray keeps its keys sorted, so
     * insertion order does not affect lookups.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363575, 1);
        sViewsWithIds.put(2131363574, 2);
        sViewsWithIds.put(2131363576, 3);
        sViewsWithIds.put(2131363573, 4);
    }

    public WidgetCountdown5BindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout linearLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4) {
        // All four ImageViews share a type, so their position in this call is the only thing that
        // distinguishes them when passed to WidgetCountdown5Binding.
        super(bindingComponent, root, linearLayout, imageView, imageView2, imageView3, imageView4);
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
