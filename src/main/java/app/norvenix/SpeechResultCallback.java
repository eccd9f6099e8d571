package app.norvenix;

import stark.common.apis.baidu.BdAiSpeechCallback;
import stark.common.apis.baidu.bean.BdAiSpeechRet;
import stark.common.basic.retrofit.BaseApi;

/**
 * Passes the speech-recognition response on to the speech callback. Success is taken from the
 * transport flag alone.
 */
public final class SpeechResultCallback implements BaseApi.IObserverCallback {
    public final BdAiSpeechCallback callback;

    public SpeechResultCallback(BdAiSpeechCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean success, String msg, Object data) {
        BdAiSpeechRet bdAiSpeechRet = (BdAiSpeechRet) data;
        if (success) {
            callback.onResult(success, msg, bdAiSpeechRet);
        } else {
            // On failure the body is replaced with null.
            callback.onResult(false, msg, null);
        }
    }
}
