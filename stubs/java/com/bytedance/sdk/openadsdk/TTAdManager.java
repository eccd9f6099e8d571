package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Pangle SDK ad manager. Its ad loader has no ad to give: each load reports, on
 * the main thread as the SDK does, error 4000 before the SDK has started and 20001 (no ad) after.
 */
public final class TTAdManager {
    /**
     * Every load made through this loader fails: the error is posted to the main looper, and no ad
     * is ever delivered. The real Pangle SDK requests ads from its servers and can return them.
     */
    public TTAdNative createAdNative(Context context) {
        return new NoFillAdNative();
    }

    private static final class NoFillAdNative implements TTAdNative {
        private final Handler handler = new Handler(Looper.getMainLooper());

        private CSJAdError error(AdSlot adSlot) {
            if (!TTAdSdk.isStarted()) {
                return new CSJAdError(4000, "TTAdSdk has not started");
            }
            return new CSJAdError(20001, "no ad for code id " + adSlot.getCodeId());
        }

        @Override
        public void loadSplashAd(AdSlot adSlot, final CSJSplashAdListener listener, int timeout) {
            final CSJAdError error = error(adSlot);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onSplashLoadFail(error);
                }
            });
        }

        @Override
        public void loadBannerExpressAd(AdSlot adSlot, final NativeExpressAdListener listener) {
            final CSJAdError error = error(adSlot);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(error.getCode(), error.getMsg());
                }
            });
        }

        @Override
        public void loadFeedAd(AdSlot adSlot, final FeedAdListener listener) {
            final CSJAdError error = error(adSlot);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(error.getCode(), error.getMsg());
                }
            });
        }
    }
}
