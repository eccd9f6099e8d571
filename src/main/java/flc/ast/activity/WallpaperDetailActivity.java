/*
 * Shows one wallpaper passed in as a StkResBean and lets the user favourite it, download it, or
 * set it as the wallpaper. initView loads the thumbnail and reads CollectManager to draw the
 * favourite state, and the favourite toggle adds or removes the bean and redraws the same views.
 * Downloading and setting both start a Downloader task for the full URL under one file name; they
 * differ only in the dialog text and in which of the two callbacks is passed. The set-wallpaper
 * icon first requests a permission with a callback that holds this activity, and
 * invokeSetWallpaper is the only path into the private setWallpaper.
 */
package flc.ast.activity;

import app.wallpaper.callback.WallpaperDownloadCallback;
import app.wallpaper.callback.WallpaperPermissionCallback;
import app.wallpaper.callback.WallpaperSetDownloadCallback;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.bumptech.glide.Glide;
import com.valtaza.downloader.Downloader;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityWallpaperDetailBinding;
import flc.ast.manager.CollectManager;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.MD5Utils;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.bean.StkResBean;

public class WallpaperDetailActivity extends BaseAc<ActivityWallpaperDetailBinding> {

    /**
     * Both callbacks are built at construction and hold this activity. One serves plain downloads
     * and the other the set-wallpaper flow, so each download path reports to its own handler.
     */
    private final Downloader.ICallback mCallback = new WallpaperDownloadCallback(this);
    private final Downloader.ICallback mSetWallpaperCallback = new WallpaperSetDownloadCallback(this);
    
    private StkResBean mResBean;

    
    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper_detail;
    }

    @Override
    public void initView() {
        // The bean arrives under the "data" key that start writes. If the extra is missing,
        // getThumbUrl fails on null before any listener is set.
        mResBean = (StkResBean) getIntent().getSerializableExtra("data");
        Glide.with(this)
                .load(mResBean.getThumbUrl())
                .into(mDataBinding.ivWallpaper);

        mDataBinding.ivClose.setOnClickListener(this);
        mDataBinding.tvBtn1.setOnClickListener(this);
        mDataBinding.tvCancelBtn.setOnClickListener(this);
        mDataBinding.ivSetWallpaper.setOnClickListener(this);
        mDataBinding.tvBtn2.setOnClickListener(this);
        mDataBinding.ivCollect.setOnClickListener(this);

        // The icon and count colour start from whether CollectManager already holds this bean. The
        // toggle in onClickCallback keeps them in step after each add or del.
        boolean collect = CollectManager.getInstance().isCollect(mResBean);
        if (collect) {
            mDataBinding.ivCollectState.setImageResource(2131231400);
            mDataBinding.tvCollectCount.setTextColor(Color.parseColor("#FFFF5E5E"));
            mDataBinding.tvCollectCount.setText("" + (mResBean.getId() + 1));
        } else {
            mDataBinding.ivCollectState.setImageResource(2131231399);
            mDataBinding.tvCollectCount.setTextColor(Color.parseColor("#FFFFFFFF"));
            mDataBinding.tvCollectCount.setText("" + mResBean.getId());
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped. One view id is treated as back here and every other view
        // passes to the base class.
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == 2131362331) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvLoveNum:
                // The current state is read before acting, so each tap flips between del and add
                // and redraws the icon, colour and count to match.
                boolean collect = CollectManager.getInstance().isCollect(mResBean);
                if (collect) {
                    CollectManager.getInstance().del(mResBean);
                    mDataBinding.ivCollectState.setImageResource(2131231399);
                    mDataBinding.tvCollectCount.setTextColor(Color.parseColor("#ffffff"));
                    mDataBinding.tvCollectCount.setText("" + mResBean.getId());
                } else {
                    CollectManager.getInstance().add(mResBean);
                    mDataBinding.ivCollectState.setImageResource(2131231400);
                    mDataBinding.tvCollectCount.setTextColor(Color.parseColor("#FFFF5E5E"));
                    mDataBinding.tvCollectCount.setText("" + (mResBean.getId() + 1));
                }
                break;
            case R.id.ivSetWallpaper:
                // The request carries a description string and a callback that holds this
                // activity. This branch starts no download itself.
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(2131886773))
                    .callback(new WallpaperPermissionCallback(this))
                    .request();
                break;
            case R.id.tvBtn1:
                downloadWallpaper();
                break;
            case R.id.tvBtn2:
                // Shows the set panel in place of this button; tvCancelBtn reverses the two.
                mDataBinding.llSetPanel.setVisibility(View.VISIBLE);
                mDataBinding.tvBtn2.setVisibility(View.GONE);
                break;
            case R.id.tvCancelBtn:
                mDataBinding.tvBtn2.setVisibility(View.VISIBLE);
                mDataBinding.llSetPanel.setVisibility(View.GONE);
                break;
        }
    }

    private void setWallpaper() {
        showDialog(getString(2131886780));
        // Builds the same task as downloadWallpaper except for the dialog text and the callback.
        // The file name is an MD5 of the URL plus ".png", so one URL always maps to the same
        // public file name.
        Downloader.newTask(mContext)
                .url(mResBean.getUrl())
                .saveToPublic(true)
                .fileName(MD5Utils.strToMd5By16(mResBean.getUrl()) + ".png")
                .start(mSetWallpaperCallback);
    }

    private void downloadWallpaper() {
        showDialog(getString(2131886253));
        Downloader.newTask(mContext)
                .url(mResBean.getUrl())
                .saveToPublic(true)
                .fileName(MD5Utils.strToMd5By16(mResBean.getUrl()) + ".png")
                .start(mCallback);
    }

    @Override
    public void initData() {

    }

    /**
     * Static wrapper that takes the activity as an argument and calls its private setWallpaper.
     */
    public static void invokeSetWallpaper (WallpaperDetailActivity activity) {
        activity.setWallpaper();
    }
    
    /**
     * Puts the bean under "data", the key initView reads, so callers need only pass the bean.
     */
    public static void start(Context context, StkResBean bean) {
        Intent intent = IntentUtil.getIntent(context, WallpaperDetailActivity.class);
        intent.putExtra("data", bean);
        context.startActivity(intent);
    }
}
