package report;

import android.util.Log;

/**
 * Stand-in for the crash SDK's report upload (renamed internal): the crash server cannot be had,
 * so the report is logged instead of posted.
 */
public final class ProcessInfo {
    private ProcessInfo() {
    }

    public static void upload(String url, String body, boolean direct) {
        Log.i("CrashUpload", url + " " + body);
    }
}
