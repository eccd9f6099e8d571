/*
 * Concrete binding for the fifth calendar widget layout that takes two images, a FrameLayout
 * container and two text views and forwards them to the parent in exactly that order. No variables
 * or observed fields feed these views. mDirtyFlags is the only state: invalidateAll sets it to 1
 * and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class WidgetCalender5BindingImpl extends WidgetCalender5Binding {

    /**
     * Four integer keys mapped to positions 1 to 4; SparseIntArray keeps them sorted by key
     * regardless of the order they are put.
     */
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362340, 1);
        sViewsWithIds.put(2131362341, 2);
        sViewsWithIds.put(2131363553, 3);
        sViewsWithIds.put(2131363552, 4);
    }

    public long mDirtyFlags;

    public WidgetCalender5BindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage, ImageView secondImage, FrameLayout container, TextView firstText, TextView secondText) {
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
        // Any variable id is accepted without being stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        return result;
    }
}
