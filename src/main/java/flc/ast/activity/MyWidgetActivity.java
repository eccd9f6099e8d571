/*
 * Runs the saved-widget screen, where isLongWidget splits the components stored in AppSpUtils into
 * the two tab lists. SmallWidgetFragment is first and BigWidgetFragment second in mFragmentList.
 * Tab clicks set mCollectTabAdapter.selectedPosition and show the matching fragment, and the edit,
 * cancel and select-all controls act on the fragment at that index. Edit mode opens only when the
 * visible tab's list is non-empty, and getShortData or getLongData recomputes that list from
 * storage on each tap. selectAll and dismissEdit set the label or close the edit bar without
 * calling a fragment.
 */
package flc.ast.activity;

import app.wallpaper.callback.WidgetClickListener;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.CollectTabAdapter;
import flc.ast.bean.ComponentBean;
import flc.ast.databinding.ActivityMyWidgetBinding;
import flc.ast.fragment.my.BigWidgetFragment;
import flc.ast.fragment.my.SmallWidgetFragment;
import flc.ast.utils.AppSpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Widget list screen with two tabs: index 0 shows short widgets, index 1 long ones, split by the
 * provider the editors pin each type and style with.
 */
public class MyWidgetActivity extends BaseAc<ActivityMyWidgetBinding> {

    private BigWidgetFragment mBigWidgetFragment;
    private SmallWidgetFragment mSmallWidgetFragment;
    private CollectTabAdapter mCollectTabAdapter;
    /**
     * True means the next select-all tap selects every item in the visible tab. It starts true,
     * each tap flips it, and selectAll sets it directly.
     */
    public boolean mHasSelectAll;
    public TextView mTvTitle;
    private List<Fragment> mFragmentList;


    @Override
    public int onCreate() {
        return R.layout.activity_my_widget;
    }

