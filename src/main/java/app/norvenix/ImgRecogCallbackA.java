/*
 * Reports an image-recognition response to an ImgRecogCallback. A transport success whose body has
 * a non-empty error_msg is turned into failure, with that text as the message and the body kept.
 * An empty error_msg gives true and the transport message. Transport failure gives false and null
 * data.
 */
package app.norvenix;

import android.text.TextUtils;

import stark.common.apis.baidu.bean.BdAiBaseRet;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.imgrecog.baidu.ImgRecogCallback;
import stark.common.basic.retrofit.BaseApi;

public final class ImgRecogCallbackA implements BaseApi.IObserverCallback {
    public final ImgRecogCallback callback;

    public ImgRecogCallbackA(ImgRecogCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean success, String msg, Object data) {
        BdAiBaseRet bdAiBaseRet = (BdAiImgRet) data;
        if (success) {
            if (!TextUtils.isEmpty(bdAiBaseRet.getError_msg())) {
                callback.onResult(false, bdAiBaseRet.getError_msg(), bdAiBaseRet);
            } else {
                callback.onResult(true, msg, bdAiBaseRet);
            }
        } else {
            callback.onResult(false, msg, null);
        }
    }
}
