package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.CircleRelativeLayout;

/**
 * Dialog binding with no variables; only the invalidate and rebind bookkeeping does anything.
 */
public class DialogColorBindingImpl extends DialogColorBinding  {

    /**
     * Maps view resource ids to bound-view slots 1 to 10; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362351, 1);
        sViewsWithIds.put(2131363559, 2);
        sViewsWithIds.put(2131361970, 3);
        sViewsWithIds.put(2131361968, 4);
        sViewsWithIds.put(2131363305, 5);
        sViewsWithIds.put(2131363306, 6);
        sViewsWithIds.put(2131362167, 7);
        sViewsWithIds.put(2131362168, 8);
        sViewsWithIds.put(2131361907, 9);
        sViewsWithIds.put(2131361908, 10);
    }

    public DialogColorBindingImpl(DataBindingComponent component, View view, SeekBar bar, TextView view1, EditText text,
            CircleRelativeLayout layout, SeekBar bar1, TextView view2, ImageView view3, SeekBar bar2, TextView view4,
            TextView view5) {
        super(component, view, bar, view1, text, layout, bar1, view2, view3, bar2, view4, view5);
    }

    @Override
    public final void invalidateAll() {
        // A full rebind sets bit 0, which stays set until executeBindings clears it.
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

    // non-zero while a rebind is pending
    public long mDirtyFlags;
}
