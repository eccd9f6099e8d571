/*
 * Concrete binding over a RelativeLayout, three ImageViews and a TextView, passed unchanged to
 * WidgetCountdown2Binding in the constructor's order. Its only state is mDirtyFlags: invalidateAll
 * raises it and requests a rebind, and executeBindings lowers it without writing to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class WidgetCountdown2BindingImpl extends WidgetCountdown2Binding {

    /**
     * Maps four int keys to indexes 1 through 4 in the order they are put; shared by all
     * instances.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363566, 1);
        sViewsWithIds.put(2131363565, 2);
        sViewsWithIds.put(2131363567, 3);
        sViewsWithIds.put(2131363564, 4);
    }

    public WidgetCountdown2BindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, TextView textView, ImageView imageView3) {
        super(bindingComponent, root, relativeLayout, imageView, imageView2, textView, imageView3);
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
            // The flag is read inside the same lock that invalidateAll and executeBindings use, so
            // a write made on another thread is seen here.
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
