package crashlog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the crash SDK's report body (renamed internal): named values of one crash report.
 */
public class ReportParams {
    public final JSONObject json = new JSONObject();

    public ReportParams put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            // a null key or a non-finite number is left out
        }
        return this;
    }
}
