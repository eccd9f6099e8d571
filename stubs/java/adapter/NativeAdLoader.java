package adapter;

import com.kwad.sdk.api.KsNativeAd;

/** Stand-in for the GroMore Kuaishou adapter's native ad loader (renamed internal): the loaded ad. */
public class NativeAdLoader {
    public KsNativeAd nativeAd;
}
