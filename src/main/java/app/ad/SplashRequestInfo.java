package app.ad;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;

/** The fallback splash request of the mediation SDK (ad network, slot, app id, app key). */
public final class SplashRequestInfo extends MediationSplashRequestInfo {
    public SplashRequestInfo(String adnName, String slotId, String appId, String appKey) {
        super(adnName, slotId, appId, appKey);
    }
}
