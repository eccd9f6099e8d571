package app.norvenix;

import packet.TsPacket;

import stark.common.apis.baidu.bean.BdAiSpeechRet;
import stark.common.basic.retrofit.BaseApi;

/**
 * Passes the speech-recognition response on to the TsPacket callback. Success is taken from the
 * transport flag alone.
 */
public final class SpeechResultCallback implements BaseApi.IObserverCallback {
    public final TsPacket callback;

    public SpeechResultCallback(TsPacket s) {
        this.callback = s;
    }

    @Override
    public final void onResult(boolean z, String str, Object obj) {
        BdAiSpeechRet bdAiSpeechRet = (BdAiSpeechRet) obj;
        TsPacket SResult = this.callback;
        if (z) {
            SResult.onResult(z, str, bdAiSpeechRet);
        } else {
            // On failure the body is replaced with null.
            SResult.onResult(false, str, null);
        }
    }
}
