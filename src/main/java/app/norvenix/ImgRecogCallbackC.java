/*
 * Reports an image-recognition response to an ImgRecogCallback. A non-empty error_msg in a
 * successful response becomes a failure carrying that text and the body. An empty one becomes
 * success with the original message. Transport failure yields false and null data.
 */
package app.norvenix;

import android.text.TextUtils;

import stark.common.apis.baidu.bean.BdAiBaseRet;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.imgrecog.baidu.ImgRecogCallback;
import stark.common.basic.retrofit.BaseApi;

public final class ImgRecogCallbackC implements BaseApi.IObserverCallback {
    public final ImgRecogCallback callback;

    public ImgRecogCallbackC(ImgRecogCallback callback) {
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
