/*
 * Lists the stored widgets that MyWidgetActivity.isLongWidget rejects in a two-column grid, with
 * the same open, select and delete behaviour as the large tab. MyWidgetActivity switches manage
 * mode through clickManager, clickAllOrNot and cancelManager. While the adapter's isManage flag is
 * set, taps toggle selection and getSelectCount updates the host title and select-all state;
 * otherwise a tap opens the editor for the widget's type. Both tabs read and write the one list
 * kept by AppSpUtils, and the context is cast to MyWidgetActivity, so the fragment must be hosted
 * there.
 */
package flc.ast.fragment.my;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.EditCalenderActivity;
import flc.ast.activity.EditCountdownActivity;
import flc.ast.activity.EditTimeActivity;
import flc.ast.activity.EditWeatherActivity;
import flc.ast.activity.MyWidgetActivity;
import flc.ast.adapter.ShortWidgetAdapter;
import flc.ast.bean.ComponentBean;
import flc.ast.databinding.FragmentSmallBinding;
import flc.ast.utils.AppSpUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

public class SmallWidgetFragment extends BaseNoModelFragment<FragmentSmallBinding> {

    private ShortWidgetAdapter mShortAdapter;

    /**
     * Starts as an empty list in initView and is replaced by each read from AppSpUtils.
     */
    private List<ComponentBean> mComponentList;

    @Override
    public int onCreate() {
        return R.layout.fragment_small;
    }

    @Override
    public void initView() {
        mComponentList = new ArrayList<>();
        mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mShortAdapter = new ShortWidgetAdapter();
        mDataBinding.recycleView.setAdapter(mShortAdapter);
        // Taps on the iconCheck view inside an item are reported to this fragment as child clicks,
        // separately from whole-item taps.
        mShortAdapter.addChildClickViewIds(R.id.iconCheck);
        mShortAdapter.setOnItemClickListener(this);
        mShortAdapter.setOnItemChildClickListener(this);
        mDataBinding.imageView.setOnClickListener(this);
        mDataBinding.linearLayout2.setOnClickListener(this);
    }

    /**
     * Shows the manage bar and switches the adapter so taps toggle selection instead of opening
     * editors.
     */
    public void clickManager() {
        mDataBinding.linearLayout.setVisibility(View.VISIBLE);
        mShortAdapter.isManage = true;
        mShortAdapter.notifyDataSetChanged();
    }

