package com.bytedance.sdk.openadsdk.core.component.reward.dispatch;

import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.model.AdInfo;

/**
 * Stands in for the ad SDK's reward handler base (SDK internal): the screen and the ad a
 * reward is handled for.
 */
public abstract class RewardHandler {
    public final TTBaseVideoActivity activity;
    public final AdInfo adInfo;

    public RewardHandler(TTBaseVideoActivity activity, AdInfo adInfo) {
        this.activity = activity;
        this.adInfo = adInfo;
    }
}
