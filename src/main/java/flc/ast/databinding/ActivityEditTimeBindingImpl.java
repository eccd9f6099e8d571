/*
 * Holds the views of a layout with two frames, a top-style include, ten time-widget includes and
 * three recycler views, all passed in ready-made and stored by the superclass. Dirty state lives
 * in mDirtyFlags, with bits 0x1 to 0x400 for the eleven includes and 0x800 for a full refresh. The
 * field is read and written only while synchronized on this. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings repeat over the same eleven included bindings, and
 * onFieldChange turns a change in one include into that include's bit. No variables are bound, so
 * a rebind only runs the includes.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityEditTimeBindingImpl extends ActivityEditTimeBinding 
{

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0, so until invalidateAll runs, hasPendingBindings reports work only when an
     * include has some.
     */
    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(1, new String[] {"item_top_style"}
                , new int[] {3}
                , new int[] {2131558728});
        sIncludes.setIncludes(2, new String[] {"widget_time1", "widget_time2", "widget_time3", "widget_time4", "widget_time5", "widget_time6", "widget_time7", "widget_time8", "widget_time9", "widget_time10"}
                , new int[] {4, 5, 6, 7, 8, 9, 10, 11, 12, 13}
                , new int[] {2131559052,
                        2131559054,
                        2131559055,
                        2131559056,
                        2131559057,
                        2131559058,
                        2131559059,
                        2131559060,
                        2131559061,
                        2131559053});
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(2131363345, 14);
        sViewsWithIds.put(2131363347, 15);
        sViewsWithIds.put(2131363346, 16);
        sViewsWithIds.put(2131362144, 17);
        sViewsWithIds.put(2131362143, 18);
    }


    /**
     * Every view arrives ready-made and is passed through unchanged. time10 sits right after time1
     * in the argument list, in the same position the superclass constructor gives it.
     */
    public ActivityEditTimeBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout tvAddWidget,
            FrameLayout tvAddMyWidget, ItemTopStyleBinding topStyle, WidgetTime1Binding time1,
            WidgetTime10Binding time10, WidgetTime2Binding time2, WidgetTime3Binding time3,
            WidgetTime4Binding time4, WidgetTime5Binding time5, WidgetTime6Binding time6,
            WidgetTime7Binding time7, WidgetTime8Binding time8, WidgetTime9Binding time9,
            StkRecycleView rvBgColor, StkRecycleView rvFrameColor, StkRecycleView rvTextColor) {
        super(bindingComponent, root, tvAddWidget, tvAddMyWidget, topStyle, time1, time10, time2,
                time3, time4, time5, time6, time7, time8, time9,
                rvBgColor, rvFrameColor, rvTextColor);
    }

    /**
     * Sets 2048 (0x800), the bit just above the eleven include bits, invalidates every include and
     * schedules one rebind for the whole tree.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2048L;
        }
        topStyle.invalidateAll();
        time1.invalidateAll();
        time2.invalidateAll();
        time3.invalidateAll();
        time4.invalidateAll();
        time5.invalidateAll();
        time6.invalidateAll();
        time7.invalidateAll();
        time8.invalidateAll();
        time9.invalidateAll();
        time10.invalidateAll();
        // Only schedules a pass; executeBindings does the work later.
        requestRebind();
    }

    /**
     * Checks this binding's own flags under the lock first, then asks the includes in a fixed
     * order and returns true at the first one with pending work; it returns false only when all
     * eleven are clean.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topStyle.hasPendingBindings()) {
            return true;
        }
        if (time1.hasPendingBindings()) {
            return true;
        }
        if (time2.hasPendingBindings()) {
            return true;
        }
        if (time3.hasPendingBindings()) {
            return true;
        }
        if (time4.hasPendingBindings()) {
            return true;
        }
        if (time5.hasPendingBindings()) {
            return true;
        }
        if (time6.hasPendingBindings()) {
            return true;
        }
        if (time7.hasPendingBindings()) {
            return true;
        }
        if (time8.hasPendingBindings()) {
            return true;
        }
        if (time9.hasPendingBindings()) {
            return true;
        }
        if (time10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Reports every variable id as handled and stores nothing, since no field here depends on a
     * variable.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Forwards the owner to the superclass and to each of the eleven includes, so they all share
     * one lifecycle owner.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topStyle.setLifecycleOwner(lifecycleOwner);
        time1.setLifecycleOwner(lifecycleOwner);
        time2.setLifecycleOwner(lifecycleOwner);
        time3.setLifecycleOwner(lifecycleOwner);
        time4.setLifecycleOwner(lifecycleOwner);
        time5.setLifecycleOwner(lifecycleOwner);
        time6.setLifecycleOwner(lifecycleOwner);
        time7.setLifecycleOwner(lifecycleOwner);
        time8.setLifecycleOwner(lifecycleOwner);
        time9.setLifecycleOwner(lifecycleOwner);
        time10.setLifecycleOwner(lifecycleOwner);
    }


    // fieldId 0 marks a change of the whole included binding
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots do not follow widget numbers: 0 is time5, 7 is time1, 9 is time10 and 10 is the
        // top style. For example, localFieldId 7 with fieldId 0 calls the time1 handler, which
        // sets 0x80. A localFieldId of 11 or more returns false.
        switch (localFieldId) {
                case 0 :
                    return onChanged((flc.ast.databinding.WidgetTime5Binding) object, fieldId);
                case 1 :
                    return onChanged((flc.ast.databinding.WidgetTime6Binding) object, fieldId);
                case 2 :
                    return onChanged((flc.ast.databinding.WidgetTime3Binding) object, fieldId);
                case 3 :
                    return onChanged((flc.ast.databinding.WidgetTime4Binding) object, fieldId);
                case 4 :
                    return onChanged((flc.ast.databinding.WidgetTime9Binding) object, fieldId);
                case 5 :
                    return onChanged((flc.ast.databinding.WidgetTime7Binding) object, fieldId);
                case 6 :
                    return onChanged((flc.ast.databinding.WidgetTime8Binding) object, fieldId);
                case 7 :
                    return onChanged((flc.ast.databinding.WidgetTime1Binding) object, fieldId);
                case 8 :
                    return onChanged((flc.ast.databinding.WidgetTime2Binding) object, fieldId);
                case 9 :
                    return onChanged((flc.ast.databinding.WidgetTime10Binding) object, fieldId);
                case 10 :
                    return onChanged((ItemTopStyleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler ignores any fieldId other than 0 by returning false. For 0, it ORs in its own
     * bit under the lock and returns true so a rebind follows.
     */
    private boolean onChanged(flc.ast.databinding.WidgetTime5Binding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChanged(flc.ast.databinding.WidgetTime6Binding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChanged(flc.ast.databinding.WidgetTime3Binding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChanged(flc.ast.databinding.WidgetTime4Binding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChanged(flc.ast.databinding.WidgetTime9Binding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChanged(flc.ast.databinding.WidgetTime7Binding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChanged(flc.ast.databinding.WidgetTime8Binding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChanged(flc.ast.databinding.WidgetTime1Binding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    private boolean onChanged(flc.ast.databinding.WidgetTime2Binding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    private boolean onChanged(flc.ast.databinding.WidgetTime10Binding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }
    /**
     * The top-style include owns the highest change bit, 0x400, which leaves 0x800 to
     * invalidateAll alone.
     */
    private boolean onChanged(ItemTopStyleBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }

    /**
     * Resets all flags before running the includes, so a change raised during the pass marks the
     * binding dirty again. The top style runs first, then time1 to time10 in order.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(topStyle);
        executeBindingsOn(time1);
        executeBindingsOn(time2);
        executeBindingsOn(time3);
        executeBindingsOn(time4);
        executeBindingsOn(time5);
        executeBindingsOn(time6);
        executeBindingsOn(time7);
        executeBindingsOn(time8);
        executeBindingsOn(time9);
        executeBindingsOn(time10);
    }
}
