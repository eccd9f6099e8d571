package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

/** Stand-in for a loaded Kuaishou draw ad (the stand-ins never hand one out): its view. */
public interface KsDrawAd {
    View getDrawView(Context context);
}
