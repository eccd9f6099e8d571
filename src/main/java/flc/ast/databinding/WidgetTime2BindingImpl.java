/*
 * Concrete binding over a LinearLayout, a FrameLayout, five ImageViews and three TextViews,
 * forwarded to WidgetTime2Binding in the constructor's order. It keeps no variables; its whole
 * state is a dirty flag that invalidateAll sets and executeBindings clears, and executeBindings
 * writes nothing to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class WidgetTime2BindingImpl extends WidgetTime2Binding {

    /**
     * Holds 17 keys numbered 1 to 17 in the order put.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363152, 1);
        sViewsWithIds.put(2131363618, 2);
        sViewsWithIds.put(2131363627, 3);
        sViewsWithIds.put(2131363628, 4);
        sViewsWithIds.put(2131363629, 5);
        sViewsWithIds.put(2131363630, 6);
        sViewsWithIds.put(2131363631, 7);
        sViewsWithIds.put(2131363632, 8);
        sViewsWithIds.put(2131363633, 9);
        // From here on keys are put out of ascending order; SparseIntArray inserts each one by
        // binary search into its sorted key array, so lookups return the same index whatever the
        // put order.
        sViewsWithIds.put(2131363624, 10);
        sViewsWithIds.put(2131363621, 11);
        sViewsWithIds.put(2131363619, 12);
        sViewsWithIds.put(2131363625, 13);
        sViewsWithIds.put(2131363622, 14);
        sViewsWithIds.put(2131363620, 15);
        sViewsWithIds.put(2131363626, 16);
        sViewsWithIds.put(2131363623, 17);
    }

    public WidgetTime2BindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout linearLayout, FrameLayout frameLayout,
            ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, TextView textView3, ImageView imageView3,
            ImageView imageView4, ImageView imageView5) {
        // Several arguments share a type (two ImageViews, then three TextViews, then three
        // ImageViews), so this call depends entirely on argument order matching the superclass
        // constructor.
        super(bindingComponent, root, linearLayout, frameLayout, imageView, imageView2, textView, textView2, textView3, imageView3, imageView4, imageView5);
    }

    @Override
    public final void invalidateAll() {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
