/*
 * Completes ActivityHomeBinding by passing its four views up unchanged and answering every
 * ViewDataBinding hook with no work or a fixed result.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Binding of the home screen; no variables or expressions.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    public ActivityHomeBindingImpl(DataBindingComponent component, View view, FrameLayout container,
            StkRecycleView rvHomeTab, TextView tvMyCollect, TextView tvMyWidget) {
        super(component, view, container, rvHomeTab, tvMyCollect, tvMyWidget);
    }

    /**
     * There is nothing to mark dirty, so a full invalidation leaves the views as they are.
     */
    @Override
    public final void invalidateAll() {
    }

    @Override
    public final boolean hasPendingBindings() {
        // Always false, because no expression is ever queued.
        return false;
    }

    /**
     * Returns true for every id while storing nothing, so setting any variable reports success and
     * changes no view.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * With no observed fields, no change can request a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Empty: there are no bindings to run, so executing pending bindings does nothing here.
     */
    @Override
    public final void executeBindings() {
    }
}
