package util;

import android.content.Context;

/**
 * Stands in for the crash SDK's global state holder (renamed internal): the application context
 * it was started with.
 */
public final class CrashSdk {
    public static Context appContext;

    private CrashSdk() {
    }
}
