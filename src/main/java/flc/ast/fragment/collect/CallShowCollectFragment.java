/*
 * Shows the call-show items held by CallShowCollectManager in a grid and lets the user remove a
 * chosen set from the collection or download it. A normal tap opens one item's detail screen. In
 * edit mode, entered through clickManager, a tap instead flips that item's selected flag.
 * Selection is stored on the StkResBean objects in the adapter's data, so each bulk action scans
 * that list and cancelManager clears the flags again. The host must be a MyCollectActivity,
 * because its title and select-all control are updated through casts of mContext.
 */
package flc.ast.fragment.collect;

import app.collect.CallShowBatchCallback;
import app.collect.CallShowDownloadListener;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.downloader.Downloader;

import flc.ast.R;
import flc.ast.activity.CallShowDetailActivity;
import flc.ast.activity.MyCollectActivity;
import flc.ast.adapter.CallShowListAdapter;
import flc.ast.databinding.FragmentCallShowCollectBinding;
import flc.ast.manager.CallShowCollectManager;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.MD5Utils;
import stark.common.basic.utils.RxUtil;
import stark.common.bean.StkResBean;

public class CallShowCollectFragment extends BaseNoModelFragment<FragmentCallShowCollectBinding> {

    private CallShowListAdapter mCallShowListAdapter;
    /**
     * One listener, built with this fragment when the fragment is constructed, is shared by every
     * download that downCallShowUrl starts.
     */
    private final Downloader.ICallback mCallback = new CallShowDownloadListener(this);

    /**
     * Deletes each selected item from the collection store, then leaves edit mode and reloads, so
     * the grid shows only what the store still holds.
     */
    private void cancelCollect() {
        for (StkResBean data : mCallShowListAdapter.getData()) {
            if (data.isSelected()) {
                CallShowCollectManager.getInstance().del(data);
            }
        }
        // Clears the flags and exits edit mode on the rows now shown; the reload that follows
        // replaces the list with the store's current contents.
        cancelManager();
        getCallShowData();
    }

    private void downCallShow() {
        showDialog(getString(R.string.wallpaper_down_ing));
        // Reached only after hasSelect() found at least one selected item; the batch callback
        // receives this fragment itself.
        RxUtil.create(new CallShowBatchCallback(this));
    }

    /**
     * The file is named from the 16-character MD5 of the URL plus ".mp4", so one URL always gives
     * the same file name.
     */
    private void downCallShowUrl(String url) {
        Downloader.newTask(mContext)
            .url(url)
            .saveToPublic(true)
            .fileName(MD5Utils.strToMd5By16(url) + ".mp4")
            .start(mCallback);
    }

    // Accessors used by the download task and callback classes
    public static CallShowListAdapter getListAdapter(CallShowCollectFragment fragment) {
        return fragment.mCallShowListAdapter;
    }

    public static void downloadUrl(CallShowCollectFragment fragment, String url) {
        fragment.downCallShowUrl(url);
    }

    public static void reloadData(CallShowCollectFragment fragment) {
        fragment.getCallShowData();
    }

    /**
     * Recounts the selection after a toggle and syncs the host. For example, 2 of 5 selected calls
     * selectAll(false) and sets the title to the select_call_show text followed by "2)".
     */
    private void getSelectCount() {
        int count = 0;
        for (StkResBean callShow : mCallShowListAdapter.getData()) {
            if (callShow.isSelected()) {
                count++;
            }
        }
        // With zero items, count 0 matches here first, so the all-selected branch never fires for
        // an empty list.
        if (count == 0) {
            ((MyCollectActivity) mContext).selectAll(false);
            ((MyCollectActivity) mContext).mTvTitle.setText(R.string.cancel_collect);
            // The counted title only applies once at least one item is selected, so it is skipped.
            return;
        } else if (count == mCallShowListAdapter.getData().size()) {
            ((MyCollectActivity) mContext).selectAll(true);
        } else {
            ((MyCollectActivity) mContext).selectAll(false);
        }
        ((MyCollectActivity) mContext).mTvTitle.setText(getString(R.string.select_call_show) + count + ")");
    }

