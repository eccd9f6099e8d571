/*
 * Declares the call-show search screen's directly reachable views, the included top bar binding
 * and the recycler view, both fixed at construction.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityCallShowSearchBinding extends ViewDataBinding {

    @NonNull
    public final ItemTopStyleBinding itemTopStyle;
    @NonNull
    public final StkRecycleView recyclerView;

    public ActivityCallShowSearchBinding(DataBindingComponent _bindingComponent, View _root, ItemTopStyleBinding itemTopStyle, StkRecycleView recyclerView) {
        // One observed local field is reserved, used for the top bar include.
        super(_bindingComponent, _root, 1);
        this.itemTopStyle = itemTopStyle;
        this.recyclerView = recyclerView;
    }

}
