/*
 * Shows one call-show video resource passed in through the Intent and plays it in a GSY player
 * whose pause, resume and release follow the activity lifecycle. Taps on the collect view toggle
 * the resource in CallShowCollectManager and redraw the collect icon and count. A download entry
 * opens a confirm panel whose confirm button starts a download. Download and set-as-call-show both
 * start the same Downloader task for the resource URL, each with its own callback, after showing a
 * dialog that closeDialog can later dismiss.
 */
package flc.ast.activity;

import app.wallpaper.callback.CallShowDownloadCallback;
import app.wallpaper.callback.CallShowVideoCallback;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.valtaza.downloader.Downloader;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityCallShowDetailBinding;
import flc.ast.manager.CallShowCollectManager;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.MD5Utils;
import stark.common.bean.StkResBean;

public class CallShowDetailActivity extends BaseAc<ActivityCallShowDetailBinding> implements VideoAllCallBack {
    private StkResBean mResBean;
    private StandardGSYVideoPlayer mVideoPlayer;
    /**
     * Receives the result of the download started by downloadCallShow; both callbacks are built
     * with this activity.
     */
    private final Downloader.ICallback mCallback = new CallShowDownloadCallback(this);
    /**
     * Receives the result of the download started by setCallShow.
     */
    private final Downloader.ICallback mCallShowCallback = new CallShowVideoCallback(this);

    // Static access to dismissDialog().
    public static void closeDialog(CallShowDetailActivity activity) {
        activity.dismissDialog();
    }

    private void downloadCallShow() {
        // The file name is strToMd5By16 of the URL plus .mp4, so every download of one URL targets
        // the same name, whichever of the two methods starts it.
        showDialog(getString(2131886253));
        Downloader.newTask(this.mContext).url(this.mResBean.getUrl()).saveToPublic(true).fileName(MD5Utils.strToMd5By16(this.mResBean.getUrl()) + ".mp4").start(this.mCallback);
    }

    private void setCallShow() {
        // Same task as downloadCallShow, differing only in the dialog text and in reporting to
        // mCallShowCallback.
        showDialog(getString(2131886780));
        Downloader.newTask(this.mContext).url(this.mResBean.getUrl()).saveToPublic(true).fileName(MD5Utils.strToMd5By16(this.mResBean.getUrl()) + ".mp4").start(this.mCallShowCallback);
    }

    public static void start(Context context, StkResBean resBean) {
        // The bean travels as a Serializable extra under "data", which initView reads back; the
        // activity must be started this way, since initView uses mResBean without a null check.
        Intent intent = IntentUtil.getIntent(context, CallShowDetailActivity.class);
        intent.putExtra("data", resBean);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Sets the player library's global display type before this player is set up, so it
        // affects every GSY player in the process from then on.
        GSYVideoType.setShowType(4);
        this.mResBean = (StkResBean) getIntent().getSerializableExtra("data");
        this.mVideoPlayer = this.mDataBinding.videoPlayer;
        this.mVideoPlayer.setUp(this.mResBean.getUrl(), true, "");
        // Registers this activity for player events; only onPlayError does anything with them.
        this.mVideoPlayer.setVideoAllCallBack(this);
        this.mVideoPlayer.startPlayLogic();
        this.mVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        this.mVideoPlayer.getBackButton().setVisibility(View.GONE);
        this.mVideoPlayer.getFullscreenButton().setVisibility(View.GONE);
        // Every click listener is this activity; onClick drops rapid repeats and handles the back
        // view itself, and the remaining ids reach super.onClick.
        this.mDataBinding.collectView.setOnClickListener(this);
        this.mDataBinding.closePanelView.setOnClickListener(this);
        this.mDataBinding.setCallShowView.setOnClickListener(this);
        this.mDataBinding.backView.setOnClickListener(this);
        this.mDataBinding.downloadEntry.setOnClickListener(this);
        this.mDataBinding.confirmView.setOnClickListener(this);
        this.mDataBinding.cancelView.setOnClickListener(this);
        // The count shown is the resource id, plus one while it is collected: id 7 shows 8 in red
        // when collected and 7 in white otherwise.
        if (CallShowCollectManager.getInstance().isCollect(this.mResBean)) {
            this.mDataBinding.ivCollect.setImageResource(2131231400);
            this.mDataBinding.tvCollectNum.setTextColor(Color.parseColor("#FFFF5E5E"));
            this.mDataBinding.tvCollectNum.setText((this.mResBean.getId() + 1) + "");
            return;
        }
        this.mDataBinding.ivCollect.setImageResource(2131231399);
        this.mDataBinding.tvCollectNum.setTextColor(Color.parseColor("#ffffff"));
        this.mDataBinding.tvCollectNum.setText(this.mResBean.getId() + "");
    }

