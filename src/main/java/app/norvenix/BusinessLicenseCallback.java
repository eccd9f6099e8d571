package app.norvenix;

import stark.common.apis.OcrCallback;
import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;
import stark.common.basic.retrofit.BaseApi;

/**
 * Forwards a business-licence OCR result. Any error_msg in a successful response reaches the
 * caller as success.
 */
public final class BusinessLicenseCallback implements BaseApi.IObserverCallback {
    public final OcrCallback callback;

    public BusinessLicenseCallback(OcrCallback ocrCallbackA) {
        this.callback = ocrCallbackA;
    }

    @Override
    public final void onResult(boolean z, String str, Object obj) {
        BdAiOcrBusinessLicenseRet bdAiOcrBusinessLicenseRet = (BdAiOcrBusinessLicenseRet) obj;
        OcrCallback ocrCallbackAA = this.callback;
        if (z) {
            ocrCallbackAA.onResult(z, str, bdAiOcrBusinessLicenseRet);
        } else {
            // On failure only the message is passed on.
            ocrCallbackAA.onResult(false, str, null);
        }
    }
}
