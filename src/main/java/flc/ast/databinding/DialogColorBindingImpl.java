/*
 * Binds a color dialog layout with ten views and no variables: three SeekBars with TextViews, an
 * EditText, a CircleRelativeLayout, a cancel ImageView and a confirm TextView. The constructor
 * passes the views to the parent. The methods only manage mDirtyFlags: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reads it, and executeBindings clears it without writing to
 * any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.CircleRelativeLayout;

public class DialogColorBindingImpl extends DialogColorBinding  {

    /**
     * Ten distinct keys map to slots 1 through 10, in the order listed; none maps to slot 0.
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

    public DialogColorBindingImpl(DataBindingComponent component, View view, SeekBar sbBlue, TextView tvBlue, EditText etColor,
            CircleRelativeLayout colorPreview, SeekBar sbGreen, TextView tvGreen, ImageView tvCancel, SeekBar sbRed, TextView tvRed,
            TextView tvConfirm) {
        super(component, view, sbBlue, tvBlue, etColor, colorPreview, sbGreen, tvGreen, tvCancel, sbRed, tvRed, tvConfirm);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set to 0x1 under the lock before requestRebind, so the pending state is visible
                // as soon as the rebind is requested.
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
        // Clears the flag under the shared lock; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags;
}
