/*
 * Binds the calendar-editing screen, whose views are a top bar include, ten calendar widget
 * includes inside an inner LinearLayout and two FrameLayouts; the root is a StkLinearLayout. The
 * constructor maps the 15 slots, passes them to the parent, registers the eleven includes as
 * contained bindings, clears the tags of the two plain layouts and requests a first bind. Each
 * include is observed as a local field, and a whole-object change from it sets one bit of
 * mDirtyFlags, while bit 11 marks a full rebind. No variables are bound here, so executeBindings
 * only clears the flags and forwards the pass to every include.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import flc.ast.BR;
import flc.ast.R;
import stark.common.basic.view.container.StkLinearLayout;

public class ActivityEditCalenderBindingImpl extends ActivityEditCalenderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * -1 sets every bit, so the binding counts as pending from creation; invalidateAll in the
     * constructor then narrows it to 2048.
     */
    public long mDirtyFlags = -1L;

    static {
        // Fifteen slots: root 0, inner LinearLayout 1, top bar 2, widget_calender1 to 10 at 3 to
        // 12, ivAddMyWidget 13, ivAddWidget 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // setIncludes is keyed by the parent slot: index 0 lists includes placed directly under
        // the root, and index 1 lists those under the inner LinearLayout.
        sIncludes.setIncludes(0
            , new String[] {"item_top_style"}
            , new int[] {2}
            , new int[] {R.layout.item_top_style});
        // The three arrays run in parallel, so the i-th name, slot and layout belong together; for
        // example, widget_calender4 lands in slot 6 with R.layout.widget_calender4.
        sIncludes.setIncludes(1
            , new String[] {"widget_calender1", "widget_calender2", "widget_calender3", "widget_calender4", "widget_calender5"
            , "widget_calender6", "widget_calender7", "widget_calender8", "widget_calender9", "widget_calender10"}
            , new int[] {3, 4, 5, 6, 7
            , 8, 9, 10, 11, 12}
            , new int[] {R.layout.widget_calender1, R.layout.widget_calender2, R.layout.widget_calender3, R.layout.widget_calender4, R.layout.widget_calender5
            , R.layout.widget_calender6, R.layout.widget_calender7, R.layout.widget_calender8, R.layout.widget_calender9, R.layout.widget_calender10});
        // Only the two FrameLayouts are looked up by id; the includes are located through
        // sIncludes instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAddMyWidget, 13);
        sViewsWithIds.put(R.id.ivAddWidget, 14);
    }

    public ActivityEditCalenderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 must equal the IncludedLayouts size, one more than the highest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityEditCalenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order:
        // includeCalender10 (slot 12) comes right after includeCalender1 (slot 3).
        super(bindingComponent, root, (FrameLayout) bindings[14]
            , (FrameLayout) bindings[13]
            , (ItemTopStyleBinding) bindings[2]
            , (WidgetCalender1Binding) bindings[3]
            , (WidgetCalender10Binding) bindings[12]
            , (WidgetCalender2Binding) bindings[4]
            , (WidgetCalender3Binding) bindings[5]
            , (WidgetCalender4Binding) bindings[6]
            , (WidgetCalender5Binding) bindings[7]
            , (WidgetCalender6Binding) bindings[8]
            , (WidgetCalender7Binding) bindings[9]
            , (WidgetCalender8Binding) bindings[10]
            , (WidgetCalender9Binding) bindings[11]
        );
        // Each include is registered as a contained binding of this one, in the same order in
        // which the parent constructor received them.
        setContainedBinding(this.itemTopStyle);
        setContainedBinding(this.includeCalender1);
        setContainedBinding(this.includeCalender10);
        setContainedBinding(this.includeCalender2);
        setContainedBinding(this.includeCalender3);
        setContainedBinding(this.includeCalender4);
        setContainedBinding(this.includeCalender5);
        setContainedBinding(this.includeCalender6);
        setContainedBinding(this.includeCalender7);
        setContainedBinding(this.includeCalender8);
        setContainedBinding(this.includeCalender9);
        ((StkLinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);

        setRootTag(root);
        // Runs last, so every field and contained binding exists before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 2048 is bit 11, one above the top bar's bit 0x400, so it stands for a full rebind
            // without clashing with any include bit; each include keeps its own flags and is
            // invalidated in turn below.
            mDirtyFlags = 2048L;
        }
        itemTopStyle.invalidateAll();
        // The includes are invalidated after this binding's flags are set and before
        // requestRebind, so the scheduled pass finds them pending too.
        includeCalender1.invalidateAll();
        includeCalender2.invalidateAll();
        includeCalender3.invalidateAll();
        includeCalender4.invalidateAll();
        includeCalender5.invalidateAll();
        includeCalender6.invalidateAll();
        includeCalender7.invalidateAll();
        includeCalender8.invalidateAll();
        includeCalender9.invalidateAll();
        includeCalender10.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked first, then each include; the first pending one returns true, so
        // the result is false only when all twelve flag sets are clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemTopStyle.hasPendingBindings()) {
            return true;
        }
        if (includeCalender1.hasPendingBindings()) {
            return true;
        }
        if (includeCalender2.hasPendingBindings()) {
            return true;
        }
        if (includeCalender3.hasPendingBindings()) {
            return true;
        }
        if (includeCalender4.hasPendingBindings()) {
            return true;
        }
        if (includeCalender5.hasPendingBindings()) {
            return true;
        }
        if (includeCalender6.hasPendingBindings()) {
            return true;
        }
        if (includeCalender7.hasPendingBindings()) {
            return true;
        }
        if (includeCalender8.hasPendingBindings()) {
            return true;
        }
        if (includeCalender9.hasPendingBindings()) {
            return true;
        }
        if (includeCalender10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Every include gets the same owner as this binding, so they all observe under one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        itemTopStyle.setLifecycleOwner(lifecycleOwner);
        includeCalender1.setLifecycleOwner(lifecycleOwner);
        includeCalender2.setLifecycleOwner(lifecycleOwner);
        includeCalender3.setLifecycleOwner(lifecycleOwner);
        includeCalender4.setLifecycleOwner(lifecycleOwner);
        includeCalender5.setLifecycleOwner(lifecycleOwner);
        includeCalender6.setLifecycleOwner(lifecycleOwner);
        includeCalender7.setLifecycleOwner(lifecycleOwner);
        includeCalender8.setLifecycleOwner(lifecycleOwner);
        includeCalender9.setLifecycleOwner(lifecycleOwner);
        includeCalender10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids do not follow widget numbers: includeCalender10 is 0, includeCalender1 to 9 are
        // 1 to 9, and the top bar is 10. Id n sets bit 1<<n; for example, 8 sets 0x100.
        switch (localFieldId) {
            case 0 :
                return onChangeWidgetCalender10((WidgetCalender10Binding) object, fieldId);
            case 1 :
                return onChangeWidgetCalender1((WidgetCalender1Binding) object, fieldId);
            case 2 :
                return onChangeWidgetCalender2((WidgetCalender2Binding) object, fieldId);
            case 3 :
                return onChangeWidgetCalender3((WidgetCalender3Binding) object, fieldId);
            case 4 :
                return onChangeWidgetCalender4((WidgetCalender4Binding) object, fieldId);
            case 5 :
                return onChangeWidgetCalender5((WidgetCalender5Binding) object, fieldId);
            case 6 :
                return onChangeWidgetCalender6((WidgetCalender6Binding) object, fieldId);
            case 7 :
                return onChangeWidgetCalender7((WidgetCalender7Binding) object, fieldId);
            case 8 :
                return onChangeWidgetCalender8((WidgetCalender8Binding) object, fieldId);
            case 9 :
                return onChangeWidgetCalender9((WidgetCalender9Binding) object, fieldId);
            case 10 :
                return onChangeItemTopStyle((ItemTopStyleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * The top bar is local id 10, so its bit is 1<<10, which is 0x400; any field id other than
     * BR._all returns false and leaves the flags untouched.
     */
    private boolean onChangeItemTopStyle(ItemTopStyleBinding itemTopStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 gives 0x2. The handlers are declared out of numeric order, which has no effect
     * because each is reached only through the switch.
     */
    private boolean onChangeWidgetCalender1(WidgetCalender1Binding widgetCalender1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWidgetCalender8(WidgetCalender8Binding widgetCalender8, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9 gives 0x200, the highest calendar bit.
     */
    private boolean onChangeWidgetCalender9(WidgetCalender9Binding widgetCalender9, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWidgetCalender10(WidgetCalender10Binding widgetCalender10, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 belongs to includeCalender10, id 0, not to includeCalender1.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWidgetCalender2(WidgetCalender2Binding widgetCalender2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5 gives 1<<5, which is 0x20; ids 6 and 7 below follow with 0x40 and 0x80.
     */
    private boolean onChangeWidgetCalender5(WidgetCalender5Binding widgetCalender5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWidgetCalender6(WidgetCalender6Binding widgetCalender6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWidgetCalender7(WidgetCalender7Binding widgetCalender7, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Ids 3 and 4 come last in the file and give 0x8 and 0x10.
     */
    private boolean onChangeWidgetCalender3(WidgetCalender3Binding widgetCalender3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWidgetCalender4(WidgetCalender4Binding widgetCalender4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared first, inside the lock, so a change that arrives while the includes
        // rebind sets a fresh bit instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Forwarding runs the top bar first and then calendars 1 to 10, an order unrelated to the
        // local ids.
        executeBindingsOn(itemTopStyle);
        executeBindingsOn(includeCalender1);
        executeBindingsOn(includeCalender2);
        executeBindingsOn(includeCalender3);
        executeBindingsOn(includeCalender4);
        executeBindingsOn(includeCalender5);
        executeBindingsOn(includeCalender6);
        executeBindingsOn(includeCalender7);
        executeBindingsOn(includeCalender8);
        executeBindingsOn(includeCalender9);
        executeBindingsOn(includeCalender10);
    }
}
