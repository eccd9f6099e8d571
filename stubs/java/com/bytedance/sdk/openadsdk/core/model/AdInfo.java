package com.bytedance.sdk.openadsdk.core.model;

/**
 * Stands in for the ad SDK's ad description (SDK internal): which reward kind the ad is and
 * whether it is drawn from a template.
 */
public class AdInfo {
    /** The reward kind, one of the reward handlers' REWARD_TYPE values. */
    public int rewardType;
    public boolean template;
}
