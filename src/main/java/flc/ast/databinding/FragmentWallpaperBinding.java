/*
 * Gives the wallpaper page typed, final handles to its search row, two holder views and four
 * lists, set once by a subclass through the protected constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base binding of the wallpaper page: the search row, the two ad containers and the four lists.
 */
public abstract class FragmentWallpaperBinding extends ViewDataBinding {
    public final EditText etSearch;
    public final ImageView ivSearch;
    /**
     * The two holders are bare StkRelativeLayout references, left empty by this class.
     */
    public final StkRelativeLayout event1Container;
    public final StkRelativeLayout event5Container;
    /**
     * The four lists share StkRecycleView, and none gets an adapter here. Their constructor order
     * is rvList, rvOne, rvTab, rvTwo, and the compiler will not catch a swap.
     */
    public final StkRecycleView rvList;
    public final StkRecycleView rvOne;
    public final StkRecycleView rvTab;
    public final StkRecycleView rvTwo;

    /**
     * Arguments are stored unchanged, without null checks.
     */
    protected FragmentWallpaperBinding(DataBindingComponent component, View view, EditText etSearch,
            ImageView ivSearch, StkRelativeLayout event1Container, StkRelativeLayout event5Container,
            StkRecycleView rvList, StkRecycleView rvOne, StkRecycleView rvTab, StkRecycleView rvTwo) {
        // No slots, because the page nests no binding.
        super(component, view, 0);
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.rvList = rvList;
        this.rvOne = rvOne;
        this.rvTab = rvTab;
        this.rvTwo = rvTwo;
    }
}
