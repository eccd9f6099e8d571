package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding for a weather widget layout with no data to apply. Under the instance lock,
 * invalidateAll sets a dirty flag and requests a rebind, executeBindings clears the flag, and
 * hasPendingBindings reads it. The constructor passes the container FrameLayout to the superclass.
 */
public class WidgetWeather3BindingImpl extends WidgetWeather3Binding {
    /**
     * Fourteen entries with indices 1 to 14. The key for index 14 is the smallest, so keyAt(0)
     * returns it rather than the key for index 1. get returns 0 for an absent key.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Only 0 and 1 are written, always while holding the instance lock.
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
        VIEWS_WITH_IDS.put(2131363143, 1);
        VIEWS_WITH_IDS.put(2131363686, 2);
        VIEWS_WITH_IDS.put(2131363680, 3);
        VIEWS_WITH_IDS.put(2131363679, 4);
        VIEWS_WITH_IDS.put(2131362387, 5);
        VIEWS_WITH_IDS.put(2131363681, 6);
        VIEWS_WITH_IDS.put(2131362388, 7);
        VIEWS_WITH_IDS.put(2131363682, 8);
        VIEWS_WITH_IDS.put(2131362389, 9);
        VIEWS_WITH_IDS.put(2131363683, 10);
        VIEWS_WITH_IDS.put(2131362390, 11);
        VIEWS_WITH_IDS.put(2131363684, 12);
        VIEWS_WITH_IDS.put(2131363685, 13);
        VIEWS_WITH_IDS.put(2131362386, 14);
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
            // Raised before requestRebind so the pending state is already visible when the rebind
            // is requested.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change is reported as not handled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public WidgetWeather3BindingImpl(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout) {
        super(dataBindingComponent, view, frameLayout);
    }
}