    @Override
    public void initView() {
        mHasSelectAll = true;
        mTvTitle = mDataBinding.tvTitle;
        mFragmentList = new ArrayList<>();
        // The fragments are added in the same order as the tab labels, so a tab position is also
        // an index into mFragmentList.
        mSmallWidgetFragment = new SmallWidgetFragment();
        mBigWidgetFragment = new BigWidgetFragment();
        mFragmentList.add(mSmallWidgetFragment);
        mFragmentList.add(mBigWidgetFragment);

        mDataBinding.rvTab.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mCollectTabAdapter = new CollectTabAdapter();
        mDataBinding.rvTab.setAdapter(mCollectTabAdapter);
        mDataBinding.ivEdit.setOnClickListener(this);
        mDataBinding.ivCancelEdit.setOnClickListener(this);
        mDataBinding.tvSelectAll.setOnClickListener(this);
        mCollectTabAdapter.setOnItemClickListener(this);
        // The back icon has its own listener object rather than this activity, so back taps never
        // reach onClickCallback.
        mDataBinding.ivBack.setOnClickListener(new WidgetClickListener(this, 3));
        mCollectTabAdapter.setList(Arrays.asList(getResources().getStringArray(2130903044)));
        // Adds both fragments and shows index 0. This runs last in initView, after the tab list
        // and all listeners are set.
        FragmentUtils.add(getSupportFragmentManager(), mFragmentList, R.id.flFragmentHost, 0);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivCancelEdit:
                clickCancelEdit();
                break;
            case R.id.ivEdit:
                clickEdit();
                break;
            case R.id.tvSelectAll:
                clickSelectAll();
                break;
        }
    }

    private void clickCancelEdit() {
        mDataBinding.llNormalBar.setVisibility(View.VISIBLE);
        mDataBinding.llEditBar.setVisibility(View.GONE);
        // Restores the normal bar and title, then cancels editing only on the fragment of the
        // visible tab.
        mDataBinding.tvTitle.setText(2131886628);
        switch (mCollectTabAdapter.selectedPosition) {
            case 0:
                mSmallWidgetFragment.cancelManager();
                break;
            case 1:
                mBigWidgetFragment.cancelManager();
                break;
        }
    }

    /**
     * The styles of each type (1 time, 2 countdown, 3 weather, 4 calendar) that the editors'
     * createWidget pin with MyWidgetLong; the other styles are pinned with MyWidgetShort.
     */
    private static final int[][] LONG_STYLES = {{}, {2, 3, 6, 7}, {2, 4, 5, 7}, {1, 4, 5, 6}, {2, 4, 5, 7, 8, 9, 10}};

    /** True when the saved widget is a long one, as its editor would pin it. */
    public static boolean isLongWidget(ComponentBean bean) {
        // LONG_STYLES is indexed by type, so a type outside 0 to 4 throws
        // ArrayIndexOutOfBoundsException, and type 0 has an empty row and is always short.
        // Example: type 3 with style 4 finds 4 in {1, 4, 5, 6} and is long. Type 1 with style 1 is
        // not in {2, 3, 6, 7}, so it is short.
        for (int style : LONG_STYLES[bean.getType()]) {
            if (style == bean.getSelectWidget()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns saved components that are not long widgets; a null or empty saved list yields an
     * empty list, never null.
     */
    public List<ComponentBean> getShortData() {
        // Reads the stored list again on every call, so each tab check sees the latest saves;
        // nothing is cached here.
        List<ComponentBean> savedList = AppSpUtils.getComponentList();
        List<ComponentBean> addList = new ArrayList<>();
        if (null != savedList && savedList.size() != 0) {
            for (ComponentBean componentDto : savedList) {
                // Long widgets fall into the empty branch and are skipped; only the else branch
                // adds to the result.
                if (isLongWidget(componentDto)) {

                } else {
                    addList.add(componentDto);
                }
            }
        }
        return addList;
    }

    /**
     * Complement of getShortData: keeps only the long widgets, so each saved component appears in
     * exactly one list.
     */
    public List<ComponentBean> getLongData() {
        // Uses the same read and guard as getShortData with the branches swapped, so only long
        // widgets are added.
        List<ComponentBean> savedList = AppSpUtils.getComponentList();
        List<ComponentBean> addList = new ArrayList<>();
        if (null != savedList && savedList.size() != 0) {
            for (ComponentBean componentDto : savedList) {
                if (isLongWidget(componentDto)) {
                    addList.add(componentDto);
                } else {

                }
            }
        }
        return addList;
    }

    private void clickEdit() {
        // The check uses the same split that defines each tab, so edit mode opens only when the
        // visible tab has items. Otherwise a short toast is shown and the bars stay as they are.
        switch (mCollectTabAdapter.selectedPosition) {
            case 0:
                if (!CollectionUtils.isEmpty(getShortData())) {
                    mDataBinding.llNormalBar.setVisibility(View.GONE);
                    mDataBinding.llEditBar.setVisibility(View.VISIBLE);
                    mSmallWidgetFragment.clickManager();
                } else {
                    ToastUtils.showShort(2131886983);
                }
                break;
            case 1:
                if (!CollectionUtils.isEmpty(getLongData())) {
                    mDataBinding.llNormalBar.setVisibility(View.GONE);
                    mDataBinding.llEditBar.setVisibility(View.VISIBLE);
                    mBigWidgetFragment.clickManager();
                } else {
                    ToastUtils.showShort(2131886983);
                }
                break;
        }
    }

    private void clickSelectAll() {
        // Example: with the flag true, a tap sets it false, switches the label and calls
        // clickAllOrNot(true) on the visible fragment. The next tap sends false and restores the
        // label.
        if (mHasSelectAll) {
            mHasSelectAll = false;
            mDataBinding.tvSelectAll.setText(2131886142);
            switch (mCollectTabAdapter.selectedPosition) {
                case 0:
                    mSmallWidgetFragment.clickAllOrNot(true);
                    break;
                case 1:
                    mBigWidgetFragment.clickAllOrNot(true);
                    break;
            }
        } else {
            mHasSelectAll = true;
            mDataBinding.tvSelectAll.setText(2131886767);
            switch (mCollectTabAdapter.selectedPosition) {
                case 0:
                    mSmallWidgetFragment.clickAllOrNot(false);
                    break;
                case 1:
                    mBigWidgetFragment.clickAllOrNot(false);
                    break;
            }
        }
    }

    /**
     * Sets only the flag and the label and calls clickAllOrNot on no fragment. true marks
     * everything as selected, so the next tap would clear.
     */
    public void selectAll(boolean selectAll) {
        if (selectAll) {
            mHasSelectAll = false;
            mDataBinding.tvSelectAll.setText(2131886142);
        } else {
            mHasSelectAll = true;
            mDataBinding.tvSelectAll.setText(2131886767);
        }
    }

    @Override
    public void initData() {

    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only clicks from the tab adapter switch pages. The index is stored before
        // notifyDataSetChanged so the highlight redraws, then showHide shows that fragment and
        // hides the other. The select-all flag is left as it was.
        if (adapter instanceof CollectTabAdapter) {
            mCollectTabAdapter.selectedPosition = position;
            mCollectTabAdapter.notifyDataSetChanged();
            FragmentUtils.showHide(position, mFragmentList);
        }
    }

    /**
     * Restores the normal bar and title without touching either fragment, so any edit state held
     * by a fragment stays as it is.
     */
    public void dismissEdit() {
        mDataBinding.llNormalBar.setVisibility(View.VISIBLE);
        mDataBinding.llEditBar.setVisibility(View.GONE);
        mDataBinding.tvTitle.setText(2131886628);
    }
}
