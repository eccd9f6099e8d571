package stark.common.basic.retrofit;

/** Stand-in for the maker's request result callback: success, a message and the result. */
public interface IReqRetCallback<T> {
    void onResult(boolean success, String msg, T result);
}
