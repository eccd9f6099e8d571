/*
 * Handles the result of a banner express-ad request. On error it empties the container and reports
 * error; on a null or empty list it reports ad_null. On success it stores the first ad in the
 * controller, attaches interaction and dislike callbacks, and shows the ad's view as the
 * container's only child. All events go to AdUtil.reportAdEvent under ID_AD_Banner.
 */
package app.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import adcore.AdUtil;

import java.util.List;

public final class BannerAdLoadListener implements TTAdNative.NativeExpressAdListener {
    public final BannerAdController controller;
    public final ViewGroup container;
    public final Activity activity;

    public BannerAdLoadListener(BannerAdController controller, ViewGroup container, Activity activity) {
        this.controller = controller;
        this.container = container;
        this.activity = activity;
    }

    @Override 
    public final void onError(int code, String msg) {
        ViewGroup viewGroup = this.container;
        this.controller.getClass();
        viewGroup.removeAllViews();
        AdUtil.reportAdEvent(this.activity, "ID_AD_Banner", "error");
        LogUtils.d("GMADManager:", code, msg);
    }

    @Override 
    public final void onNativeExpressAdLoad(List list) {
        Activity activity = this.activity;
        BannerAdController controller = this.controller;
        // A null or empty list reports ad_null and leaves both the container and
        // controller.bannerAd unchanged.
        if (list == null || list.isEmpty()) {
            controller.getClass();
            AdUtil.reportAdEvent(activity, "ID_AD_Banner", "ad_null");
            return;
        }
        // Only the first ad is kept; any further ads in the list are ignored.
        controller.bannerAd = (TTNativeExpressAd) list.get(0);
        if (controller.bannerAd != null) {
            View expressAdView = controller.bannerAd.getExpressAdView();
            // The callbacks are attached only once a view exists, so an ad without a view reports
            // ad_null and gets no listeners.
            if (expressAdView == null) {
                AdUtil.reportAdEvent(activity, "ID_AD_Banner", "ad_null");
                return;
            }
            controller.bannerAd.setExpressInteractionListener(new BannerInteractionListener(this));
            controller.bannerAd.setDislikeCallback(activity, new BannerDislikeCallback(this));
            ViewGroup viewGroup = this.container;
            // Clearing first keeps a single ad view in the container when a new load replaces an
            // earlier one.
            viewGroup.removeAllViews();
            viewGroup.addView(expressAdView);
        }
    }
}
