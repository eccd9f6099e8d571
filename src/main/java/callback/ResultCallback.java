package callback;

/**
 * A result callback: whether the call succeeded, its message and its result.
 */
public interface ResultCallback {
    void onResult(boolean success, String msg, Object result);
}
