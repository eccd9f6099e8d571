package crashlog;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the crash SDK's report header (renamed internal): a JSON object that starts with the
 * app's package name and takes app info and common params.
 */
public class JsonHeader {
    public final JSONObject json = new JSONObject();

    public static JsonHeader create(Context context) {
        JsonHeader header = new JsonHeader();
        header.putAll(Collections.singletonMap("package", context.getPackageName()));
        return header;
    }

    public void putAppInfo(Map appInfo) {
        putAll(appInfo);
    }

    /** Params given as a map are copied in; anything else carries none. */
    public void putCommonParams(Object commonParams) {
        if (commonParams instanceof Map) {
            putAll((Map) commonParams);
        }
    }

    private void putAll(Map<?, ?> values) {
        for (Map.Entry<?, ?> entry : values.entrySet()) {
            try {
                json.put(String.valueOf(entry.getKey()), entry.getValue());
            } catch (JSONException e) {
                // a non-finite number is left out
            }
        }
    }
}
