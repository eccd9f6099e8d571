/*
 * Holds the views of a layout with two frames, a top-style include and six weather-widget
 * includes, all passed in ready-made and stored by the superclass. mDirtyFlags gives bits 0x1 to
 * 0x20 to the six widgets, 0x40 to the top style and 0x80 to a full refresh, always under a lock
 * on this. Every lifecycle, invalidation, pending-check and execute call is repeated over the same
 * seven included bindings. No variables are bound, so a rebind only runs the includes.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityEditWeatherBindingImpl extends ActivityEditWeatherBinding 
{

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0 until invalidateAll sets the full-refresh bit.
     */
    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(0, new String[] {"item_top_style"}
                , new int[] {2}
                , new int[] {2131558728});
        sIncludes.setIncludes(1, new String[] {"widget_weather1", "widget_weather2", "widget_weather3", "widget_weather4", "widget_weather5", "widget_weather6"}
                , new int[] {3, 4, 5, 6, 7, 8}
                , new int[] {2131559062,
                        2131559063,
                        2131559064,
                        2131559065,
                        2131559066,
                        2131559067});
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(2131362146, 9);
        sViewsWithIds.put(2131362145, 10);
    }


    /**
     * The arguments are passed to the superclass in the order received, so layout and layout1 keep
     * the superclass's meaning for those positions.
     */
    public ActivityEditWeatherBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout layout,
            FrameLayout layout1, ItemTopStyleBinding topStyleBinding, WidgetWeather1Binding weather1Binding,
            WidgetWeather2Binding weather2Binding, WidgetWeather3Binding weather3Binding,
            WidgetWeather4Binding weather4Binding, WidgetWeather5Binding weather5Binding,
            WidgetWeather6Binding weather6Binding) {
        super(bindingComponent, root, layout, layout1, topStyleBinding, weather1Binding, weather2Binding,
                weather3Binding, weather4Binding, weather5Binding, weather6Binding);
    }

    /**
     * Sets 128 (0x80), the bit just above the seven include bits, invalidates each include and
     * schedules one rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 128L;
        }
        topStyle.invalidateAll();
        weather1.invalidateAll();
        weather2.invalidateAll();
        weather3.invalidateAll();
        weather4.invalidateAll();
        weather5.invalidateAll();
        weather6.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's own flags are non-zero or if any include has work, asking the
     * includes in a fixed order and stopping at the first true.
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
        if (weather1.hasPendingBindings()) {
            return true;
        }
        if (weather2.hasPendingBindings()) {
            return true;
        }
        if (weather3.hasPendingBindings()) {
            return true;
        }
        if (weather4.hasPendingBindings()) {
            return true;
        }
        if (weather5.hasPendingBindings()) {
            return true;
        }
        if (weather6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Reports every variable id as handled without storing anything; no field reads a variable.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Hands the owner to the superclass and to each of the seven includes, so the whole tree
     * shares it.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topStyle.setLifecycleOwner(lifecycleOwner);
        weather1.setLifecycleOwner(lifecycleOwner);
        weather2.setLifecycleOwner(lifecycleOwner);
        weather3.setLifecycleOwner(lifecycleOwner);
        weather4.setLifecycleOwner(lifecycleOwner);
        weather5.setLifecycleOwner(lifecycleOwner);
        weather6.setLifecycleOwner(lifecycleOwner);
    }


    // fieldId 0 marks a change of the whole included binding
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here the slots follow widget numbers: 0 to 5 are weather1 to weather6, and 6 is the top
        // style. For example, localFieldId 3 with fieldId 0 sets 0x8 for weather4. Anything above
        // 6 returns false.
        switch (localFieldId) {
                case 0 :
                    return onChanged((flc.ast.databinding.WidgetWeather1Binding) object, fieldId);
                case 1 :
                    return onChanged((flc.ast.databinding.WidgetWeather2Binding) object, fieldId);
                case 2 :
                    return onChanged((flc.ast.databinding.WidgetWeather3Binding) object, fieldId);
                case 3 :
                    return onChanged((flc.ast.databinding.WidgetWeather4Binding) object, fieldId);
                case 4 :
                    return onChanged((flc.ast.databinding.WidgetWeather5Binding) object, fieldId);
                case 5 :
                    return onChanged((flc.ast.databinding.WidgetWeather6Binding) object, fieldId);
                case 6 :
                    return onChanged((ItemTopStyleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler counts only fieldId 0. For 0, it ORs in its bit under the lock and returns
     * true; any other id returns false without touching the flags.
     */
    private boolean onChanged(flc.ast.databinding.WidgetWeather1Binding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChanged(flc.ast.databinding.WidgetWeather2Binding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChanged(flc.ast.databinding.WidgetWeather3Binding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChanged(flc.ast.databinding.WidgetWeather4Binding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChanged(flc.ast.databinding.WidgetWeather5Binding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChanged(flc.ast.databinding.WidgetWeather6Binding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChanged(ItemTopStyleBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    /**
     * Clears the flags before running the includes, so a change raised during the pass is kept for
     * the next one. The top style runs first, then weather1 to weather6.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(topStyle);
        executeBindingsOn(weather1);
        executeBindingsOn(weather2);
        executeBindingsOn(weather3);
        executeBindingsOn(weather4);
        executeBindingsOn(weather5);
        executeBindingsOn(weather6);
    }
}
