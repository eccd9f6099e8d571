/*
 * Lists the stored widgets that MyWidgetActivity.isLongWidget accepts, one per row, and lets the
 * user open one for editing or select and delete several. The host MyWidgetActivity switches a
 * manage mode through clickManager, clickAllOrNot and cancelManager. While the adapter's isManage
 * flag is set, taps toggle selection and getSelectCount pushes the count to the host's title and
 * select-all state; otherwise a tap opens the editor for the widget's type. Deleting removes
 * entries from the list kept by AppSpUtils and then reloads the view from it. The context is cast
 * to MyWidgetActivity, so the fragment must be hosted there.
 */
package flc.ast.fragment.my;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.EditCalenderActivity;
import flc.ast.activity.EditCountdownActivity;
import flc.ast.activity.EditTimeActivity;
import flc.ast.activity.EditWeatherActivity;
import flc.ast.activity.MyWidgetActivity;
import flc.ast.adapter.LongWidgetAdapter;
import flc.ast.bean.ComponentBean;
import flc.ast.databinding.FragmentBigWidgetBinding;
import flc.ast.utils.AppSpUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

public class BigWidgetFragment extends BaseNoModelFragment<FragmentBigWidgetBinding> {

    /**
     * Created in initView; the methods that read the list or the manage flag need initView to have
     * run first.
     */
    private LongWidgetAdapter mLongAdapter;
    /**
     * Last list read from AppSpUtils, holding widgets of both sizes; it is read again before each
     * use rather than kept in step.
     */
    private List<ComponentBean> mComponentList;

    /**
     * Sets every item's selected flag to isAllSelect, then retitles the host. Selecting all shows
     * the prefix string, the item count and a closing parenthesis, so 4 items end in "4)".
     * Clearing all shows the fixed title. Only flags change, so one notifyDataSetChanged at the
     * end redraws every row.
     */
    public void clickAllOrNot(boolean isAllSelect) {
        Iterator<ComponentBean> iterator = mLongAdapter.getData().iterator();
        while (iterator.hasNext()) {
            ComponentBean next = iterator.next();
            if (!isAllSelect) {
                if (next.isSelected()) {
                    next.setSelected(false);
                }
            } else if (!next.isSelected()) {
                next.setSelected(true);
            }
        }
        if (isAllSelect) {
            ((MyWidgetActivity) mContext).mTvTitle.setText(getString(2131886627) + mLongAdapter.getData().size() + ")");
        } else {
            ((MyWidgetActivity) mContext).mTvTitle.setText(2131886628);
        }
        mLongAdapter.notifyDataSetChanged();
    }

    /**
     * Leaves manage mode: hides the top bar, clears every selection so the next session starts
     * empty, and turns off isManage so taps open editors again. Last, it asks the host to close
     * its editing controls.
     */
    public void cancelManager() {
        mDataBinding.topLayout.setVisibility(View.GONE);
        Iterator<ComponentBean> iterator = mLongAdapter.getData().iterator();
        while (iterator.hasNext()) {
            ComponentBean next = iterator.next();
            if (next.isSelected()) {
                next.setSelected(false);
            }
        }
        mLongAdapter.isManage = false;
        mLongAdapter.notifyDataSetChanged();
        ((MyWidgetActivity) mContext).dismissEdit();
    }

    /**
     * Shows the top bar and switches taps from opening editors to toggling selection; no flags are
     * reset here because cancelManager clears them on exit.
     */
    public void clickManager() {
        mDataBinding.topLayout.setVisibility(View.VISIBLE);
        mLongAdapter.isManage = true;
        mLongAdapter.notifyDataSetChanged();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_big_widget;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only taps from the list adapter are handled. In manage mode the tapped item's flag is
        // flipped before the count is refreshed, so getSelectCount sees the new state.
        if (adapter instanceof LongWidgetAdapter) {
            if (mLongAdapter.isManage) {
                mLongAdapter.getItem(position).setSelected(!mLongAdapter.getItem(position).isSelected());
                mLongAdapter.notifyDataSetChanged();
                getSelectCount();
            } else {
                clickDetail(position);
            }
        }
    }

    /**
     * Types other than 1, 2, 3 and 4 open nothing.
     */
    private void clickDetail(int position) {
        // Each case passes the item's getSelectWidget value; the countdown and clock editors also
        // receive the whole item.
        switch (mLongAdapter.getItem(position).getType()) {
            case 3:
                //天气数据
                EditWeatherActivity.start(mContext, mLongAdapter.getItem(position).getSelectWidget());
                break;
            case 2:
                //倒数日
                EditCountdownActivity.start(mContext, mLongAdapter.getItem(position).getSelectWidget(), mLongAdapter.getItem(position));
                break;
            case 4:
                //日历
                EditCalenderActivity.start(mContext, mLongAdapter.getItem(position).getSelectWidget());
                break;
            case 1:
                //时钟
                EditTimeActivity.start(mContext, mLongAdapter.getItem(position).getSelectWidget(), mLongAdapter.getItem(position));
                break;
        }
    }

