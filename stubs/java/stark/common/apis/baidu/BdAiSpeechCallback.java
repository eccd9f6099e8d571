package stark.common.apis.baidu;

/** Stand-in for the maker's result callback of a short speech recognition request. */
public interface BdAiSpeechCallback<T> {
    void onResult(boolean success, String msg, T result);
}
