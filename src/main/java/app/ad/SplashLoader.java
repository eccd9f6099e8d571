/*
 * Requests a splash ad sized to the full screen. It converts the screen width to dp, adds the
 * status bar to the screen height, and builds a mediation slot from the configured lowest splash
 * id when one is set. The SDK then gets all of this with a SplashAdListener and the configured
 * timeout. The debug flag of the shared AdUtil swaps the code id for a fixed test id.
 */
package app.ad;

import android.content.res.Resources;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.valtaza.more.SplashCallback;

import adcore.AdUtil;

import splash.SplashReporter;

import stark.common.basic.utils.DensityUtil;
import stark.common.core.splash.ADBaseSplashActivity;

public final class SplashLoader extends SplashReporter {
    @Override 
    public final void loadSplash(ADBaseSplashActivity activity, FrameLayout frameLayout, String codeId, SplashCallback callback) {
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        // Width is read from the system display metrics while density comes from the activity's
        // resources; a non-positive density is replaced with 1 so the division stays defined.
        float screenWidthPx = Resources.getSystem().getDisplayMetrics().widthPixels;
        float density = activity.getResources().getDisplayMetrics().density;
        if (density <= 0.0f) {
            density = 1.0f;
        }
        // Example: 1080 px at density 3.0 gives 360 + 0.5 = 360.5 dp.
        float widthDp = (screenWidthPx / density) + 0.5f;
        // Full screen height in pixels, status bar included
        int screenHeightPx = DensityUtil.getStatusBarHeight(activity) + Resources.getSystem().getDisplayMetrics().heightPixels;
        float heightDensity = activity.getResources().getDisplayMetrics().density;
        MediationAdSlot mediationAdSlot = null;
        if (heightDensity <= 0.0f) {
            heightDensity = 1.0f;
        }
        // AdConfigHolder.instance supplies both the configured ids and the debug flag used below.
        AdUtil adUtil = AdConfigHolder.instance;
        // With no lowest splash id the mediation slot stays null, and the request is built with
        // that null slot.
        if (!TextUtils.isEmpty(adUtil.config.idSplashLowest())) {
            SplashRequestInfo requestInfo = new SplashRequestInfo("pangle", adUtil.config.idSplashLowest(), adUtil.config.idApp(), null);
            mediationAdSlot = new MediationAdSlot.Builder().setMediationSplashRequestInfo(requestInfo).build();
        }
        cSJLoad(adNative, adUtil, widthDp, screenHeightPx, heightDensity, mediationAdSlot, codeId, callback, activity, frameLayout);
    }

    private void cSJLoad(TTAdNative adNative, AdUtil adUtil, float widthDp, int screenHeightPx, float heightDensity, MediationAdSlot mediationAdSlot, String codeId, SplashCallback callback, ADBaseSplashActivity activity, FrameLayout frameLayout) {
        // Height is converted like width, e.g. 2400 px plus an 80 px status bar at density 3.0
        // gives 2480 / 3 + 0.5 ≈ 827.17 dp, while the image size is passed in raw pixels.
        adNative.loadSplashAd(new AdSlot.Builder().setCodeId(adUtil.debug ? "YOUR_TEST_SPLASH_CODE_ID" : codeId).setExpressViewAcceptedSize(widthDp, (screenHeightPx / heightDensity) + 0.5f).setImageAcceptedSize(Resources.getSystem().getDisplayMetrics().widthPixels, screenHeightPx).setMediationAdSlot(mediationAdSlot).build(), new SplashAdListener(this, activity, callback, frameLayout), adUtil.config.idSplashTimeout());
    }
}
