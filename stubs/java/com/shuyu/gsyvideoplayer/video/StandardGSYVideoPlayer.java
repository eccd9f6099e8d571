package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

import stubs.HostMap;

/**
 * Stand-in for GSYVideoPlayer's standard player view (not served): a plain player that decodes
 * nothing. It takes the url, opens it when started (reporting the start, then prepared or the
 * error), pauses, resumes and releases, and shows its state and url as text. Its title, back and
 * fullscreen controls are plain views; its play/pause button and loading view are the ENViews
 * ones, animated as the state changes (the loading view shows and ripples while preparing).
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_ERROR = 7;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final TextView mTitleTextView;
    private final ImageView mBackButton;
    private final ImageView mFullscreenButton;
    private final TextView mStateView;
    private final ENPlayView mStartButton;
    private final ENDownloadView mLoadingView;
    private VideoAllCallBack mVideoAllCallBack;
    private String mUrl;
    private int mCurrentState = CURRENT_STATE_NORMAL;
    private int mPausedFrom;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTitleTextView = new TextView(context);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        mStateView = new TextView(context);
        mStateView.setTextColor(0xFFFFFFFF);
        mStartButton = new ENPlayView(context);
        mStartButton.setId(android.R.id.toggle);
        mLoadingView = new ENDownloadView(context);
        mLoadingView.setId(android.R.id.progress);
        mLoadingView.setVisibility(INVISIBLE);
        addView(mTitleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        addView(mBackButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        addView(mFullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        addView(mStateView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(mStartButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(mLoadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitleTextView.setText(title);
        setState(CURRENT_STATE_NORMAL);
        return true;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    /** Opens the url as a player would before showing the first frame. */
    public void startPlayLogic() {
        final String url = mUrl;
        setState(CURRENT_STATE_PREPAREING);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(url);
        }
        new Thread(() -> {
            boolean ok;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(HostMap.rewrite(url)).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    ok = connection.getResponseCode() == 200 && in.read() != -1;
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                ok = false;
            }
            final boolean opened = ok;
            mMainHandler.post(() -> {
                if (!url.equals(mUrl) || mCurrentState != CURRENT_STATE_PREPAREING) {
                    return;
                }
                setState(opened ? CURRENT_STATE_PLAYING : CURRENT_STATE_ERROR);
                if (mVideoAllCallBack != null) {
                    if (opened) {
                        mVideoAllCallBack.onPrepared(url);
                    } else {
                        mVideoAllCallBack.onPlayError(url);
                    }
                }
            });
        }).start();
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PREPAREING) {
            mPausedFrom = mCurrentState;
            setState(CURRENT_STATE_PAUSE);
        }
    }

    /** Plays on after a pause, or opens the url again if the pause came before it had opened. */
    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mPausedFrom == CURRENT_STATE_PLAYING) {
                setState(CURRENT_STATE_PLAYING);
            } else {
                startPlayLogic();
            }
        }
    }

    public void release() {
        setState(CURRENT_STATE_NORMAL);
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    private void setState(int state) {
        if (state == CURRENT_STATE_PREPAREING && mCurrentState != state) {
            mLoadingView.setVisibility(VISIBLE);
            ENDownloadView.a(mLoadingView);
        } else if (state != CURRENT_STATE_PREPAREING && mCurrentState == CURRENT_STATE_PREPAREING) {
            mLoadingView.reset();
            mLoadingView.setVisibility(INVISIBLE);
        }
        if (state == CURRENT_STATE_PLAYING) {
            mStartButton.play();
        } else if (state == CURRENT_STATE_PAUSE) {
            mStartButton.pause();
        }
        mCurrentState = state;
        String name = state == CURRENT_STATE_PREPAREING ? "preparing" : state == CURRENT_STATE_PLAYING ? "playing"
                : state == CURRENT_STATE_PAUSE ? "paused" : state == CURRENT_STATE_ERROR ? "error" : "stopped";
        mStateView.setText(name + ": " + mUrl);
    }
}
