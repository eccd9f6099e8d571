package splash;

import android.widget.FrameLayout;

import com.valtaza.more.SplashCallback;

import adcore.AdUtil;

import stark.common.core.splash.ADBaseSplashActivity;

/**
 * Stand-in for the maker's splash ad loader base: an implementation loads a splash ad into the
 * frame and calls the callback's onSplashFinish when the app may go on; the outcome is reported as
 * the "ID_AD_Splash" ad event.
 */
public abstract class SplashReporter {
    public abstract void loadSplash(ADBaseSplashActivity activity, FrameLayout frameLayout, String codeId, SplashCallback callback);

    public static void reportSplash(ADBaseSplashActivity activity, String status) {
        AdUtil.reportAdEvent(activity, "ID_AD_Splash", status);
    }
}
