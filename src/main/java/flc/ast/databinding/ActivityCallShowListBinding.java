/*
 * Declares the views of the call-show list screen that code reaches directly: the included top bar
 * binding, the recycler view and the refresh layout, each set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityCallShowListBinding extends ViewDataBinding {

    @NonNull
    public final ItemTopStyleBinding itemTopStyle;
    @NonNull
    public final StkRecycleView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public ActivityCallShowListBinding(DataBindingComponent _bindingComponent, View _root, ItemTopStyleBinding itemTopStyle, StkRecycleView recyclerView, SmartRefreshLayout refreshLayout) {
        // The 1 is the number of observed local fields, which the subclass uses for the top bar
        // include.
        super(_bindingComponent, _root, 1);
        this.itemTopStyle = itemTopStyle;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