    /**
     * Counts selected items and mirrors the count on the host. With 5 items, 0 selected gives
     * selectAll(false) and the fixed title; 2 gives selectAll(false) and a title ending "2)"; 5
     * gives selectAll(true) and "5)". An empty list takes the zero branch, so it is never shown as
     * all selected.
     */
    private void getSelectCount() {
        int count = 0;
        for (ComponentBean componentBean : mLongAdapter.getData()) {
            if (componentBean.isSelected()) {
                ++count;
            }
        }
        if (count == 0) {
            ((MyWidgetActivity) mContext).selectAll(false);
            ((MyWidgetActivity) mContext).mTvTitle.setText(2131886628);
            return;
        }
        if (count == mLongAdapter.getData().size()) {
            ((MyWidgetActivity) mContext).selectAll(true);
        } else {
            ((MyWidgetActivity) mContext).selectAll(false);
        }
        ((MyWidgetActivity) mContext).mTvTitle.setText(getString(2131886627) + count + ")");
    }

    @Override
    public void initData() {
        getWidgetData();
    }

    @Override
    public void initView() {
        // One item per row, unlike the two-column grid of the small tab.
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mLongAdapter = new LongWidgetAdapter();
        mDataBinding.recyclerView.setAdapter(mLongAdapter);
        // The fragment is the listener for both the list and the views, so clicks arrive in
        // onItemClickCallback and onClickCallback.
        mLongAdapter.setOnItemClickListener(this);
        mDataBinding.bigImage.setOnClickListener(this);
        mDataBinding.bottomLayout.setOnClickListener(this);
    }

    /**
     * Splits the stored list by isLongWidget; a null or empty store leaves both lists empty. Only
     * longList is handed to the adapter.
     */
    private void getWidgetData() {
        mComponentList = AppSpUtils.getComponentList();
        List<ComponentBean> shortList = new ArrayList<>();
        List<ComponentBean> longList = new ArrayList<>();
        if (mComponentList != null && mComponentList.size() != 0) {
            for (ComponentBean componentBean : mComponentList) {
                // These widget styles are the large ones shown in this list
                if (MyWidgetActivity.isLongWidget(componentBean)) {
                    longList.add(componentBean);
                } else {
                    shortList.add(componentBean);
                }
            }
        }
        // When no large widget remains, the adapter is emptied too and the recycler is hidden
        // behind the empty layout.
        mLongAdapter.setList(longList);
        if (!CollectionUtils.isEmpty(longList)) {
            mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            mDataBinding.bottomLayout.setVisibility(View.GONE);
            return;
        }
        mDataBinding.recyclerView.setVisibility(View.GONE);
        mDataBinding.bottomLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClickCallback(View view) {
        // The first id broadcasts action back_home with boolean extra data set to true, then
        // leaves via onBackPressed. The second deletes the selection, or shows a short toast when
        // nothing is selected.
        switch (view.getId()) {
            case 2131363149:
                Intent intent = new Intent("back_home");
                intent.putExtra("data", true);
                getActivity().sendBroadcast(intent);
                getActivity().onBackPressed();
                break;
            case 2131362352:
                if (hasSelect()) {
                    delSelectWidget();
                } else {
                    ToastUtils.showShort(2131886735);
                }
                break;
        }
    }

    /**
     * Stops at the first selected item; an empty list gives false.
     */
    private boolean hasSelect() {
        for (ComponentBean datum : mLongAdapter.getData()) {
            if (datum.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes selected entries from the stored list as it is now (the small tab saves the same
     * list, so this tab's copy may be older), not from the adapter, then saves and rebuilds the
     * list through getWidgetData. Stored entries are known by their picture path.
     */
    private void delSelectWidget() {
        // Paths are collected first because the adapter items are not removed here; getWidgetData
        // replaces them afterwards.
        List<String> selectPaths = new ArrayList<>();
        for (ComponentBean datum : mLongAdapter.getData()) {
            if (datum.isSelected()) {
                selectPaths.add(datum.getPath());
            }
        }
        mComponentList = AppSpUtils.getComponentList();
        // Every stored entry whose path is in selectPaths is dropped, so entries sharing a
        // selected path go too, even ones shown in the small tab. The iterator's remove keeps the
        // loop valid while the list shrinks.
        Iterator<ComponentBean> iterator = mComponentList.iterator();
        while (iterator.hasNext()) {
            if (selectPaths.contains(iterator.next().getPath())) {
                iterator.remove();
            }
        }
        AppSpUtils.setComponentList(mComponentList);
        // cancelManager runs before the reload, so it clears flags on the old items still in the
        // adapter and tells the host to close its editing controls.
        cancelManager();
        getWidgetData();
    }
}
