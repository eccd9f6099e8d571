package stark.common.apis;

/** Stand-in for the maker's result callback of an OCR request. */
public interface OcrCallback<T> {
    void onResult(boolean success, String msg, T result);
}
