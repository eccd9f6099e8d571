package com.bytedance.sdk.openadsdk.core.component.reward.dispatch;

import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.model.AdInfo;

/** Stands in for the ad SDK's handler of playable reward ads (SDK internal). */
public final class PlayableRewardHandler extends RewardHandler {
    public static final int REWARD_TYPE = 2;

    public PlayableRewardHandler(TTBaseVideoActivity activity, AdInfo adInfo) {
        super(activity, adInfo);
    }

    public static boolean isSupported(AdInfo adInfo) {
        return adInfo != null && adInfo.rewardType == REWARD_TYPE;
    }

    public static int getRewardType(AdInfo adInfo) {
        return REWARD_TYPE;
    }
}
