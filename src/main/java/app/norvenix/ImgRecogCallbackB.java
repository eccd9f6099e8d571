/*
 * Reports an image-recognition response to an ImgRecogCallback, downgrading a transport success to
 * failure whenever the body's error_msg is non-empty. In that case the error text replaces the
 * message and the body is still passed along. Transport failure always gives false and null.
 */
package app.norvenix;

import android.text.TextUtils;

import stark.common.apis.baidu.bean.BdAiBaseRet;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.imgrecog.baidu.ImgRecogCallback;
import stark.common.basic.retrofit.BaseApi;

public final class ImgRecogCallbackB implements BaseApi.IObserverCallback {
    public final ImgRecogCallback callback;

    public ImgRecogCallbackB(ImgRecogCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean success, String msg, Object data) {
        BdAiBaseRet bdAiBaseRet = (BdAiImgRet) data;
        if (success) {
            // If success is true and the body is null, this throws.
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
