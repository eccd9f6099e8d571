package com.kwad.sdk.api;

/** Stand-in for a loaded Kuaishou full-screen video ad (the stand-ins never hand one out): its listener slot. */
public interface KsFullScreenVideoAd {
    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    interface FullScreenVideoAdInteractionListener {
    }
}
