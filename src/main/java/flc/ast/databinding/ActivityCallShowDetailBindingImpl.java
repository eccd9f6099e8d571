/*
 * Binds the call-show detail screen, which has no variables and no observed fields. The
 * constructor maps the root into 13 slots, hands the views to the parent, tags the root and
 * requests a first bind. After that, invalidateAll only marks the binding dirty and
 * executeBindings only clears the mark, so no view values are set here.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class ActivityCallShowDetailBindingImpl extends ActivityCallShowDetailBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        // Each raw view id maps to one slot from 1 to 12; slot 0 is the root FrameLayout, which is
        // why mapBindings is asked for 13 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363881, 1);
        sViewsWithIds.put(2131362137, 2);
        sViewsWithIds.put(2131362331, 3);
        sViewsWithIds.put(2131362353, 4);
        sViewsWithIds.put(2131363106, 5);
        sViewsWithIds.put(2131362350, 6);
        sViewsWithIds.put(2131363561, 7);
        sViewsWithIds.put(2131362373, 8);
        sViewsWithIds.put(2131363611, 9);
        sViewsWithIds.put(2131362149, 10);
        sViewsWithIds.put(2131363607, 11);
        sViewsWithIds.put(2131363610, 12);
    }

    public ActivityCallShowDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ActivityCallShowDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so slot 2
        // comes first and the video player in slot 1 comes last.
        super(bindingComponent, root, (FrameLayout) bindings[2]
            , (FrameLayout) bindings[10]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (StandardGSYVideoPlayer) bindings[1]
        );
        ((FrameLayout) bindings[0]).setTag(null);

        // setRootTag links the root view to this binding; invalidateAll then schedules the first
        // executeBindings pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
