/*
 * Connects an inflated view tree to the fields of its superclass. mapBindings finds a top-style
 * include, nine countdown-widget includes and four views that have ids, and the private
 * constructor hands them to the superclass. Pending work is tracked in mDirtyFlags: one bit per
 * included binding plus a full-refresh bit, always changed while synchronized on this.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each repeat over the
 * same ten included bindings. This binding has no variables of its own, so a rebind only runs
 * those children.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkLinearLayout;

public class ActivityEditCountdownBindingImpl extends ActivityEditCountdownBinding 
{

    /**
     * Describes sixteen binding slots for mapBindings. Slots 0 and 1 are containers that host
     * includes, and include slots 2 to 11 receive the child binding of each included layout rather
     * than a plain view.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so every bit is set until the constructor's call to invalidateAll narrows it to
     * 1024. Bits 0x1 through 0x200 each stand for one included binding having changed, and 0x400
     * (1024) is the full-refresh bit.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slot 0, the root container, includes one layout whose binding goes into slot 2; the
        // third array pairs each name with its layout resource id.
        sIncludes.setIncludes(0, new String[] {"item_top_style"}
                , new int[] {2}
                , new int[] {2131558728});
        // Slot 1 includes nine widget layouts, placed in slots 3 to 11 in name order, so
        // countdown1 lands in slot 3 and countdown9 in slot 11.
        sIncludes.setIncludes(1, new String[] {"widget_countdown1", "widget_countdown2", "widget_countdown3", "widget_countdown4", "widget_countdown5", "widget_countdown6", "widget_countdown7", "widget_countdown8", "widget_countdown9"}
                , new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11}
                , new int[] {2131559043,
                        2131559044,
                        2131559045,
                        2131559046,
                        2131559047,
                        2131559048,
                        2131559049,
                        2131559050,
                        2131559051});
        // These views are matched by resource id rather than by tag, and each value is the slot
        // the view takes, 12 to 15.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(2131362056, 12);
        sViewsWithIds.put(2131363588, 13);
        sViewsWithIds.put(2131362142, 14);
        sViewsWithIds.put(2131362141, 15);
    }


    /**
     * Walks root once through mapBindings to fill a 16-entry array, then hands it to the private
     * constructor, which casts each slot to the type the superclass expects.
     */
    public ActivityEditCountdownBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityEditCountdownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must agree with sViewsWithIds and sIncludes: slot 12 is the edit text, 15 and
        // 14 are the two frames, 2 is the top style, 3 to 11 are the widgets in order and 13 is
        // the text view. If a slot held another type, this cast would throw ClassCastException
        // during inflation.
        super(bindingComponent, root,
                (StkEditText) bindings[12],
                (FrameLayout) bindings[15],
                (FrameLayout) bindings[14],
                (ItemTopStyleBinding) bindings[2],
                (flc.ast.databinding.WidgetCountdown1Binding) bindings[3],
                (flc.ast.databinding.WidgetCountdown2Binding) bindings[4],
                (flc.ast.databinding.WidgetCountdown3Binding) bindings[5],
                (flc.ast.databinding.WidgetCountdown4Binding) bindings[6],
                (flc.ast.databinding.WidgetCountdown5Binding) bindings[7],
                (flc.ast.databinding.WidgetCountdown6Binding) bindings[8],
                (flc.ast.databinding.WidgetCountdown7Binding) bindings[9],
                (flc.ast.databinding.WidgetCountdown8Binding) bindings[10],
                (flc.ast.databinding.WidgetCountdown9Binding) bindings[11],
                (TextView) bindings[13]);
        // Registers each include with this binding as its container, so the include's rebind
        // requests are routed through this binding instead of being scheduled on their own.
        setContainedBinding(this.topStyle);
        setContainedBinding(this.countdown1Layout);
        setContainedBinding(this.countdown2Layout);
        setContainedBinding(this.countdown3Layout);
        setContainedBinding(this.countdown4Layout);
        setContainedBinding(this.countdown5Layout);
        setContainedBinding(this.countdown6Layout);
        setContainedBinding(this.countdown7Layout);
        setContainedBinding(this.countdown8Layout);
        setContainedBinding(this.countdown9Layout);
        ((StkLinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Tags the root so this binding can later be looked up from the view; the two setTag(null)
        // calls above clear the marker tags that mapBindings read.
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first pass, so the included widgets are
        // bound once before they are shown.
        invalidateAll();
    }

    /**
     * Marks this binding fully dirty and also invalidates every include, so a single rebind
     * refreshes the whole tree. The flag is written under the same lock that executeBindings uses
     * to clear it.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1024L;
        }
        topStyle.invalidateAll();
        countdown1Layout.invalidateAll();
        countdown2Layout.invalidateAll();
        countdown3Layout.invalidateAll();
        countdown4Layout.invalidateAll();
        countdown5Layout.invalidateAll();
        countdown6Layout.invalidateAll();
        countdown7Layout.invalidateAll();
        countdown8Layout.invalidateAll();
        countdown9Layout.invalidateAll();
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    /**
     * Returns true if any of this binding's own bits is set or any include still has work. Its own
     * flags are read under the lock, then the includes are asked in a fixed order, and the check
     * stops at the first one that reports pending work.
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
        if (countdown1Layout.hasPendingBindings()) {
            return true;
        }
        if (countdown2Layout.hasPendingBindings()) {
            return true;
        }
        if (countdown3Layout.hasPendingBindings()) {
            return true;
        }
        if (countdown4Layout.hasPendingBindings()) {
            return true;
        }
        if (countdown5Layout.hasPendingBindings()) {
            return true;
        }
        if (countdown6Layout.hasPendingBindings()) {
            return true;
        }
        if (countdown7Layout.hasPendingBindings()) {
            return true;
        }
        if (countdown8Layout.hasPendingBindings()) {
            return true;
        }
        if (countdown9Layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Reports every variable id as handled and stores nothing; no field in this class reads a
     * variable.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the owner to the superclass and then to each include, so the whole tree shares one
     * lifecycle owner.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topStyle.setLifecycleOwner(lifecycleOwner);
        countdown1Layout.setLifecycleOwner(lifecycleOwner);
        countdown2Layout.setLifecycleOwner(lifecycleOwner);
        countdown3Layout.setLifecycleOwner(lifecycleOwner);
        countdown4Layout.setLifecycleOwner(lifecycleOwner);
        countdown5Layout.setLifecycleOwner(lifecycleOwner);
        countdown6Layout.setLifecycleOwner(lifecycleOwner);
        countdown7Layout.setLifecycleOwner(lifecycleOwner);
        countdown8Layout.setLifecycleOwner(lifecycleOwner);
        countdown9Layout.setLifecycleOwner(lifecycleOwner);
    }


    // fieldId 0 marks a change of the whole included binding
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot under which an include was registered, and the slots do not
        // follow widget numbering: 0 is countdown3, 2 is countdown1 and 8 is the top style. For
        // example, localFieldId 2 with fieldId 0 reaches the countdown1 handler and sets 0x4. Any
        // id above 9 falls through and returns false.
        switch (localFieldId) {
                case 0 :
                    return onChanged((flc.ast.databinding.WidgetCountdown3Binding) object, fieldId);
                case 1 :
                    return onChanged((flc.ast.databinding.WidgetCountdown4Binding) object, fieldId);
                case 2 :
                    return onChanged((flc.ast.databinding.WidgetCountdown1Binding) object, fieldId);
                case 3 :
                    return onChanged((flc.ast.databinding.WidgetCountdown2Binding) object, fieldId);
                case 4 :
                    return onChanged((flc.ast.databinding.WidgetCountdown7Binding) object, fieldId);
                case 5 :
                    return onChanged((flc.ast.databinding.WidgetCountdown8Binding) object, fieldId);
                case 6 :
                    return onChanged((flc.ast.databinding.WidgetCountdown5Binding) object, fieldId);
                case 7 :
                    return onChanged((flc.ast.databinding.WidgetCountdown6Binding) object, fieldId);
                case 8 :
                    return onChanged((ItemTopStyleBinding) object, fieldId);
                case 9 :
                    return onChanged((flc.ast.databinding.WidgetCountdown9Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below keeps the same rule: any fieldId other than 0 returns false and leaves
     * the flags untouched. For 0, the handler ORs in its own bit under the lock and returns true,
     * which asks for a rebind.
     */
    private boolean onChanged(flc.ast.databinding.WidgetCountdown3Binding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChanged(flc.ast.databinding.WidgetCountdown4Binding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChanged(flc.ast.databinding.WidgetCountdown1Binding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChanged(flc.ast.databinding.WidgetCountdown2Binding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChanged(flc.ast.databinding.WidgetCountdown7Binding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChanged(flc.ast.databinding.WidgetCountdown8Binding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChanged(flc.ast.databinding.WidgetCountdown5Binding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChanged(flc.ast.databinding.WidgetCountdown6Binding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    /**
     * The top-style include owns bit 0x100, between countdown6 (0x80) and countdown9 (0x200).
     */
    private boolean onChanged(ItemTopStyleBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    private boolean onChanged(flc.ast.databinding.WidgetCountdown9Binding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }

    /**
     * Clears every flag before running the includes, so a change flagged while they run sets its
     * bit again and causes another pass instead of being lost. Includes run in a fixed order: top
     * style first, then widgets 1 to 9.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(topStyle);
        executeBindingsOn(countdown1Layout);
        executeBindingsOn(countdown2Layout);
        executeBindingsOn(countdown3Layout);
        executeBindingsOn(countdown4Layout);
        executeBindingsOn(countdown5Layout);
        executeBindingsOn(countdown6Layout);
        executeBindingsOn(countdown7Layout);
        executeBindingsOn(countdown8Layout);
        executeBindingsOn(countdown9Layout);
    }
}
