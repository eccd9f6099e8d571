/*
 * Receives display events for a banner ad and logs show, render failure and render success under
 * the GMADManager tag. Only render success reports an event, success under ID_AD_Banner, using the
 * activity kept by the loading listener; clicks are ignored.
 */
package app.ad;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import adcore.AdUtil;

public final class BannerInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final BannerAdLoadListener listener;

    public BannerInteractionListener(BannerAdLoadListener bannerAdLoadListener) {
        this.listener = bannerAdLoadListener;
    }

    @Override 
    public final void onAdClicked(View view, int type) {
    }

    @Override 
    public final void onAdShow(View view, int type) {
        LogUtils.d("GMADManager:", "setExpressInteractionListener --> onAdShow: " + view);
    }

    @Override 
    public final void onRenderFail(View view, String msg, int code) {
        // A render failure is only logged; no event is reported and the container is not touched.
        LogUtils.d("GMADManager:", "setExpressInteractionListener --> onRenderFail: " + msg + ", " + code);
    }

    @Override 
    public final void onRenderSuccess(View view, float width, float height) {
        LogUtils.d("GMADManager:", "setExpressInteractionListener --> onRenderSuccess: " + view);
        BannerAdLoadListener bannerAdLoadListener = this.listener;
        bannerAdLoadListener.controller.getClass();
        // Success is reported on render rather than on load, so it counts ads that actually
        // rendered.
        AdUtil.reportAdEvent(bannerAdLoadListener.activity, "ID_AD_Banner", "success");
    }
}
