/*
 * Concrete binding for the third calendar widget layout that takes four images and a FrameLayout
 * container and passes all of them to the parent constructor in the same order. It binds no data.
 * Its only state is mDirtyFlags, which invalidateAll sets to 1 before requesting a rebind and
 * executeBindings resets to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

public class WidgetCalender3BindingImpl extends WidgetCalender3Binding {

    /**
     * Four integer keys mapped to positions 1 through 4 and inserted once at class load;
     * SparseIntArray stores them sorted by key whatever the insertion order.
     */
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362334, 1);
        sViewsWithIds.put(2131362335, 2);
        sViewsWithIds.put(2131362337, 3);
        sViewsWithIds.put(2131362336, 4);
    }

    public long mDirtyFlags;

    public WidgetCalender3BindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage, FrameLayout container) {
        super(bindingComponent, root, firstImage, secondImage, thirdImage, fourthImage, container);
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
        boolean result = false;
        return result;
    }
}
