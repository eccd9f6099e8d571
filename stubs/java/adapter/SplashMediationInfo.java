package adapter;

import com.kwad.sdk.api.KsInterstitialAd;

/** Stand-in for the GroMore Kuaishou adapter's interstitial loader (renamed internal): the loaded ad. */
public class SplashMediationInfo {
    public KsInterstitialAd interstitialAd;
}
