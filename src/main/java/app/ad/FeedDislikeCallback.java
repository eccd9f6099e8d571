/*
 * When a dislike reason is chosen for a feed ad, clears the feed controller's container through
 * AdUtil.clearContainer and then destroys its feed ad; cancel and show do nothing.
 */
package app.ad;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import adcore.AdUtil;

public final class FeedDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final FeedAdController feedController;

    public FeedDislikeCallback(FeedAdController feedAdController) {
        this.feedController = feedAdController;
    }

    @Override 
    public final void onCancel() {
    }

    @Override 
    public final void onSelected(int position, String value, boolean enforce) {
        FeedAdController feedAdController = this.feedController;
        feedAdController.controller.getClass();
        // The container is cleared before the ad is destroyed, so the ad's view is detached first.
        AdUtil.clearContainer(feedAdController.container);
        feedAdController.controller.getClass();
        AdUtil.destroyAd(feedAdController.feedAd);
    }

    @Override 
    public final void onShow() {
    }
}
