package com.bytedance.sdk.openadsdk.mediation.ad;

/** Stand-in for the Pangle mediation part of an ad request. */
public final class MediationAdSlot {
    private final MediationSplashRequestInfo splashRequestInfo;

    MediationAdSlot(MediationSplashRequestInfo splashRequestInfo) {
        this.splashRequestInfo = splashRequestInfo;
    }

    /**
     * Only the splash fallback request can be set; the real Pangle MediationAdSlot.Builder takes
     * many more mediation settings.
     */
    public static final class Builder {
        private MediationSplashRequestInfo splashRequestInfo;

        public Builder setMediationSplashRequestInfo(MediationSplashRequestInfo info) {
            this.splashRequestInfo = info;
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot(splashRequestInfo);
        }
    }
}
