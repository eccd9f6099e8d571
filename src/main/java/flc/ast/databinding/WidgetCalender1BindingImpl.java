/*
 * Concrete binding for the first calendar widget layout, which forwards a LinearLayout container
 * and two text views to the parent in the order received. Its only state is a long dirty flag,
 * read and written under the instance lock. invalidateAll raises the flag and requests a rebind,
 * and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class WidgetCalender1BindingImpl extends WidgetCalender1Binding {

    /**
     * Two integer keys mapped to positions 1 and 2, set once at class load.
     */
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363549, 1);
        sViewsWithIds.put(2131363550, 2);
    }

    public long mDirtyFlags;

    /**
     * firstText and secondText must stay in this order, because the parent assigns them to b and c
     * respectively.
     */
    public WidgetCalender1BindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout container, TextView firstText, TextView secondText) {
        super(bindingComponent, root, container, firstText, secondText);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        return result;
    }
}
