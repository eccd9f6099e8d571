/*
 * Chooses how an ad's reward is handled by asking a fixed chain of handler classes, in order,
 * whether they support the ad, and using the first that does. getRewardType returns that handler's
 * reward type, or -1 when none matches. createHandler builds that handler from the activity and
 * the ad, or returns null. Both methods walk the same order from the video handler to the generic
 * one, but createHandler checks the template handler first, and only that check also looks at the
 * activity.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.dispatch;

import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.model.AdInfo;

/**
 * 激励奖励处理器分发器
 */
public class RewardHandlerDispatcher {

    /**
     * 根据广告信息获取对应的奖励类型
     *
     * @param adInfo 广告信息
     * @return 奖励类型，-1表示不支持
     */
    public static int getRewardType(AdInfo adInfo) {
        // Order decides the result: an ad accepted by several handlers gets the type of the
        // earliest one, so moving a branch can change the type returned for such ads.
        if (VideoRewardHandler.isSupported(adInfo)) {
            return VideoRewardHandler.getRewardType(adInfo);
        } else if (PlayableRewardHandler.isSupported(adInfo)) {
            return PlayableRewardHandler.getRewardType(adInfo);
        } else if (PlayableLandingHandler.isSupported(adInfo)) {
            return PlayableLandingHandler.getRewardType(adInfo);
        } else if (FullScreenRewardHandler.isSupported(adInfo)) {
            return FullScreenRewardHandler.getRewardType(adInfo);
        } else if (EndCardRewardHandler.isSupported(adInfo)) {
            return EndCardRewardHandler.getRewardType(adInfo);
        } else if (InteractionRewardHandler.isSupported(adInfo)) {
            return InteractionRewardHandler.getRewardType(adInfo);
        } else if (CountdownRewardHandler.isSupported(adInfo)) {
            return CountdownRewardHandler.getRewardType(adInfo);
        } else if (DownloadRewardHandler.isSupported(adInfo)) {
            return DownloadRewardHandler.getRewardType(adInfo);
        } else if (GenericRewardHandler.isSupported(adInfo)) {
            return GenericRewardHandler.getRewardType(adInfo);
        }
        // Reached only when every handler in the chain declined the ad.
        return -1;
    }

    /**
     * 根据广告信息创建对应的奖励处理器
     *
     * @param activity 激励视频Activity
     * @param adInfo   广告信息
     * @return 对应的奖励处理器，如果不支持则返回null
     */
    public static RewardHandler createHandler(TTBaseVideoActivity activity, AdInfo adInfo) {
        RewardHandler handler = null;
        // Unlike getRewardType, the template handler is tried before every other handler, so an ad
        // it accepts never reaches the video handler or the ones after it here.
        if (TemplateRewardHandler.isSupported(activity, adInfo)) {
            handler = new TemplateRewardHandler(activity, adInfo);
        } else if (VideoRewardHandler.isSupported(adInfo)) {
            handler = new VideoRewardHandler(activity, adInfo);
        } else if (PlayableRewardHandler.isSupported(adInfo)) {
            handler = new PlayableRewardHandler(activity, adInfo);
        } else if (PlayableLandingHandler.isSupported(adInfo)) {
            handler = new PlayableLandingHandler(activity, adInfo);
        } else if (FullScreenRewardHandler.isSupported(adInfo)) {
            handler = new FullScreenRewardHandler(activity, adInfo);
        } else if (EndCardRewardHandler.isSupported(adInfo)) {
            handler = new EndCardRewardHandler(activity, adInfo);
        } else if (InteractionRewardHandler.isSupported(adInfo)) {
            handler = new InteractionRewardHandler(activity, adInfo);
        } else if (CountdownRewardHandler.isSupported(adInfo)) {
            handler = new CountdownRewardHandler(activity, adInfo);
        } else if (DownloadRewardHandler.isSupported(adInfo)) {
            handler = new DownloadRewardHandler(activity, adInfo);
        } else if (GenericRewardHandler.isSupported(adInfo)) {
            handler = new GenericRewardHandler(activity, adInfo);
        }
        // Still null when no branch matched, and that null goes to the caller.
        return handler;
    }
}
