/*
 * Binds a ten-view wallpaper detail layout that has no variables and no observed fields, so its
 * only state is mDirtyFlags. The constructor hands all views to the parent. invalidateAll sets the
 * flag and requests a rebind, hasPendingBindings reads it, and executeBindings clears it. No
 * method writes to a view, so a rebind does nothing except end the pending state.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ActivityWallpaperDetailBindingImpl extends ActivityWallpaperDetailBinding  {

    /**
     * Maps ten distinct int keys to slots 1 through 10, in the order listed; no key maps to slot
     * 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362358, 1);
        sViewsWithIds.put(2131362137, 2);
        sViewsWithIds.put(2131362331, 3);
        sViewsWithIds.put(2131362353, 4);
        sViewsWithIds.put(2131363106, 5);
        sViewsWithIds.put(2131362350, 6);
        sViewsWithIds.put(2131363561, 7);
        sViewsWithIds.put(2131362371, 8);
        sViewsWithIds.put(2131362375, 9);
        sViewsWithIds.put(2131362148, 10);
    }

    public ActivityWallpaperDetailBindingImpl(DataBindingComponent component, View view, FrameLayout llSetPanel,
            FrameLayout tvBtn2, ImageView ivClose, ImageView ivCollectState, ImageView ivSetWallpaper, ImageView ivWallpaper, ImageView tvCancelBtn,
            TextView tvBtn1, LinearLayout ivCollect, TextView tvCollectCount) {
        super(component, view, llSetPanel, tvBtn2, ivClose, ivCollectState, ivSetWallpaper, ivWallpaper, tvCancelBtn, tvBtn1, ivCollect, tvCollectCount);
    }

    @Override
    public final void invalidateAll() {
        // Assigning 0x1 overwrites rather than ORs any earlier value. It is done under the lock
        // and before requestRebind, so hasPendingBindings already returns true by the time the
        // rebind is requested.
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

    /**
     * Stores nothing and returns true for any id and value, so a caller sees every variable as
     * accepted.
     */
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
        // Uses the same lock as invalidateAll and hasPendingBindings, so a reader sees either the
        // old flag or 0, never a partial update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags;
}