    @Override
    public void onClick(View view) {
        // A click that FastClickUtil reports as too soon after the previous one is ignored
        // entirely.
        if (!FastClickUtil.isFastClick()) {
            if (view.getId() != 2131362331) {
                super.onClick(view);
                return;
            }
            onBackPressed();
        }
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
    }

    @Override
    public void onClickBlank(String url, Object... objects) {
    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {
    }

    @Override
    public void onClickCallback(View view) {
        // downloadEntry and downloadPanel are kept with opposite visibility: the download entry id
        // hides the entry and shows the panel, and the panel cancel id and tvDownload swap them
        // back.
        switch (view.getId()) {
            case R.id.llDownload /* 2131362149 */:
                this.mDataBinding.downloadEntry.setVisibility(View.GONE);
                this.mDataBinding.downloadPanel.setVisibility(View.VISIBLE);
                return;
            case R.id.ivSetWallpaper /* 2131362353 */:
                setCallShow();
                return;
            case R.id.tvPanelConfirm /* 2131363611 */:
                downloadCallShow();
                return;
            case R.id.tvPanelCancel /* 2131363610 */:
            case R.id.tvDownload /* 2131362373 */:
                this.mDataBinding.downloadPanel.setVisibility(View.GONE);
                this.mDataBinding.downloadEntry.setVisibility(View.VISIBLE);
                return;
            // Toggles collection and redraws exactly as initView does, so for id 7 the count moves
            // between 7 and 8 with each tap.
            case R.id.tvLoveNum /* 2131363106 */:
                if (CallShowCollectManager.getInstance().isCollect(this.mResBean)) {
                    CallShowCollectManager.getInstance().del(this.mResBean);
                    this.mDataBinding.ivCollect.setImageResource(2131231399);
                    this.mDataBinding.tvCollectNum.setTextColor(Color.parseColor("#ffffff"));
                    this.mDataBinding.tvCollectNum.setText(this.mResBean.getId() + "");
                    return;
                }
                CallShowCollectManager.getInstance().add(this.mResBean);
                this.mDataBinding.ivCollect.setImageResource(2131231400);
                this.mDataBinding.tvCollectNum.setTextColor(Color.parseColor("#FFFF5E5E"));
                this.mDataBinding.tvCollectNum.setText((this.mResBean.getId() + 1) + "");
                return;
            default:
                return;
        }
    }

    @Override
    public int onCreate() {
        return 2131558446;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when initView never ran, so the player is released only if it was assigned.
        if (this.mVideoPlayer != null) {
            this.mVideoPlayer.release();
        }
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {
    }

    @Override
    public void onPlayError(String url, Object... objects) {
        // Play failures only surface as a short toast; the activity stays open.
        ToastUtils.showShort(2131886981);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing and resuming the video with the activity keeps playback from continuing while
        // the screen is in the background.
        if (this.mVideoPlayer != null) {
            this.mVideoPlayer.onVideoPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.mVideoPlayer != null) {
            this.mVideoPlayer.onVideoResume();
        }
    }

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {
    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {
    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {
    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {
    }

    @Override
    public void onClickStartError(String url, Object... objects) {
    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {
    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {
    }

    @Override
    public void onClickStop(String url, Object... objects) {
    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {
    }

    @Override
    public void onClickResume(String url, Object... objects) {
    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {
    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {
    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {
    }

    @Override
    public void onComplete(String url, Object... objects) {
    }
}
