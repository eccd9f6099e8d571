package com.bytedance.sdk.openadsdk.core.component.reward.dispatch;

import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.model.AdInfo;

/** Stands in for the ad SDK's handler of template-drawn reward ads (SDK internal). */
public final class TemplateRewardHandler extends RewardHandler {

    public TemplateRewardHandler(TTBaseVideoActivity activity, AdInfo adInfo) {
        super(activity, adInfo);
    }

    public static boolean isSupported(TTBaseVideoActivity activity, AdInfo adInfo) {
        return activity != null && adInfo != null && adInfo.template;
    }
}
