package core;

/**
 * Stand-in for a crash/analytics SDK's environment (renamed internal): the one the app runs in.
 */
public final class Environment {
    private static final Environment CURRENT = new Environment();

    private Environment() {
    }

    public static Environment current() {
        return CURRENT;
    }
}
