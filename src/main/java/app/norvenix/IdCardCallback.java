/*
 * Passes an ID-card OCR response on to an OcrCallback. Success forwards the flag, message and
 * body. Failure sends false, the message and null. Service-level error_msg is not looked at.
 */
package app.norvenix;

import stark.common.apis.OcrCallback;
import stark.common.apis.baidu.bean.BdAiOcrIdCardRet;
import stark.common.basic.retrofit.BaseApi;

public final class IdCardCallback implements BaseApi.IObserverCallback {
    public final OcrCallback callback;

    public IdCardCallback(OcrCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean success, String msg, Object data) {
        BdAiOcrIdCardRet bdAiOcrIdCardRet = (BdAiOcrIdCardRet) data;
        if (success) {
            callback.onResult(success, msg, bdAiOcrIdCardRet);
        } else {
            callback.onResult(false, msg, null);
        }
    }
}
