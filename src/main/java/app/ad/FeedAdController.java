/*
 * Builds a feed ad request as wide as the screen and asks the ad SDK for it, with this object as
 * the listener. When ads arrive, the first one gets its render and dislike listeners and is then
 * rendered. A load error is only reported as an analytics event, and nothing is shown. The feedAd
 * field holds the last ad received, so later callbacks can reach it.
 */
package app.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.List;

import adcore.AdUtil;

/**
 * Loads one express feed ad for an ad slot; FeedRenderListener puts it in the container once it
 * is drawn, FeedDislikeCallback takes it away.
 */
public final class FeedAdController implements TTAdNative.FeedAdListener {
    public final BannerAdController controller;
    public final Activity activity;
    public final ViewGroup container;
    public TTFeedAd feedAd;

    public FeedAdController(BannerAdController controller, Activity activity, ViewGroup container) {
        this.controller = controller;
        this.activity = activity;
        this.container = container;
    }

    /**
     * Converts the screen width from pixels to dp because the accepted size is in dp: 1080 px at
     * density 3.0 gives 360 dp. The height of 0 is passed as is.
     */
    public void load() {
        float density = activity.getResources().getDisplayMetrics().density;
        float widthDp = activity.getResources().getDisplayMetrics().widthPixels / density;
        AdSlot adSlot = new AdSlot.Builder().setCodeId(AdConfigHolder.instance.config.idFeed())
                .setExpressViewAcceptedSize(widthDp, 0).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadFeedAd(adSlot, this);
    }

    @Override
    public void onError(int code, String msg) {
        // A failed load is only counted as an event; the container is left untouched and nothing
        // is retried.
        AdUtil.reportAdEvent(activity, "ID_AD_Express", "error");
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        // A null or empty answer returns early, so feedAd keeps whatever it held before.
        if (ads == null || ads.isEmpty()) {
            return;
        }
        // Only the first ad of the list is used; the rest are dropped.
        feedAd = ads.get(0);
        feedAd.setExpressRenderListener(new FeedRenderListener(this, feedAd));
        feedAd.setDislikeCallback(activity, new FeedDislikeCallback(this));
        // Render is called after both listeners are set, so the render outcome and a later dislike
        // reach FeedRenderListener and FeedDislikeCallback.
        feedAd.render();
    }
}
