/*
 * Holds the views of the wallpaper list screen as public final fields, each set once in the
 * constructor: an included top-style binding, a StkRecycleView and a SmartRefreshLayout.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityWallpaperListBinding extends ViewDataBinding {
    public final ItemTopStyleBinding topStyle;
    public final StkRecycleView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public ActivityWallpaperListBinding(DataBindingComponent component, View view
        , ItemTopStyleBinding topStyle, StkRecycleView recyclerView, SmartRefreshLayout refreshLayout
    ) {
        // The 1 is the local field count passed to ViewDataBinding. It covers one observed field,
        // the included topStyle binding, which the subclass handles as local field id 0.
        super(component, view, 1);
        this.topStyle = topStyle;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
