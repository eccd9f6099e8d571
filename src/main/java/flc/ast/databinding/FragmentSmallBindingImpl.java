/*
 * Concrete binding for the same four views: it takes them ready-made from the caller and binds no
 * data. Its only state is mDirtyFlags, which invalidateAll sets to 1 and executeBindings resets to
 * 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentSmallBindingImpl extends FragmentSmallBinding {

    /**
     * Pairs five view ids with indexes 1 to 5 in insertion order.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363353, 1);
        sViewsWithIds.put(2131363149, 2);
        sViewsWithIds.put(2131362332, 3);
        sViewsWithIds.put(2131363147, 4);
        sViewsWithIds.put(2131362352, 5);
    }

    /**
     * Neither mapping nor invalidateAll happens here, so mDirtyFlags stays 0 and
     * hasPendingBindings is false until invalidateAll is called.
     */
    public FragmentSmallBindingImpl(DataBindingComponent component, View view, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, StkRecycleView recycleView) {
        super(component, view, imageView, linearLayout, linearLayout2, recycleView);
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
                return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observed fields exist, so every change notice is ignored.
     */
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
