/*
 * When the user picks a dislike reason for a banner, removes every view from the container held by
 * the loading listener, which hides the ad; cancel and show do nothing.
 */
package app.ad;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public final class BannerDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final BannerAdLoadListener listener;

    public BannerDislikeCallback(BannerAdLoadListener bannerAdLoadListener) {
        this.listener = bannerAdLoadListener;
    }

    @Override 
    public final void onCancel() {
    }

    @Override 
    public final void onSelected(int position, String value, boolean enforce) {
        BannerAdLoadListener bannerAdLoadListener = this.listener;
        ViewGroup viewGroup = bannerAdLoadListener.container;
        // getClass throws on a null controller before the container is cleared.
        bannerAdLoadListener.controller.getClass();
        viewGroup.removeAllViews();
    }

    @Override 
    public final void onShow() {
    }
}
