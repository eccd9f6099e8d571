package app.norvenix;

import android.text.TextUtils;

import stark.common.apis.baidu.bean.BdAiBaseRet;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.imgrecog.baidu.ImgRecogCallback;
import stark.common.basic.retrofit.BaseApi;

/**
 * Same forwarding as ImgRecogCallbackA: transport success plus an empty error_msg is reported as
 * success.
 */
public final class ImgRecogCallbackB implements BaseApi.IObserverCallback {
    public final ImgRecogCallback callback;

    public ImgRecogCallbackB(ImgRecogCallback imgRecogCallbackA) {
        this.callback = imgRecogCallbackA;
    }

    @Override
    public final void onResult(boolean z, String str, Object obj) {
        BdAiBaseRet bdAiBaseRet = (BdAiImgRet) obj;
        ImgRecogCallback imgRecogCallbackAB = this.callback;
        if (z) {
            // If z is true and the body is null, this throws.
            if (!TextUtils.isEmpty(bdAiBaseRet.getError_msg())) {
                imgRecogCallbackAB.onResult(false, bdAiBaseRet.getError_msg(), bdAiBaseRet);
            } else {
                imgRecogCallbackAB.onResult(true, str, bdAiBaseRet);
            }
        } else {
            imgRecogCallbackAB.onResult(false, str, null);
        }
    }
}
