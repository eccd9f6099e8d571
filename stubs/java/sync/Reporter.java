package sync;

import core.Environment;

/**
 * Stand-in for a crash/analytics SDK's reporter (renamed internal), one per environment. The
 * stand-in SDK collects no records, so a flush has nothing to send.
 */
public final class Reporter {
    private static final Reporter INSTANCE = new Reporter();

    private Reporter() {
    }

    public static Reporter of(Environment environment) {
        return INSTANCE;
    }

    public void flush() {
    }
}
