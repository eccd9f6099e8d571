/*
 * Concrete binding for a widget time layout that binds no data. executeBindings only clears a
 * dirty flag, invalidateAll sets the flag and asks for a rebind, and hasPendingBindings reads it,
 * each under the instance lock. The views go unchanged to the WidgetTime3Binding constructor.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class WidgetTime3BindingImpl extends WidgetTime3Binding {
    /**
     * Four keys map to indices 1 to 4. get returns 0 for an unknown key and no entry uses index 0,
     * so a result of 0 means the key is absent.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Only 0 (nothing pending) and 1 (after invalidateAll) are written, and only while holding the
     * instance lock.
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
        // SparseIntArray stores its keys sorted, so keyAt(1) returns the key for index 3, not
        // index 2.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131363153, 1);
        VIEWS_WITH_IDS.put(2131363635, 2);
        VIEWS_WITH_IDS.put(2131363634, 3);
        VIEWS_WITH_IDS.put(2131363636, 4);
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
            // The flag is set before requestRebind, so a hasPendingBindings check made while the
            // rebind is queued already returns true.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No fields are observed, so every change notification is reported as not handled.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * The order of the view arguments must match the superclass parameters.
     */
    public WidgetTime3BindingImpl(DataBindingComponent dataBindingComponent, View view, LinearLayout linearLayout, FrameLayout frameLayout, TextView textView, ImageView imageView) {
        super(dataBindingComponent, view, linearLayout, frameLayout, textView, imageView);
    }
}
