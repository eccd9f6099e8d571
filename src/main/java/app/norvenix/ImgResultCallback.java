package app.norvenix;

import stark.common.apis.OcrCallback;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.basic.retrofit.BaseApi;

/**
 * Forwards an image result to an OCR callback. Success is taken from z alone, and error_msg is not
 * examined.
 */
public final class ImgResultCallback implements BaseApi.IObserverCallback {
    public final OcrCallback callback;

    public ImgResultCallback(OcrCallback ocrCallback) {
        this.callback = ocrCallback;
    }

    @Override
    public final void onResult(boolean z, String str, Object obj) {
        BdAiImgRet bdAiImgRet = (BdAiImgRet) obj;
        OcrCallback ocrCallback = this.callback;
        if (z) {
            ocrCallback.onResult(z, str, bdAiImgRet);
        } else {
            ocrCallback.onResult(false, str, null);
        }
    }
}
