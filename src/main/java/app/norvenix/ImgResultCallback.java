package app.norvenix;

import stark.common.apis.OcrCallback;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.basic.retrofit.BaseApi;

/**
 * Forwards an image result to an OCR callback. Success is taken from success alone, and error_msg is not
 * examined.
 */
public final class ImgResultCallback implements BaseApi.IObserverCallback {
    public final OcrCallback callback;

    public ImgResultCallback(OcrCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean success, String msg, Object data) {
        BdAiImgRet bdAiImgRet = (BdAiImgRet) data;
        if (success) {
            callback.onResult(success, msg, bdAiImgRet);
        } else {
            callback.onResult(false, msg, null);
        }
    }
}
