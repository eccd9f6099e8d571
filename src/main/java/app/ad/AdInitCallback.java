/*
 * Passes the ad SDK's initialization outcome to an SdkInitCallback through AdUtil.onInitResult,
 * with false on fail and true on success; the failure code and message are not passed on.
 */
package app.ad;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import adcore.AdUtil;

import flc.ast.SdkInitCallback;

public final class AdInitCallback implements TTAdSdk.Callback {
    public final BannerAdController controller;
    public final SdkInitCallback initCallback;

    public AdInitCallback(BannerAdController bannerAdController, SdkInitCallback initCallback) {
        this.controller = bannerAdController;
        this.initCallback = initCallback;
    }

    @Override
    public final void fail(int code, String msg) {
        // Calling getClass acts as a null check: a null controller throws before any result is
        // reported.
        this.controller.getClass();
        AdUtil.onInitResult(this.initCallback, false);
    }

    @Override
    public final void success() {
        this.controller.getClass();
        AdUtil.onInitResult(this.initCallback, true);
    }
}
