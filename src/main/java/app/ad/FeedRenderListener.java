/*
 * Reacts to the rendering of a mediated feed ad. On success it replaces the container's content
 * with the ad's view and reports success under ID_AD_Express; on failure it only reports error.
 * Clicks and shows are ignored.
 */
package app.ad;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

import adcore.AdUtil;

public final class FeedRenderListener implements MediationExpressRenderListener {
    public final FeedAdController feedController;
    public final TTFeedAd feedAd;

    public FeedRenderListener(FeedAdController feedAdController, TTFeedAd feedAd) {
        this.feedController = feedAdController;
        this.feedAd = feedAd;
    }

    @Override 
    public final void onAdClick() {
    }

    @Override 
    public final void onAdShow() {
    }

    @Override 
    public final void onRenderFail(View view, String msg, int code) {
        FeedAdController feedAdController = this.feedController;
        feedAdController.controller.getClass();
        // Nothing is removed from the container on failure, so any earlier content stays visible.
        AdUtil.reportAdEvent(feedAdController.activity, "ID_AD_Express", "error");
    }

    @Override 
    public final void onRenderSuccess(View view, float width, float height, boolean isExpress) {
        // The view shown is taken from the feed ad itself, not from the view argument of this
        // callback.
        View adView = this.feedAd.getAdView();
        FeedAdController feedAdController = this.feedController;
        BannerAdController bannerAdController = feedAdController.controller;
        bannerAdController.getClass();
        ViewGroup viewGroup = feedAdController.container;
        // Clearing before addView leaves the new ad view as the container's content instead of
        // stacking it beside an older one.
        AdUtil.clearContainer(viewGroup);
        viewGroup.addView(adView);
        bannerAdController.getClass();
        AdUtil.reportAdEvent(feedAdController.activity, "ID_AD_Express", "success");
    }
}
