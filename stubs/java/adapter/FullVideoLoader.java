package adapter;

import com.kwad.sdk.api.KsFullScreenVideoAd;

/** Stand-in for the GroMore Kuaishou adapter's full-screen video loader (renamed internal): the loaded ad. */
public class FullVideoLoader {
    public KsFullScreenVideoAd fullScreenVideoAd;
}
