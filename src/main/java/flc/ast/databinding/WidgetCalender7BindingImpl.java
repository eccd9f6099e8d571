/*
 * Concrete binding for the seventh calendar widget layout, where two images, a FrameLayout
 * container and two text views reach the parent constructor in the order received, so that order
 * must match the parent's parameters. The views are never written here. A long dirty flag under
 * the instance lock is the only tracked state.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class WidgetCalender7BindingImpl extends WidgetCalender7Binding {

    /**
     * Four integer keys mapped to positions 1 to 4 and set once; SparseIntArray sorts them by key,
     * so insertion order does not matter.
     */
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362346, 1);
        sViewsWithIds.put(2131362347, 2);
        sViewsWithIds.put(2131363555, 3);
        sViewsWithIds.put(2131363554, 4);
    }

    public long mDirtyFlags;

    public WidgetCalender7BindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage, ImageView secondImage, FrameLayout container, TextView firstText, TextView secondText) {
        super(bindingComponent, root, firstImage, secondImage, container, firstText, secondText);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always reports false.
        boolean result = false;
        return result;
    }
}
