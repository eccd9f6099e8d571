/*
 * Shows the wallpapers stored by WallpaperCollectManager in a grid and supports bulk removal from
 * the collection or bulk download of a chosen set. Outside edit mode, a tap opens
 * WallpaperDetailActivity for that wallpaper. Inside edit mode, started by clickManager and ended
 * by cancelManager, taps flip a selected flag kept on each StkResBean in the adapter's list. Every
 * bulk step reads those flags back from the adapter. The enclosing activity must be a
 * MyCollectActivity, since the fragment casts mContext to update its title and select-all state.
 * WallpaperBatchCallback receives this fragment for batch downloads, and the static accessors
 * expose the adapter, a single-URL download and a reload to outside code.
 */
package flc.ast.fragment.collect;

import app.collect.WallpaperBatchCallback;
import app.collect.WallpaperDownloadListener;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.downloader.Downloader;

import flc.ast.R;
import flc.ast.activity.MyCollectActivity;
import flc.ast.activity.WallpaperDetailActivity;
import flc.ast.adapter.WallpaperListAdapter;
import flc.ast.databinding.FragmentWallpaperCollectBinding;
import flc.ast.manager.WallpaperCollectManager;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.MD5Utils;
import stark.common.basic.utils.RxUtil;
import stark.common.bean.StkResBean;

public class WallpaperCollectFragment extends BaseNoModelFragment<FragmentWallpaperCollectBinding> {

    private WallpaperListAdapter mWallpaperListAdapter;
    /**
     * A single listener instance, created with this fragment, receives the results of every
     * download task this fragment starts.
     */
    private final Downloader.ICallback mCallback = new WallpaperDownloadListener(this);

    /**
     * Removes every selected wallpaper from the store, resets edit mode, then rebuilds the grid
     * from the store so the removed entries disappear.
     */
    private void cancelCollect() {
        for (StkResBean wallpaper : mWallpaperListAdapter.getData()) {
            if (wallpaper.isSelected()) {
                WallpaperCollectManager.getInstance().del(wallpaper);
            }
        }
        // Unselects the rows currently in the adapter and exits edit mode before the list is
        // replaced by the reload below.
        cancelManager();
        getWallpaperData();
    }

    private void downloadWallpaper() {
        showDialog(getString(R.string.wallpaper_down_ing));
        // Runs after hasSelect() confirmed a selection; the batch callback is given this fragment
        // as its only argument.
        RxUtil.create(new WallpaperBatchCallback(this));
    }

    /**
     * The file name is the 16-character MD5 of the URL plus ".png", so repeat downloads of one URL
     * get the same name.
     */
    private void downloadWallpaper(String url) {
        // All tasks report to the one shared mCallback.
        Downloader.newTask(mContext)
            .url(url)
            .saveToPublic(true)
            .fileName(MD5Utils.strToMd5By16(url) + ".png")
            .start(mCallback);
    }

    // Accessors used by the download task and callback classes
    public static WallpaperListAdapter getListAdapter(WallpaperCollectFragment fragment) {
        return fragment.mWallpaperListAdapter;
    }

    public static void downloadUrl(WallpaperCollectFragment fragment, String url) {
        fragment.downloadWallpaper(url);
    }

    public static void reloadData(WallpaperCollectFragment fragment) {
        fragment.getWallpaperData();
    }

    /**
     * Called after each toggle in edit mode. For example, 3 of 3 selected calls selectAll(true)
     * and sets the title to the select_call_show text followed by "3)".
     */
    private void getSelectCount() {
        int count = 0;
        for (StkResBean wallpaper : mWallpaperListAdapter.getData()) {
            if (wallpaper.isSelected()) {
                count++;
            }
        }
        // No selection means the plain cancel_collect title. An empty list also lands here, since
        // 0 is tested before the size match.
        if (count == 0) {
            ((MyCollectActivity) mContext).selectAll(false);
            ((MyCollectActivity) mContext).mTvTitle.setText(R.string.cancel_collect);
            return;
        } else if (count == mWallpaperListAdapter.getData().size()) {
            ((MyCollectActivity) mContext).selectAll(true);
        } else {
            ((MyCollectActivity) mContext).selectAll(false);
        }
        ((MyCollectActivity) mContext).mTvTitle.setText(getString(R.string.select_call_show) + count + ")");
    }

