package app.norvenix;

import android.text.TextUtils;

import stark.common.apis.baidu.bean.BdAiBaseRet;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.imgrecog.baidu.ImgRecogCallback;
import stark.common.basic.retrofit.BaseApi;

/**
 * Same forwarding as ImgRecogCallbackA, but for a separate request site.
 */
public final class ImgRecogCallbackC implements BaseApi.IObserverCallback {
    public final ImgRecogCallback callback;

    public ImgRecogCallbackC(ImgRecogCallback imgRecogCallbackC) {
        this.callback = imgRecogCallbackC;
    }

    @Override
    public final void onResult(boolean z, String str, Object obj) {
        BdAiBaseRet bdAiBaseRet = (BdAiImgRet) obj;
        ImgRecogCallback imgRecogCallbackCA = this.callback;
        if (z) {
            // A non-empty error_msg is reported as false, and the body is still attached.
            if (!TextUtils.isEmpty(bdAiBaseRet.getError_msg())) {
                imgRecogCallbackCA.onResult(false, bdAiBaseRet.getError_msg(), bdAiBaseRet);
            } else {
                imgRecogCallbackCA.onResult(true, str, bdAiBaseRet);
            }
        } else {
            imgRecogCallbackCA.onResult(false, str, null);
        }
    }
}
