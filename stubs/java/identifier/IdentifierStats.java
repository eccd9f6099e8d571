package identifier;

import core.ContextHolder;

/**
 * Stand-in for the device-ID (OAID) SDK's lookup statistics (renamed internal): queries, hits,
 * misses and errors of each identifier, uploaded and zeroed by app.task.DispatchTask case 5.
 */
public class IdentifierStats {
    public static int oaidQueries;
    public static int oaidHits;
    public static int oaidMisses;
    public static int oaidErrors;
    public static int vaidQueries;
    public static int vaidHits;
    public static int vaidMisses;
    public static int vaidErrors;
    public static int aaidQueries;
    public static int aaidHits;
    public static int aaidMisses;
    public static int aaidErrors;

    /** Holds the context the statistics are stored with. */
    public static ContextHolder store = new ContextHolder();

    /** One identifier's counters as "queries,hits,misses,errors". */
    public static String formatStats(IdentifierStats stats, int queries, int hits, int misses, int errors) {
        return queries + "," + hits + "," + misses + "," + errors;
    }
}
