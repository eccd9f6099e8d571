package crashsdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.provider.Settings;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the crash SDK's global state (renamed internal, also named crash.CrashSdk by its
 * callers): the context it was started with, the providers of app info and device id (by default
 * read from that context's package and settings; empty without one), and its monitor.
 */
public final class CrashSdk {
    public static Context context;

    public static AppInfoProvider appInfoProvider = CrashSdk::packageAppInfo;

    public static final Monitor monitor = new Monitor();

    private static DeviceIdProvider deviceIdProvider = () -> context == null ? null
            : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

    private CrashSdk() {
    }

    public static DeviceIdProvider getDeviceIdProvider() {
        return deviceIdProvider;
    }

    private static Map<String, Object> packageAppInfo() {
        Map<String, Object> info = new HashMap<>();
        if (context != null) {
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                info.put("version_name", packageInfo.versionName);
                info.put("version_code", packageInfo.versionCode);
            } catch (Exception e) {
                // no package info: no app info
            }
        }
        return info;
    }

    public interface AppInfoProvider {
        Map<String, Object> getAppInfo();
    }

    public interface DeviceIdProvider {
        String getDeviceId();
    }

    /** The SDK's runtime monitor; the stand-in watches nothing, so a refresh has nothing to renew. */
    public static final class Monitor {
        public void refresh() {
        }
    }
}
