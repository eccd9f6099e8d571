/*
 * Runs a two-tab favourites screen in which a horizontal tab list switches between the two
 * fragments held in mFragmentList, while the header swaps between a normal bar and an edit bar.
 * Every edit action goes to the fragment at mCollectTabAdapter.selectedPosition, so that one index
 * ties the tab list, the bars and the fragments together. Before entering edit mode, the screen
 * checks the matching collect manager for saved items. selectAll and dismissEdit are public, so
 * the select-all label and the bars can be set from outside without calling back into a fragment.
 */
package flc.ast.activity;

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
import flc.ast.databinding.ActivityMyCollectBinding;
import flc.ast.fragment.collect.CallShowCollectFragment;
import flc.ast.fragment.collect.WallpaperCollectFragment;
import flc.ast.manager.CallShowCollectManager;
import flc.ast.manager.CollectManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;

/**
 * Collection screen with two tab pages (0 wallpapers, 1 call shows) and an edit mode that toggles
 * between a normal bar and an edit bar.
 */
public class MyCollectActivity extends BaseAc<ActivityMyCollectBinding> {

    private List<Fragment> mFragmentList;
    private WallpaperCollectFragment mWallpaperCollectFragment;
    private CallShowCollectFragment mCallShowCollectFragment;
    private CollectTabAdapter mCollectTabAdapter;
    /**
     * When true, the next tap on the select-all control selects every item. It starts true, each
     * tap flips it, and selectAll sets it directly.
     */
    public boolean mHasSelectAll;
    public TextView mTvTitle;


    @Override
    public int onCreate() {
        return R.layout.activity_my_collect;
    }

    @Override
    public void initView() {
        mHasSelectAll = true;
        mTvTitle = mDataBinding.tvTitle;
        mFragmentList = new ArrayList<>();
        mWallpaperCollectFragment = new WallpaperCollectFragment();
        mCallShowCollectFragment = new CallShowCollectFragment();
        mFragmentList.add(mWallpaperCollectFragment);
        mFragmentList.add(mCallShowCollectFragment);
        // Adds both fragments to the host container and shows index 0, so the list order must
        // match the order of the tab labels.
        FragmentUtils.add(getSupportFragmentManager(), mFragmentList, R.id.flFragmentHost, 0);

        mDataBinding.rvTab.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mCollectTabAdapter = new CollectTabAdapter();
        mDataBinding.rvTab.setAdapter(mCollectTabAdapter);
        // Tab labels come from a string array, one per fragment in mFragmentList.
        mCollectTabAdapter.setList(Arrays.asList(getResources().getStringArray(2130903040)));
        mCollectTabAdapter.setOnItemClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivEdit.setOnClickListener(this);
        mDataBinding.ivCancelEdit.setOnClickListener(this);
        mDataBinding.tvSelectAll.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped here before any handler runs. The back icon is handled
        // directly and every other view goes to the base class.
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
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

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The index is stored before notifyDataSetChanged so the adapter can redraw its highlight.
        // showHide then shows the fragment at that index and hides the other, and the flag is
        // reset so the first select-all tap on the new tab selects everything.
        mCollectTabAdapter.selectedPosition = position;
        mCollectTabAdapter.notifyDataSetChanged();
        FragmentUtils.showHide(position, mFragmentList);
        mHasSelectAll = true;
    }

    private void clickCancelEdit() {
        mDataBinding.llNormalBar.setVisibility(View.VISIBLE);
        mDataBinding.llEditBar.setVisibility(View.GONE);
        // The bars and title are restored first, then only the visible tab's fragment is told to
        // cancel. A position other than 0 or 1 only restores the bars.
        mDataBinding.tvTitle.setText(2131886628);
        switch (mCollectTabAdapter.selectedPosition) {
            case 0:
                mWallpaperCollectFragment.cancelManager();
                break;
            case 1:
                mCallShowCollectFragment.cancelManager();
                break;
        }
    }

    private void clickEdit() {
        // Edit mode opens only when the visible tab's manager holds saved items.
        // CollectionUtils.isEmpty counts a null list as empty, so both a null and an empty list
        // get the short toast and leave the bars unchanged.
        switch (mCollectTabAdapter.selectedPosition) {
            case 0:
                if (!CollectionUtils.isEmpty(CollectManager.getInstance().getCollectList())) {
                    mDataBinding.llNormalBar.setVisibility(View.GONE);
                    mDataBinding.llEditBar.setVisibility(View.VISIBLE);
                    mWallpaperCollectFragment.clickManager();
                } else {
                    ToastUtils.showShort(2131886983);
                }
                break;
            case 1:
                if (!CollectionUtils.isEmpty(CallShowCollectManager.getInstance().getCollectList())) {
                    mDataBinding.llNormalBar.setVisibility(View.GONE);
                    mDataBinding.llEditBar.setVisibility(View.VISIBLE);
                    mCallShowCollectFragment.clickManager();
                } else {
                    ToastUtils.showShort(2131886983);
                }
                break;
        }
    }

    private void clickSelectAll() {
        // Example: with the flag true, a tap sets it false, switches the label and calls
        // clickAllOrNot(true) on the visible fragment. The next tap reverses all three and sends
        // false.
        if (mHasSelectAll) {
            mHasSelectAll = false;
            mDataBinding.tvSelectAll.setText(2131886142);
            switch (mCollectTabAdapter.selectedPosition) {
                case 0:
                    mWallpaperCollectFragment.clickAllOrNot(true);
                    break;
                case 1:
                    mCallShowCollectFragment.clickAllOrNot(true);
                    break;
            }
        } else {
            mHasSelectAll = true;
            mDataBinding.tvSelectAll.setText(2131886767);
            switch (mCollectTabAdapter.selectedPosition) {
                case 0:
                    mWallpaperCollectFragment.clickAllOrNot(false);
                    break;
                case 1:
                    mCallShowCollectFragment.clickAllOrNot(false);
                    break;
            }
        }
    }

    /**
     * Sets only the flag and the label and calls no fragment, so calling it from a fragment cannot
     * loop back into clickAllOrNot. true means everything is selected, so the next tap would
     * clear.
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

    /**
     * Does the same bar and title reset as clickCancelEdit but never calls cancelManager, so each
     * fragment's own state is left untouched.
     */
    public void dismissEdit() {
        mDataBinding.llNormalBar.setVisibility(View.VISIBLE);
        mDataBinding.llEditBar.setVisibility(View.GONE);
        mDataBinding.tvTitle.setText(2131886628);
    }

    @Override
    public void initData() {

    }
}