    /**
     * Forces every flag to isAllSelect. For 6 items, selecting all sets a title of the prefix
     * string followed by "6)"; clearing sets the fixed title. One notifyDataSetChanged redraws the
     * grid after all flags change.
     */
    public void clickAllOrNot(boolean isAllSelect) {
        Iterator<ComponentBean> iterator = mShortAdapter.getData().iterator();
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
            ((MyWidgetActivity) mContext).mTvTitle.setText(getString(2131886627) + mShortAdapter.getData().size() + ")");
        } else {
            ((MyWidgetActivity) mContext).mTvTitle.setText(2131886628);
        }
        mShortAdapter.notifyDataSetChanged();
    }

    /**
     * Hides the manage bar, clears all flags, turns manage mode off and has the host close its
     * editing controls, in that order.
     */
    public void cancelManager() {
        mDataBinding.linearLayout.setVisibility(View.GONE);
        Iterator<ComponentBean> iterator = mShortAdapter.getData().iterator();
        while (iterator.hasNext()) {
            ComponentBean next = iterator.next();
            if (next.isSelected()) {
                next.setSelected(false);
            }
        }
        mShortAdapter.isManage = false;
        mShortAdapter.notifyDataSetChanged();
        ((MyWidgetActivity) mContext).dismissEdit();
    }

    @Override
    public void initData() {
        getWidgetData();
    }

    /**
     * A null or empty store leaves both lists empty, so the grid gets an empty list rather than
     * keeping stale items.
     */
    private void getWidgetData() {
        mComponentList = AppSpUtils.getComponentList();
        List<ComponentBean> shortList = new ArrayList<>();
        List<ComponentBean> longList = new ArrayList<>();
        if (mComponentList != null && mComponentList.size() != 0) {
            for (ComponentBean componentBean : mComponentList) {
                // Large widget styles are skipped; the rest are shown in this grid
                if (MyWidgetActivity.isLongWidget(componentBean)) {
                    longList.add(componentBean);
                } else {
                    shortList.add(componentBean);
                }
            }
        }
        // With no small widgets the adapter is emptied too and the grid is hidden behind the
        // empty layout.
        mShortAdapter.setList(shortList);
        if (shortList.size() > 0) {
            mDataBinding.recycleView.setVisibility(View.VISIBLE);
            mDataBinding.linearLayout2.setVisibility(View.GONE);
        } else {
            mDataBinding.recycleView.setVisibility(View.GONE);
            mDataBinding.linearLayout2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClickCallback(View view) {
        // The first id broadcasts back_home with data set to true before leaving via
        // onBackPressed. The second deletes when something is selected, or else shows a short
        // toast.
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

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Position is read against mShortAdapter, the only adapter this fragment registers for
        // item clicks.
        if (mShortAdapter.isManage) {
            mShortAdapter.getItem(position).setSelected(!mShortAdapter.getItem(position).isSelected());
            mShortAdapter.notifyDataSetChanged();
            getSelectCount();
        } else {
            clickDetail(position);
        }
    }

    /**
     * Types other than 1, 2, 3 and 4 open nothing.
     */
    private void clickDetail(int position) {
        // The countdown and clock editors get the whole item as well as getSelectWidget; weather
        // and calendar get only the latter.
        switch (mShortAdapter.getItem(position).getType()) {
            case 3:
                EditWeatherActivity.start(mContext, mShortAdapter.getItem(position).getSelectWidget());
                break;
            case 2:
                EditCountdownActivity.start(mContext, mShortAdapter.getItem(position).getSelectWidget(), mShortAdapter.getItem(position));
                break;
            case 4:
                EditCalenderActivity.start(mContext, mShortAdapter.getItem(position).getSelectWidget());
                break;
            case 1:
                EditTimeActivity.start(mContext, mShortAdapter.getItem(position).getSelectWidget(), mShortAdapter.getItem(position));
                break;
        }
    }

    /**
     * Returns on the first selected item; an empty grid gives false.
     */
    private boolean hasSelect() {
        for (ComponentBean datum : mShortAdapter.getData()) {
            if (datum.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes selected entries from the adapter and from the stored list as it is now (the large
     * tab saves the same list, so its own copy may be older), saves the remaining list, leaves
     * manage mode, then reloads from storage. Stored entries are known by their picture path.
     */
    private void delSelectWidget() {
        List<String> selectPaths = new ArrayList<>();
        // The loop walks a copy because mShortAdapter.remove changes the adapter's own list, which
        // would break iteration over it directly.
        for (ComponentBean datum : new ArrayList<>(mShortAdapter.getData())) {
            if (datum.isSelected()) {
                selectPaths.add(datum.getPath());
                mShortAdapter.remove(datum);
            }
        }
        mComponentList = AppSpUtils.getComponentList();
        Iterator<ComponentBean> iterator = mComponentList.iterator();
        // Matching is by path, so every stored entry with a selected path is dropped, including
        // any shown in the large tab.
        while (iterator.hasNext()) {
            if (selectPaths.contains(iterator.next().getPath())) {
                iterator.remove();
            }
        }
        AppSpUtils.setComponentList(mComponentList);
        // By now the adapter holds only unselected items, so cancelManager mostly hides the bar
        // and resets the mode; getWidgetData then reloads from the saved list.
        cancelManager();
        getWidgetData();
    }

    /**
     * Counts selected items. With 4 items: 0 gives selectAll(false) and the fixed title; 3 gives
     * selectAll(false) and "3)"; 4 gives selectAll(true) and "4)". An empty grid counts 0 and
     * never reports all selected.
     */
    private void getSelectCount() {
        int count = 0;
        for (ComponentBean componentBean : mShortAdapter.getData()) {
            if (componentBean.isSelected()) {
                ++count;
            }
        }
        if (count == 0) {
            ((MyWidgetActivity) mContext).selectAll(false);
            ((MyWidgetActivity) mContext).mTvTitle.setText(2131886628);
            return;
        }
        if (count == mShortAdapter.getData().size()) {
            ((MyWidgetActivity) mContext).selectAll(true);
        } else {
            ((MyWidgetActivity) mContext).selectAll(false);
        }
        ((MyWidgetActivity) mContext).mTvTitle.setText(getString(2131886627) + count + ")");
    }

}
