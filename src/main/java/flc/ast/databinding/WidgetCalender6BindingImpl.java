/*
 * Concrete binding for the sixth calendar widget layout, where four ImageViews and a FrameLayout
 * container are handed to the parent in order. Its only state is a dirty flag behind the instance
 * lock, raised by invalidateAll alongside a rebind request and lowered by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

public class WidgetCalender6BindingImpl extends WidgetCalender6Binding {

    /**
     * Four integer keys mapped to positions 1 through 4, added once in the static initializer.
     */
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362342, 1);
        sViewsWithIds.put(2131362343, 2);
        sViewsWithIds.put(2131362345, 3);
        sViewsWithIds.put(2131362344, 4);
    }

    /**
     * Example: after invalidateAll it is 1 and hasPendingBindings returns true; once
     * executeBindings runs it is 0 and the answer is false.
     */
    public long mDirtyFlags;

    public WidgetCalender6BindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage, FrameLayout container) {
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
