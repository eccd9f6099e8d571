package stark.common.apis;

/** Stand-in for the maker's result callback of an image request (human segmentation). */
public interface ImageCallbackHub<T> {
    void onResult(boolean success, String msg, T result);
}
