/*
 * Only the app id, privacy controller and debug flag can be set here; the real Pangle
 * TTAdConfig.Builder takes many more start settings, such as the app name.
 */
package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle SDK start settings: the app id, the privacy controller and debug. */
public final class TTAdConfig {
    public final String appId;
    public final TTCustomController customController;
    public final boolean debug;

    TTAdConfig(Builder builder) {
        this.appId = builder.appId;
        this.customController = builder.customController;
        this.debug = builder.debug;
    }

    public static final class Builder {
        private String appId;
        private TTCustomController customController;
        private boolean debug;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder customController(TTCustomController customController) {
            this.customController = customController;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
