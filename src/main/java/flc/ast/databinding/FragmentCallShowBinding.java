/*
 * Gives the call-show page typed, final handles to its search row, two holder views and two lists,
 * set once by a subclass through the protected constructor.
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
 * Base binding of the call-show page: the search row, the two ad containers, the result grid and
 * the tag row.
 */
public abstract class FragmentCallShowBinding extends ViewDataBinding {
    public final EditText etSearch;
    public final ImageView ivSearch;
    /**
     * Both holders are plain StkRelativeLayout references, and this class puts nothing into them.
     */
    public final StkRelativeLayout event1Container;
    public final StkRelativeLayout event5Container;
    /**
     * rvList and rvCallShow share a type, so their constructor order, rvList first, must be kept;
     * a swap compiles silently.
     */
    public final StkRecycleView rvList;
    public final StkRecycleView rvCallShow;

    /**
     * Arguments are stored unchanged, with no null check.
     */
    protected FragmentCallShowBinding(DataBindingComponent component, View view, EditText etSearch, ImageView ivSearch,
            StkRelativeLayout event1Container, StkRelativeLayout event5Container, StkRecycleView rvList,
            StkRecycleView rvCallShow) {
        // No slots are needed, since no binding is nested.
        super(component, view, 0);
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.rvList = rvList;
        this.rvCallShow = rvCallShow;
    }
}