    private void getCallShowData() {
        List<StkResBean> callHouList = CallShowCollectManager.getInstance().getCollectList();
        // CollectionUtils.isEmpty treats null the same as an empty list, and either case hides e
        // and shows d in its place.
        if (!CollectionUtils.isEmpty(callHouList)) {
            mDataBinding.e.setVisibility(View.VISIBLE);
            mDataBinding.d.setVisibility(View.GONE);
            mCallShowListAdapter.setList(callHouList);
        } else {
            mDataBinding.e.setVisibility(View.GONE);
            mDataBinding.d.setVisibility(View.VISIBLE);
            // Empties the adapter's own list in place rather than installing a new one.
            mCallShowListAdapter.getData().clear();
        }
    }

    /**
     * Stops at the first selected item; bulk actions use it to show a "select please" toast when
     * nothing is picked.
     */
    private boolean hasSelect() {
        for (StkResBean data : mCallShowListAdapter.getData()) {
            if (data.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ends edit mode by hiding c, clearing every selected flag and asking the host to dismiss its
     * edit controls.
     */
    public void cancelManager() {
        mDataBinding.c.setVisibility(View.GONE);
        for (StkResBean data : mCallShowListAdapter.getData()) {
            if (data.isSelected()) {
                data.setSelected(false);
            }
        }
        mCallShowListAdapter.mEditMode = false;
        mCallShowListAdapter.notifyDataSetChanged();
        ((MyCollectActivity) mContext).dismissEdit();
    }

    /**
     * Sets every item's flag to isAllSelect. The title counts all items, so 7 items give the
     * select_call_show text followed by "7)", and unselecting restores cancel_collect.
     */
    public void clickAllOrNot(boolean isAllSelect) {
        for (StkResBean data : mCallShowListAdapter.getData()) {
            if (isAllSelect) {
                if (!data.isSelected()) {
                    data.setSelected(true);
                }
            } else {
                if (data.isSelected()) {
                    data.setSelected(false);
                }
            }
        }
        if (isAllSelect) {
            ((MyCollectActivity) mContext).mTvTitle
                .setText(getString(R.string.select_call_show) + mCallShowListAdapter.getData().size() + ")");
        } else {
            ((MyCollectActivity) mContext).mTvTitle.setText(R.string.cancel_collect);
        }
        mCallShowListAdapter.notifyDataSetChanged();
    }

    /**
     * Enters edit mode, where item taps toggle selection instead of opening details.
     */
    public void clickManager() {
        mDataBinding.c.setVisibility(View.VISIBLE);
        mCallShowListAdapter.mEditMode = true;
        mCallShowListAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        getCallShowData();
    }

    @Override
    public void initView() {
        // initData, the bulk actions and the tap handlers all read the adapter created here.
        mCallShowListAdapter = new CallShowListAdapter();
        mDataBinding.e.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.e.setAdapter(mCallShowListAdapter);
        mCallShowListAdapter.setOnItemClickListener(this);
        mDataBinding.a.setOnClickListener(this);
        mDataBinding.b.setOnClickListener(this);
        mDataBinding.d.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Bulk delete and bulk download both need at least one selected item.
        if (id == R.id.ivCollect) {
            if (hasSelect()) {
                cancelCollect();
            } else {
                ToastUtils.showShort(R.string.select_please);
            }
        } else if (id == 2131362138) {
            if (hasSelect()) {
                downCallShow();
            } else {
                ToastUtils.showShort(R.string.select_please);
            }
        } else if (id == R.id.tv_edit) {
            // Sends a "back_home" broadcast with a true "data" extra, then leaves this screen
            // through the activity's back handling.
            Intent intent = new Intent("back_home");
            intent.putExtra("data", true);
            getActivity().sendBroadcast(intent);
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onItemClickCallback(
        @NonNull BaseQuickAdapter<?, ?> adapter,
        @NonNull View view,
        int position
    ) {
        // Flips the tapped item's flag and recounts in edit mode; otherwise the item opens in
        // CallShowDetailActivity.
        if (mCallShowListAdapter.mEditMode) {
            mCallShowListAdapter.getItem(position).setSelected(!mCallShowListAdapter.getItem(position).isSelected());
            mCallShowListAdapter.notifyDataSetChanged();
            getSelectCount();
        } else {
            CallShowDetailActivity.start(mContext, mCallShowListAdapter.getItem(position));
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_call_show_collect;
    }
}
