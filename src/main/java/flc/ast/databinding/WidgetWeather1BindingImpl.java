package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding for a weather widget layout with no data to apply. invalidateAll sets a dirty
 * flag and requests a rebind, executeBindings clears the flag, and hasPendingBindings reports it.
 * Each of these holds the instance lock. The only view handed on is the container FrameLayout.
 */
public class WidgetWeather1BindingImpl extends WidgetWeather1Binding {
    /**
     * Fifteen entries with indices 1 to 15. Sorted by key, the indices begin 1, 6, 8, 10, 12, 14,
     * so keyAt order differs from the listing. get returns 0 for an absent key, and no entry uses
     * 0.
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
        VIEWS_WITH_IDS.put(2131362379, 1);
        VIEWS_WITH_IDS.put(2131363674, 2);
        VIEWS_WITH_IDS.put(2131363667, 3);
        VIEWS_WITH_IDS.put(2131363666, 4);
        VIEWS_WITH_IDS.put(2131363673, 5);
        VIEWS_WITH_IDS.put(2131362380, 6);
        VIEWS_WITH_IDS.put(2131363668, 7);
        VIEWS_WITH_IDS.put(2131362381, 8);
        VIEWS_WITH_IDS.put(2131363669, 9);
        VIEWS_WITH_IDS.put(2131362382, 10);
        VIEWS_WITH_IDS.put(2131363670, 11);
        VIEWS_WITH_IDS.put(2131362383, 12);
        VIEWS_WITH_IDS.put(2131363671, 13);
        VIEWS_WITH_IDS.put(2131362384, 14);
        VIEWS_WITH_IDS.put(2131363672, 15);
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
            // The flag goes up before requestRebind so the pending state is visible as soon as a
            // rebind is requested.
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
        // Returns true for any id without storing a value.
        return true;
    }

    public WidgetWeather1BindingImpl(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout) {
        super(dataBindingComponent, view, frameLayout);
    }
}
