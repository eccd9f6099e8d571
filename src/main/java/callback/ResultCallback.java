package callback;

import stark.common.basic.retrofit.IReqRetCallback;

/**
 * Result of a request: whether it worked, its message, and its data (null on failure).
 */
public interface ResultCallback extends IReqRetCallback<Object> {
    @Override
    void onResult(boolean success, String msg, Object data);
}
