package adapter;

import android.content.Context;
import android.view.View;

import com.kwad.sdk.api.KsDrawAd;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the GroMore Kuaishou adapter's draw ad (renamed internal): the loaded ad, the
 * context it renders in, its view and container; the mediation side hears the render size.
 */
public abstract class DrawNativeAd {
    public KsDrawAd drawAd;
    public WeakReference<Context> contextRef;
    public View drawView;
    public View container;

    public abstract void notifyRenderSuccess(float width, float height);
}
