package com.kwad.sdk.api;

/** Stand-in for a loaded Kuaishou interstitial ad (the stand-ins never hand one out): its listener slot. */
public interface KsInterstitialAd {
    void setAdInteractionListener(AdInteractionListener listener);

    interface AdInteractionListener {
    }
}
