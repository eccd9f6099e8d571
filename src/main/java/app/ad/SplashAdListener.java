/*
 * Drives the splash screen from the SDK's load and render callbacks. A load failure, a render
 * failure, a missing splash view or a finishing activity each reports a result through
 * SplashReporter and calls onSplashFinish so the app moves on. A successful render reports
 * success, places the splash view in the container and passes later events to a
 * SplashInteractionListener. Load success does nothing, so the screen waits for the render result.
 */
package app.ad;

import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.valtaza.more.SplashCallback;

import splash.SplashReporter;

import stark.common.core.splash.ADBaseSplashActivity;

public final class SplashAdListener implements TTAdNative.CSJSplashAdListener {
    public final SplashLoader loader;
    public final ADBaseSplashActivity activity;
    public final SplashCallback callback;
    public final FrameLayout container;

    public SplashAdListener(SplashLoader splashLoader, ADBaseSplashActivity activity, SplashCallback callback, FrameLayout frameLayout) {
        this.loader = splashLoader;
        this.activity = activity;
        this.callback = callback;
        this.container = frameLayout;
    }

    @Override
    public final void onSplashLoadFail(CSJAdError adError) {
        // Logs the code and message, reports error and ends the splash without adding a view.
        LogUtils.d("onSplashLoadFail: " + adError.getCode(), adError.getMsg());
        SplashReporter.reportSplash(this.activity, "error");
        this.callback.onSplashFinish();
    }

    @Override
    public final void onSplashLoadSuccess(CSJSplashAd splashAd) {
    }

    @Override
    public final void onSplashRenderFail(CSJSplashAd splashAd, CSJAdError adError) {
        LogUtils.d("onSplashRenderFail: " + adError.getCode(), adError.getMsg());
        SplashReporter.reportSplash(this.activity, "error");
        this.callback.onSplashFinish();
    }

    @Override
    public final void onSplashRenderSuccess(CSJSplashAd splashAd) {
        LogUtils.d("onSplashAdLoad" + splashAd.getMediationManager().toString() + ", ad.getMediationManager().isReady()=" + splashAd.getMediationManager().isReady() + ", " + splashAd.getSplashView() + " , " + splashAd.getSplashCardView());
        View splashView = splashAd.getSplashView();
        ADBaseSplashActivity splashActivity = this.activity;
        // A finishing activity is handled like a missing view: nothing is attached and the splash
        // ends at once with view_null.
        if (splashView == null || splashActivity.isFinishing()) {
            SplashReporter.reportSplash(splashActivity, "view_null");
            this.callback.onSplashFinish();
            return;
        }
        SplashReporter.reportSplash(splashActivity, "success");
        FrameLayout frameLayout = this.container;
        // The container is emptied first so the splash view is its only child.
        frameLayout.removeAllViews();
        frameLayout.addView(splashView);
        // The interaction listener is set only after the view is in the container, and it keeps a
        // reference to this listener.
        splashAd.setSplashAdListener(new SplashInteractionListener(this));
    }
}
