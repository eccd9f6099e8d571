package stark.common.basic.retrofit;

/**
 * Stand-in for the maker's framework request callback (stark.common.basic.retrofit.IReqRetCallback,
 * not served): receives the outcome of one server request on the main thread.
 */
public interface IReqRetCallback<T> {
    /**
     * @param success whether the server answered with data
     * @param msg the server's message, or the error's
     * @param data the answer's data, null on failure
     */
    void onResult(boolean success, String msg, T data);
}
