package flc.ast.activity;

import app.wallpaper.callback.WidgetClickListener;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.Q_2;
import com.blankj.utilcode.util.g_2;
import com.blankj.utilcode.util.i_2;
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
 * selectWidget code.
 */
public class MyWidgetActivity extends BaseAc<ActivityMyWidgetBinding> {

    private BigWidgetFragment mBigWidgetFragment;
    private SmallWidgetFragment mSmallWidgetFragment;
    private CollectTabAdapter mCollectTabAdapter;
    public boolean mHasSelectAll;
    public TextView mTvTitle;
    private List<Fragment> mFragmentList;


    @Override
    public int onCreate() {
        return R.layout.activity_my_widget;
    }

    @Override
    public void initView() {
        mTvTitle = mDataBinding.tvTitle;
        mFragmentList = new ArrayList<>();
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
        // Back uses a dedicated listener, so it skips the fast-click filter that the base onClick
        // applies to the other views.
        mDataBinding.ivBack.setOnClickListener(new WidgetClickListener(this, 3));
        mCollectTabAdapter.setList(Arrays.asList(getResources().getStringArray(2130903044)));
        // Fragments are attached after the tab list is set; both fragments must already be in
        // mFragmentList in tab order.
        i_2.a(getSupportFragmentManager(), mFragmentList);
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
     * Returns saved components whose selectWidget code is outside the fixed set below; a null or
     * empty saved list yields an empty list, never null.
     */
    public List<ComponentBean> getShortData() {
        List<ComponentBean> savedList = AppSpUtils.getComponentList();
        List<ComponentBean> addList = new ArrayList<>();
        if (null != savedList && savedList.size() != 0) {
            for (ComponentBean componentDto : savedList) {
                // This code set must stay identical to the one in getLongData so every component
                // lands in exactly one tab.
                if (componentDto.getSelectWidget() == 2 || componentDto.getSelectWidget() == 3 || componentDto.getSelectWidget() == 6 || componentDto.getSelectWidget() == 7 || componentDto.getSelectWidget() == 10 || componentDto.getSelectWidget() == 12 || componentDto.getSelectWidget() == 13 || componentDto.getSelectWidget() == 15 || componentDto.getSelectWidget() == 18 || componentDto.getSelectWidget() == 20 || componentDto.getSelectWidget() == 22 || componentDto.getSelectWidget() == 30 || componentDto.getSelectWidget() == 33 || componentDto.getSelectWidget() == 34) {

                } else {
                    addList.add(componentDto);
                }
            }
        }
        return addList;
    }

    /**
     * Complement of getShortData: keeps only components whose selectWidget code is in the fixed
     * set, so each saved component appears in exactly one list.
     */
    public List<ComponentBean> getLongData() {
        List<ComponentBean> savedList = AppSpUtils.getComponentList();
        List<ComponentBean> addList = new ArrayList<>();
        if (null != savedList && savedList.size() != 0) {
            for (ComponentBean componentDto : savedList) {
                if (componentDto.getSelectWidget() == 2 || componentDto.getSelectWidget() == 3 || componentDto.getSelectWidget() == 6 || componentDto.getSelectWidget() == 7 || componentDto.getSelectWidget() == 10 || componentDto.getSelectWidget() == 12 || componentDto.getSelectWidget() == 13 || componentDto.getSelectWidget() == 15 || componentDto.getSelectWidget() == 18 || componentDto.getSelectWidget() == 20 || componentDto.getSelectWidget() == 22 || componentDto.getSelectWidget() == 30 || componentDto.getSelectWidget() == 33 || componentDto.getSelectWidget() == 34) {
                    addList.add(componentDto);
                } else {

                }
            }
        }
        return addList;
    }

    private void clickEdit() {
        switch (mCollectTabAdapter.selectedPosition) {
            case 0:
                // Edit mode opens only when the current tab has data; the list is re-read from
                // storage on each tap.
                if (!g_2.G(getShortData())) {
                    mDataBinding.llNormalBar.setVisibility(View.GONE);
                    mDataBinding.llEditBar.setVisibility(View.VISIBLE);
                    mSmallWidgetFragment.clickManager();
                } else {
                    Q_2.a(2131886983);
                }
                break;
            case 1:
                if (!g_2.G(getLongData())) {
                    mDataBinding.llNormalBar.setVisibility(View.GONE);
                    mDataBinding.llEditBar.setVisibility(View.VISIBLE);
                    mBigWidgetFragment.clickManager();
                } else {
                    Q_2.a(2131886983);
                }
                break;
        }
    }

    private void clickSelectAll() {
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


    /**
     * Unlike the collect screen, the select-all flag is not reset on tab change, so a switch can
     * keep the previous page's toggle state.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof CollectTabAdapter) {
            mCollectTabAdapter.selectedPosition = position;
            mCollectTabAdapter.notifyDataSetChanged();
            i_2.c(position, mFragmentList);
        }
    }

    public void dismissEdit() {
        mDataBinding.llNormalBar.setVisibility(View.VISIBLE);
        mDataBinding.llEditBar.setVisibility(View.GONE);
        mDataBinding.tvTitle.setText(2131886628);
    }
}