    /**
     * Pulls the current collection from the store. With items, e is shown and d hidden; with a
     * null or empty list, e is hidden and d shown.
     */
    private void getWallpaperData() {
        List<StkResBean> wallpaperList = WallpaperCollectManager.getInstance().getCollectList();
        if (!CollectionUtils.isEmpty(wallpaperList)) {
            mDataBinding.e.setVisibility(View.VISIBLE);
            mDataBinding.d.setVisibility(View.GONE);
            mWallpaperListAdapter.setList(wallpaperList);
        } else {
            mDataBinding.e.setVisibility(View.GONE);
            mDataBinding.d.setVisibility(View.VISIBLE);
            // Clears the adapter's existing data list directly instead of passing a new list.
            mWallpaperListAdapter.getData().clear();
        }
    }

    /**
     * Returns on the first selected wallpaper found; false means the bulk actions show the
     * select_please toast.
     */
    private boolean hasSelect() {
        for (StkResBean wallpaper : mWallpaperListAdapter.getData()) {
            if (wallpaper.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Leaves edit mode: c is hidden, each flag is cleared, the rows are redrawn with mEditMode
     * false and the host dismisses its edit controls.
     */
    public void cancelManager() {
        mDataBinding.c.setVisibility(View.GONE);
        for (StkResBean wallpaper : mWallpaperListAdapter.getData()) {
            if (wallpaper.isSelected()) {
                wallpaper.setSelected(false);
            }
        }
        mWallpaperListAdapter.mEditMode = false;
        mWallpaperListAdapter.notifyDataSetChanged();
        ((MyCollectActivity) mContext).dismissEdit();
    }

    /**
     * Applies isAllSelect to each wallpaper. With 4 wallpapers and true, the title becomes the
     * select_call_show text followed by "4)"; false resets it to cancel_collect.
     */
    public void clickAllOrNot(boolean isAllSelect) {
        for (StkResBean wallpaper : mWallpaperListAdapter.getData()) {
            if (isAllSelect) {
                if (!wallpaper.isSelected()) {
                    wallpaper.setSelected(true);
                }
            } else {
                if (wallpaper.isSelected()) {
                    wallpaper.setSelected(false);
                }
            }
        }
        if (isAllSelect) {
            ((MyCollectActivity) mContext).mTvTitle
                .setText(getString(R.string.select_call_show) + mWallpaperListAdapter.getData().size() + ")");
        } else {
            ((MyCollectActivity) mContext).mTvTitle.setText(R.string.cancel_collect);
        }
        mWallpaperListAdapter.notifyDataSetChanged();
    }

    /**
     * After this, item taps change selection rather than opening the detail screen.
     */
    public void clickManager() {
        mDataBinding.c.setVisibility(View.VISIBLE);
        mWallpaperListAdapter.mEditMode = true;
        mWallpaperListAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        getWallpaperData();
    }

    @Override
    public void initView() {
        // Every other method depends on this adapter, including the load in initData.
        mWallpaperListAdapter = new WallpaperListAdapter();
        mDataBinding.e.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.e.setAdapter(mWallpaperListAdapter);
        mWallpaperListAdapter.setOnItemClickListener(this);
        mDataBinding.a.setOnClickListener(this);
        mDataBinding.b.setOnClickListener(this);
        mDataBinding.d.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivCollect) {
            if (hasSelect()) {
                cancelCollect();
            } else {
                ToastUtils.showShort(R.string.select_please);
            }
        } else if (id == R.id.ivDown) {
            if (hasSelect()) {
                downloadWallpaper();
            } else {
                ToastUtils.showShort(R.string.select_please);
            }
        } else if (id == R.id.tv_edit) {
            // A "back_home" broadcast carrying a true "data" extra goes out before the activity
            // handles back.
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
        // Edit mode toggles the tapped wallpaper and updates the count and title; otherwise the
        // wallpaper is passed to WallpaperDetailActivity.
        if (mWallpaperListAdapter.mEditMode) {
            mWallpaperListAdapter.getItem(position).setSelected(!mWallpaperListAdapter.getItem(position).isSelected());
            mWallpaperListAdapter.notifyDataSetChanged();
            getSelectCount();
        } else {
            WallpaperDetailActivity.start(mContext, mWallpaperListAdapter.getItem(position));
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_wallpaper_collect;
    }
}
