/*
 * Concrete binding for a widget time layout with six views: a LinearLayout, a FrameLayout, three
 * ImageViews and a TextView. It binds no data. invalidateAll sets a dirty flag and requests a
 * rebind, executeBindings clears the flag, and hasPendingBindings reads it. The instance lock
 * guards every access to the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class WidgetTime6BindingImpl extends WidgetTime6Binding {
    /**
     * Six entries with indices 1 to 6, not inserted in key order. Sorted by key, the indices come
     * out as 1, 3, 5, 4, 6, 2, which is the order keyAt follows.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Written only as 0 or 1, and only inside synchronized blocks.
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
        VIEWS_WITH_IDS.put(2131363156, 1);
        VIEWS_WITH_IDS.put(2131363646, 2);
        VIEWS_WITH_IDS.put(2131363642, 3);
        VIEWS_WITH_IDS.put(2131363644, 4);
        VIEWS_WITH_IDS.put(2131363643, 5);
        VIEWS_WITH_IDS.put(2131363645, 6);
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
            // The flag must be set before requestRebind so the pending state is already visible
            // when the rebind runs.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Arguments go to WidgetTime6Binding in this exact order: layout, frame, three images, then
     * the text.
     */
    public WidgetTime6BindingImpl(DataBindingComponent dataBindingComponent, View view, LinearLayout linearLayout, FrameLayout frameLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView) {
        super(dataBindingComponent, view, linearLayout, frameLayout, imageView, imageView2, imageView3, textView);
    }
}
