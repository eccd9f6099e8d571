/*
 * Holds the wallpaper search screen's views as public final fields set once by the constructor: an
 * included top-style binding and a StkRecycleView.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityWallpaperSearchBinding extends ViewDataBinding {
    public final ItemTopStyleBinding topStyle;
    public final StkRecycleView recyclerView;
    public ActivityWallpaperSearchBinding(DataBindingComponent component, View view
        , ItemTopStyleBinding topStyle, StkRecycleView recyclerView
    ) {
        // Local field count of 1, for the single observed field, topStyle.
        super(component, view, 1);
        this.topStyle = topStyle;
        this.recyclerView = recyclerView;
    }
}
