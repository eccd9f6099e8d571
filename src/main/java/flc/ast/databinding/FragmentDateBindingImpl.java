/*
 * Joins eight included widget_calender bindings, seven distinct ones plus a second copy of
 * widget_calender6, under one parent binding. The include table tells mapBindings where each child
 * layout sits, and the constructor casts the 17 mapped slots into fields. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings are each forwarded to every child.
 * mDirtyFlags keeps one bit for each of the seven named children plus bit 7 for a full refresh,
 * and the parent binds no values of its own.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentDateBindingImpl extends FragmentDateBinding {

    /**
     * Slot plan for mapBindings over 17 slots: each setIncludes call gives a container slot, the
     * included layout name, the slot its binding lands in, and that layout's id. Container 1 feeds
     * slot 9, container 2 feeds slot 10, and so on up to container 8 feeding slot 16; containers 6
     * and 8 both include widget_calender6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"widget_calender1"},
            new int[] {9},
            new int[] {2131559033});
        sIncludes.setIncludes(2, 
            new String[] {"widget_calender2"},
            new int[] {10},
            new int[] {2131559035});
        sIncludes.setIncludes(3, 
            new String[] {"widget_calender3"},
            new int[] {11},
            new int[] {2131559036});
        sIncludes.setIncludes(4, 
            new String[] {"widget_calender4"},
            new int[] {12},
            new int[] {2131559037});
        sIncludes.setIncludes(5, 
            new String[] {"widget_calender5"},
            new int[] {13},
            new int[] {2131559038});
        sIncludes.setIncludes(6, 
            new String[] {"widget_calender6"},
            new int[] {14},
            new int[] {2131559039});
        sIncludes.setIncludes(7, 
            new String[] {"widget_calender7"},
            new int[] {15},
            new int[] {2131559040});
        sIncludes.setIncludes(8, 
            new String[] {"widget_calender6"},
            new int[] {16},
            new int[] {2131559039});
    }
    /**
     * Binding for the second widget_calender6 copy in slot 16; the base constructor does not
     * receive it, so this class holds it and forwards each lifecycle call to it like the others.
     */
    public final WidgetCalender6Binding mboundView16;

    /**
     * mapBindings walks the view tree under root and fills 17 slots using sIncludes; null means no
     * separate view-id table is used.
     */
    public FragmentDateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, null));
    }
    /**
     * Slot layout: 0 is the root LinearLayout, 1 to 7 are the containers of the named children, 8
     * is the container of the extra copy, 9 to 15 are the named children and 16 is the extra copy.
     */
    private FragmentDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (WidgetCalender1Binding) bindings[9]
            , (WidgetCalender2Binding) bindings[10]
            , (WidgetCalender3Binding) bindings[11]
            , (WidgetCalender4Binding) bindings[12]
            , (WidgetCalender5Binding) bindings[13]
            , (WidgetCalender6Binding) bindings[14]
            , (WidgetCalender7Binding) bindings[15]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[0]
            );
        // Makes this the containing binding of each child, so their rebind requests are handled
        // through this binding.
        setContainedBinding(this.widgetCalender1);
        setContainedBinding(this.widgetCalender2);
        setContainedBinding(this.widgetCalender3);
        setContainedBinding(this.widgetCalender4);
        setContainedBinding(this.widgetCalender5);
        setContainedBinding(this.widgetCalender6);
        setContainedBinding(this.widgetCalender7);
        // mapBindings has already located these views, so their tags are reset to null, including
        // the unnamed slot-8 container.
        this.llCalender1.setTag(null);
        this.llCalender2.setTag(null);
        this.llCalender3.setTag(null);
        this.llCalender4.setTag(null);
        this.llCalender5.setTag(null);
        this.llCalender6.setTag(null);
        this.llCalender7.setTag(null);
        this.llRoot.setTag(null);
        ((LinearLayout) bindings[8]).setTag(null);
        this.mboundView16 = (WidgetCalender6Binding) bindings[16];
        setContainedBinding(this.mboundView16);
        // Stores this binding on the root view; invalidateAll then replaces the all-ones start
        // value of mDirtyFlags with 0x80 and schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x80 rather than OR-ing it, so any child bits set earlier are dropped, then
     * invalidates all eight children before making one rebind request.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        widgetCalender1.invalidateAll();
        widgetCalender2.invalidateAll();
        widgetCalender3.invalidateAll();
        widgetCalender4.invalidateAll();
        widgetCalender5.invalidateAll();
        widgetCalender6.invalidateAll();
        widgetCalender7.invalidateAll();
        mboundView16.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding's flags are nonzero or any child has pending work, checked in field
     * order and stopping at the first hit; the lock covers only the flag read.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (widgetCalender1.hasPendingBindings()) {
            return true;
        }
        if (widgetCalender2.hasPendingBindings()) {
            return true;
        }
        if (widgetCalender3.hasPendingBindings()) {
            return true;
        }
        if (widgetCalender4.hasPendingBindings()) {
            return true;
        }
        if (widgetCalender5.hasPendingBindings()) {
            return true;
        }
        if (widgetCalender6.hasPendingBindings()) {
            return true;
        }
        if (widgetCalender7.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Keeps no variables: any id and value are ignored and true is returned.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The base class gets the owner first, then each of the eight children, so every included
     * layout observes with the same owner.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        widgetCalender1.setLifecycleOwner(lifecycleOwner);
        widgetCalender2.setLifecycleOwner(lifecycleOwner);
        widgetCalender3.setLifecycleOwner(lifecycleOwner);
        widgetCalender4.setLifecycleOwner(lifecycleOwner);
        widgetCalender5.setLifecycleOwner(lifecycleOwner);
        widgetCalender6.setLifecycleOwner(lifecycleOwner);
        widgetCalender7.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids 0 to 6 map to widgetCalender1 to widgetCalender7 in order; any other id
     * returns false and marks nothing dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWidgetCalender1((WidgetCalender1Binding) object, fieldId);
            case 1 :
                return onChangeWidgetCalender2((WidgetCalender2Binding) object, fieldId);
            case 2 :
                return onChangeWidgetCalender3((WidgetCalender3Binding) object, fieldId);
            case 3 :
                return onChangeWidgetCalender4((WidgetCalender4Binding) object, fieldId);
            case 4 :
                return onChangeWidgetCalender5((WidgetCalender5Binding) object, fieldId);
            case 5 :
                return onChangeWidgetCalender6((WidgetCalender6Binding) object, fieldId);
            case 6 :
                return onChangeWidgetCalender7((WidgetCalender7Binding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole included binding changed
    private boolean onChangeWidgetCalender1(WidgetCalender1Binding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 here; each sibling handler below takes the next bit, e.g.
                    // widgetCalender5 sets 0x10, which is 1 shifted left by 4.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWidgetCalender2(WidgetCalender2Binding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWidgetCalender3(WidgetCalender3Binding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWidgetCalender4(WidgetCalender4Binding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWidgetCalender5(WidgetCalender5Binding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWidgetCalender6(WidgetCalender6Binding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWidgetCalender7(WidgetCalender7Binding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 6 (0x40) is the last per-child bit, just below the whole-layout bit 0x80
                    // that invalidateAll uses.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared under the lock before the children run, so a change reported meanwhile
     * sets a fresh bit for the next pass instead of being wiped. Each child then runs its own
     * pending bindings in field order.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(widgetCalender1);
        ViewDataBinding.executeBindingsOn(widgetCalender2);
        ViewDataBinding.executeBindingsOn(widgetCalender3);
        ViewDataBinding.executeBindingsOn(widgetCalender4);
        ViewDataBinding.executeBindingsOn(widgetCalender5);
        ViewDataBinding.executeBindingsOn(widgetCalender6);
        ViewDataBinding.executeBindingsOn(widgetCalender7);
        ViewDataBinding.executeBindingsOn(mboundView16);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): widgetCalender1
        flag 1 (0x2L): widgetCalender2
        flag 2 (0x4L): widgetCalender3
        flag 3 (0x8L): widgetCalender4
        flag 4 (0x10L): widgetCalender5
        flag 5 (0x20L): widgetCalender6
        flag 6 (0x40L): widgetCalender7
        flag 7 (0x80L): all
    flag mapping end*/
}
