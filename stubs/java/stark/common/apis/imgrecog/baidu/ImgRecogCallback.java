package stark.common.apis.imgrecog.baidu;

/** Stand-in for the maker's result callback of an image recognition request. */
public interface ImgRecogCallback<T> {
    void onResult(boolean success, String msg, T result);
}
