package com.kwad.sdk.api;

/** Stand-in for a loaded Kuaishou native ad (the stand-ins never hand one out): its listener slot. */
public interface KsNativeAd {
    void setVideoPlayListener(VideoPlayListener listener);

    interface VideoPlayListener {
    }
}
