package com.bytedance.sdk.openadsdk.mediation.manager;

/** Stand-in for the mediation state of a Pangle splash ad. */
public interface MediationSplashManager {
    boolean isReady();
}
