package app.norvenix;

import stark.common.apis.OcrCallback;
import stark.common.apis.baidu.bean.BdAiOcrIdCardRet;
import stark.common.basic.retrofit.BaseApi;

/**
 * Forwards an ID-card OCR result. Unlike the image callbacks, it does not check error_msg.
 */
public final class IdCardCallback implements BaseApi.IObserverCallback {
    public final OcrCallback callback;

    public IdCardCallback(OcrCallback ocrCallback) {
        this.callback = ocrCallback;
    }

    @Override
    public final void onResult(boolean z, String str, Object obj) {
        BdAiOcrIdCardRet bdAiOcrIdCardRet = (BdAiOcrIdCardRet) obj;
        OcrCallback ocrCallback = this.callback;
        if (z) {
            ocrCallback.onResult(z, str, bdAiOcrIdCardRet);
        } else {
            // On failure it passes null instead of whatever body was received.
            ocrCallback.onResult(false, str, null);
        }
    }
}
