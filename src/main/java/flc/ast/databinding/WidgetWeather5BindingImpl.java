package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding for a weather widget layout with no data to apply. A dirty flag guarded by the
 * instance lock is set by invalidateAll, which then requests a rebind, cleared by executeBindings
 * and reported by hasPendingBindings.
 */
public class WidgetWeather5BindingImpl extends WidgetWeather5Binding {
    /**
     * Five entries with indices 1 to 5. Sorted by key, they come out as indices 1, 4, 2, 5, 3,
     * which is the order keyAt returns them in.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Written only as 0 or 1, inside synchronized blocks.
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
        VIEWS_WITH_IDS.put(2131362392, 1);
        VIEWS_WITH_IDS.put(2131363692, 2);
        VIEWS_WITH_IDS.put(2131363694, 3);
        VIEWS_WITH_IDS.put(2131363691, 4);
        VIEWS_WITH_IDS.put(2131363693, 5);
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
            // Setting the flag before requestRebind keeps hasPendingBindings truthful while the
            // rebind is queued.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public WidgetWeather5BindingImpl(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout) {
        super(dataBindingComponent, view, frameLayout);
    }
}
