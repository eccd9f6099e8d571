/*
 * Turns a human-segmentation response into an ImageCallbackHub result. When the transport succeeds
 * but the body carries a non-empty error_msg, it reports false with that text and still passes the
 * body. With an empty error_msg it reports true with the transport message. On transport failure
 * it reports false, the message and null.
 */
package app.norvenix;

import android.text.TextUtils;

import stark.common.apis.ImageCallbackHub;
import stark.common.apis.baidu.bean.BdAiBaseRet;
import stark.common.apis.baidu.bean.BdAiHmSegRet;
import stark.common.basic.retrofit.BaseApi;

public final class HumanSegCallback implements BaseApi.IObserverCallback {
    public final ImageCallbackHub callback;

    public HumanSegCallback(ImageCallbackHub callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean success, String msg, Object data) {
        BdAiBaseRet bdAiBaseRet = (BdAiHmSegRet) data;
        if (success) {
            // With success true the body must not be null, because getError_msg is called on it
            // directly.
            if (!TextUtils.isEmpty(bdAiBaseRet.getError_msg())) {
                callback.onResult(false, bdAiBaseRet.getError_msg(), bdAiBaseRet);
            } else {
                callback.onResult(true, msg, bdAiBaseRet);
            }
        } else {
            callback.onResult(false, msg, null);
        }
    }
}
