/*
 * Provides one process-wide static map, created empty with zero initial capacity.
 */
package app.ad;

import java.util.HashMap;

public abstract class AdCache {
    public static final HashMap cache = new HashMap(0);
}
