package com.bytedance.sdk.openadsdk.core.component.reward.dispatch;

import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.model.AdInfo;

/** Stands in for the ad SDK's handler of generic reward ads (SDK internal). It takes any ad. */
public final class GenericRewardHandler extends RewardHandler {
    public static final int REWARD_TYPE = 0;

    public GenericRewardHandler(TTBaseVideoActivity activity, AdInfo adInfo) {
        super(activity, adInfo);
    }

    public static boolean isSupported(AdInfo adInfo) {
        return adInfo != null;
    }

    public static int getRewardType(AdInfo adInfo) {
        return REWARD_TYPE;
    }
}
