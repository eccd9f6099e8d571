/*
 * Concrete binding for a widget time layout made of a LinearLayout, a FrameLayout and five
 * ImageViews, with no data to apply. A single dirty flag, guarded by the instance lock, links
 * invalidateAll, which sets it and requests a rebind, executeBindings, which clears it, and
 * hasPendingBindings, which reads it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public class WidgetTime7BindingImpl extends WidgetTime7Binding {
    /**
     * Fourteen entries with indices 1 to 14. Their keys are not in index order: sorted by key,
     * indices 11, 13, 10, 12 and 14 come before index 3. keyAt therefore does not follow the
     * listing below. get returns 0 for a key not present.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Holds 1 between invalidateAll and the next executeBindings, and 0 otherwise.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    // view ids of the layout mapped to their binding indices
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131363157, 1);
        VIEWS_WITH_IDS.put(2131363647, 2);
        VIEWS_WITH_IDS.put(2131363653, 3);
        VIEWS_WITH_IDS.put(2131363654, 4);
        VIEWS_WITH_IDS.put(2131363655, 5);
        VIEWS_WITH_IDS.put(2131363656, 6);
        VIEWS_WITH_IDS.put(2131363657, 7);
        VIEWS_WITH_IDS.put(2131363658, 8);
        VIEWS_WITH_IDS.put(2131363659, 9);
        VIEWS_WITH_IDS.put(2131363650, 10);
        VIEWS_WITH_IDS.put(2131363648, 11);
        VIEWS_WITH_IDS.put(2131363651, 12);
        VIEWS_WITH_IDS.put(2131363649, 13);
        VIEWS_WITH_IDS.put(2131363652, 14);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Raised before requestRebind so hasPendingBindings already reports true while the
            // rebind is queued.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted, and no value is kept.
        return true;
    }

    /**
     * The five ImageViews are passed on in the same order they are received. Reordering them
     * changes which superclass field each image lands in.
     */
    public WidgetTime7BindingImpl(DataBindingComponent dataBindingComponent, View view, LinearLayout linearLayout, FrameLayout frameLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5) {
        super(dataBindingComponent, view, linearLayout, frameLayout, imageView, imageView2, imageView3, imageView4, imageView5);
    }
}
