/*
 * Concrete binding for WidgetTime5Binding with no data to apply. A dirty flag shared under the
 * instance lock links three methods: invalidateAll sets it and requests a rebind, executeBindings
 * resets it, and hasPendingBindings reads it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class WidgetTime5BindingImpl extends WidgetTime5Binding {
    /**
     * Three entries with indices 1 to 3. Because keys are kept sorted, keyAt(1) returns the key
     * for index 3, and keyAt(2) returns the key for index 2.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Any nonzero value counts as pending. The shown code writes only 0 and 1.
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
        VIEWS_WITH_IDS.put(2131363155, 1);
        VIEWS_WITH_IDS.put(2131363641, 2);
        VIEWS_WITH_IDS.put(2131363640, 3);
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
            // The flag is raised before requestRebind, so a check made in between already reports
            // pending work.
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
        return true;
    }

    /**
     * The second TextView is passed as the superclass's tvTime and the first as tvDate, so
     * swapping the arguments swaps the two fields.
     */
    public WidgetTime5BindingImpl(DataBindingComponent dataBindingComponent, View view, LinearLayout linearLayout, FrameLayout frameLayout, TextView textView, TextView textView2) {
        super(dataBindingComponent, view, linearLayout, frameLayout, textView, textView2);
    }
}
