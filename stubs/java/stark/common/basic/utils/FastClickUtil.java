package stark.common.basic.utils;

import android.os.SystemClock;

/**
 * Stand-in for the maker's framework FastClickUtil (not served): tells a click that follows the
 * previous one within 500 ms.
 */
public class FastClickUtil {
    private static final long INTERVAL = 500;
    private static long sLastClick = -INTERVAL;

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - sLastClick < INTERVAL;
        if (!fast) {
            sLastClick = now;
        }
        return fast;
    }
}
