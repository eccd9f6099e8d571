package adapter;

import com.kwad.sdk.api.KsRewardVideoAd;

/** Stand-in for the GroMore Kuaishou adapter's reward video loader (renamed internal): the loaded ad. */
public class RewardVideoLoader {
    public KsRewardVideoAd rewardVideoAd;
}
