package app.ad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import adcore.AdUtil;

import flc.ast.SdkInitCallback;

import stark.common.core.appconfig.PermissionConfig;

/**
 * The app's ad manager: starts the ad SDK with the privacy switch and loads the banner of an ad
 * slot.
 */
public final class BannerAdController {
    public TTNativeExpressAd bannerAd;

    /** Starts the ad SDK; every device data permission follows config, the outcome goes to initCallback. */
    public void init(Context context, PermissionConfig config, SdkInitCallback initCallback) {
        AdUtil adUtil = AdConfigHolder.instance;
        TTAdSdk.init(context, new TTAdConfig.Builder().appId(adUtil.config.idApp())
                .customController(new AdCustomController(config, 0)).debug(adUtil.debug).build());
        TTAdSdk.start(new AdInitCallback(this, initCallback));
    }

    /** Loads an express banner as wide as the screen into container. */
    public void loadBanner(Activity activity, ViewGroup container) {
        float density = activity.getResources().getDisplayMetrics().density;
        float widthDp = activity.getResources().getDisplayMetrics().widthPixels / density;
        AdSlot adSlot = new AdSlot.Builder().setCodeId(AdConfigHolder.instance.config.idBanner())
                .setExpressViewAcceptedSize(widthDp, 0).build();
        TTAdSdk.getAdManager().createAdNative(activity)
                .loadBannerExpressAd(adSlot, new BannerAdLoadListener(this, container, activity));
    }
}
