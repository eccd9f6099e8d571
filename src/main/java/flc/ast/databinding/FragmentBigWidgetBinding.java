/*
 * Holds the big-widget screen's views as public final fields set once by the constructor: an
 * ImageView, two LinearLayouts and a StkRecycleView.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentBigWidgetBinding extends ViewDataBinding {
    public final ImageView bigImage;
    public final LinearLayout topLayout;
    public final LinearLayout bottomLayout;
    public final StkRecycleView recyclerView;
    public FragmentBigWidgetBinding(DataBindingComponent component, View view
        , ImageView bigImage, LinearLayout topLayout, LinearLayout bottomLayout
        , StkRecycleView recyclerView
    ) {
        // Local field count 0: nothing is observed, which matches the subclass's onFieldChange
        // always returning false.
        super(component, view, 0);
        this.bigImage = bigImage;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
    }
}
