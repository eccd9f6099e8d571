package app.ad;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/** Ends the splash when the shown splash ad closes (skipped, timed out or clicked through). */
public final class SplashInteractionListener implements CSJSplashAd.SplashAdListener {
    public final SplashAdListener listener;

    public SplashInteractionListener(SplashAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSplashAdShow(CSJSplashAd splashAd) {
    }

    @Override
    public void onSplashAdClick(CSJSplashAd splashAd) {
    }

    @Override
    public void onSplashAdClose(CSJSplashAd splashAd, int closeType) {
        listener.callback.onSplashFinish();
    }
}
