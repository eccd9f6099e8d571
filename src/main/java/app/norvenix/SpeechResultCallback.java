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

    public SpeechResultCallback(BdAiSpeechCallback s) {
        this.callback = s;
    }

    @Override
    public final void onResult(boolean z, String str, Object obj) {
        BdAiSpeechRet bdAiSpeechRet = (BdAiSpeechRet) obj;
        BdAiSpeechCallback SResult = this.callback;
        if (z) {
            SResult.onResult(z, str, bdAiSpeechRet);
        } else {
            // On failure the body is replaced with null.
            SResult.onResult(false, str, null);
        }
    }
}
