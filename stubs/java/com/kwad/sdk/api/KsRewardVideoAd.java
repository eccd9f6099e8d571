package com.kwad.sdk.api;

/** Stand-in for a loaded Kuaishou reward video ad (the stand-ins never hand one out): its listener slot. */
public interface KsRewardVideoAd {
    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    interface RewardAdInteractionListener {
    }
}
