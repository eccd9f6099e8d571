/*
 * Concrete binding over the four views of WidgetTime1Binding, with no variables or observed
 * fields. mDirtyFlags is its only state: invalidateAll sets it to 1 and requests a rebind,
 * hasPendingBindings is true while it is nonzero, and executeBindings sets it back to 0 without
 * touching the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class WidgetTime1BindingImpl extends WidgetTime1Binding {

    /**
     * Four keys mapped to 1 through 4 in the order put; because the array is static, every
     * instance shares one copy.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363151, 1);
        sViewsWithIds.put(2131363615, 2);
        sViewsWithIds.put(2131363617, 3);
        sViewsWithIds.put(2131363616, 4);
    }

    public WidgetTime1BindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout linearLayout, FrameLayout frameLayout, TextView textView, ImageView imageView) {
        super(bindingComponent, root, linearLayout, frameLayout, textView, imageView);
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
        // Always false: with no observed fields there is nothing to react to.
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
