package adcore;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import flc.ast.SdkInitCallback;

/**
 * Stand-in for the maker's ad module helper around the Pangle SDK: the app's ad settings, the SDK
 * start outcome, ad event reports (logged) and the clean-up of ad slots.
 */
public final class AdUtil {
    public final AdConfig config;
    public boolean debug;

    public AdUtil(AdConfig config) {
        this.config = config;
    }

    public static void onInitResult(SdkInitCallback callback, boolean success) {
        Log.i("AdUtil", "ad sdk start: " + (success ? "success" : "fail"));
        if (callback != null) {
            callback.onInitResult(success);
        }
    }

    public static void reportAdEvent(Activity activity, String eventId, String status) {
        Log.i("AdUtil", eventId + ": " + status + " on " + activity.getClass().getSimpleName());
    }

    public static void clearContainer(ViewGroup container) {
        if (container != null) {
            container.removeAllViews();
        }
    }

    public static void destroyAd(TTFeedAd ad) {
        if (ad != null) {
            ad.destroy();
        }
    }
}
