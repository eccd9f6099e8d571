package app.monitor;

import android.content.Context;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the crash SDK's common-params provider (renamed internal): the device facts every
 * report carries.
 */
public class CrashDataProvider {
    public final Context context;

    public CrashDataProvider(Context context) {
        this.context = context;
    }

    public Map<String, Object> getCommonParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("os", "Android");
        params.put("os_version", Build.VERSION.RELEASE);
        params.put("device_model", Build.MODEL);
        return params;
    }
}
