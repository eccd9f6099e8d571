/*
 * Concrete binding for WidgetTime4Binding with no data to apply. invalidateAll marks it dirty and
 * requests a rebind, executeBindings clears the mark without touching any view, and
 * hasPendingBindings reports the mark. All three take the instance lock around the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

public class WidgetTime4BindingImpl extends WidgetTime4Binding {
    /**
     * Four entries with indices 1 to 4, inserted in ascending key order, so keyAt(i) returns the
     * key for index i + 1. Looking up an unknown key with get returns 0.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Holds 1 from invalidateAll until the next executeBindings resets it to 0.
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
        VIEWS_WITH_IDS.put(2131363154, 1);
        VIEWS_WITH_IDS.put(2131363637, 2);
        VIEWS_WITH_IDS.put(2131363638, 3);
        VIEWS_WITH_IDS.put(2131363639, 4);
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
            // Setting the flag before requestRebind means the pending state is visible as soon as
            // the rebind is requested.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts every variable id by returning true, but stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public WidgetTime4BindingImpl(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout, FrameLayout frameLayout2, ImageView imageView) {
        super(dataBindingComponent, view, frameLayout, frameLayout2, imageView);
    }
}
