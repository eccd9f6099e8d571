/*
 * Passes a business-licence OCR response from a BaseApi observer on to an OcrCallback. On success
 * it forwards the flag, message and cast body. On failure it sends false, the message and null.
 * error_msg in the body is never checked.
 */
package app.norvenix;

import stark.common.apis.OcrCallback;
import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;
import stark.common.basic.retrofit.BaseApi;

public final class BusinessLicenseCallback implements BaseApi.IObserverCallback {
    public final OcrCallback callback;

    public BusinessLicenseCallback(OcrCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean success, String msg, Object data) {
        BdAiOcrBusinessLicenseRet bdAiOcrBusinessLicenseRet = (BdAiOcrBusinessLicenseRet) data;
        if (success) {
            callback.onResult(success, msg, bdAiOcrBusinessLicenseRet);
        } else {
            callback.onResult(false, msg, null);
        }
    }
}
