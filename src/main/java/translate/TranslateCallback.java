/*
 * Turns a Baidu translation reply into a TranslateRet and forwards the outcome, message and result
 * to the EventRouter given at construction, once per onResult call.
 */
package translate;

import app.monitor.EventRouter;

import android.text.TextUtils;

import java.util.List;

import stark.common.basic.retrofit.BaseApi;
import stark.common.other.bean.TranslateRet;
import stark.common.other.bean.baidu.BdTranslateRet;

/**
 * 文字翻译结果回调
 */
public final class TranslateCallback implements BaseApi.IObserverCallback<BdTranslateRet> {
    public final EventRouter callback;

    public TranslateCallback(EventRouter callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean isSuccess, String msg, BdTranslateRet ret) {
        // A reply that carries a non-empty error_code is treated as a failure, using the service's
        // error message; so is a success with no reply at all.
        if (isSuccess && (ret == null || !TextUtils.isEmpty(ret.getError_code()))) {
            isSuccess = false;
            msg = ret == null ? msg : ret.getError_msg();
        }
        // Reaching here with success means ret is non-null and its error_code is empty, so the
        // reads from ret below cannot hit a null reply.
        if (isSuccess) {
            TranslateRet retInfo = new TranslateRet();
            // Segments are joined with newlines and no trailing one: sources hi and bye give
            // origin hi, a newline, then bye; a null trans_result list yields empty strings.
            StringBuilder origin = new StringBuilder();
            StringBuilder result = new StringBuilder();
            List<BdTranslateRet.TransRet> transRetList = ret.getTrans_result();
            if (transRetList != null) {
                int count = transRetList.size();
                for (int i = 0; i < count; ++i) {
                    BdTranslateRet.TransRet transRet = transRetList.get(i);
                    origin.append(transRet.getSrc());
                    result.append(transRet.getDst());
                    if (i != count - 1) {
                        origin.append("\n");
                        result.append("\n");
                    }
                }
            }
            retInfo.setOrigin(origin.toString());
            retInfo.setResult(result.toString());
            retInfo.setOriLan(ret.getFrom());
            retInfo.setRetLan(ret.getTo());
            // On success this is null or an empty string.
            retInfo.setErrCode(ret.getError_code());
            callback.onResult(isSuccess, msg, retInfo);
        } else {
            // A failure with no reply passes a null result; otherwise only the error code is
            // filled in.
            TranslateRet retInfo = null;
            if (ret != null) {
                retInfo = new TranslateRet();
                retInfo.setErrCode(ret.getError_code());
            }
            callback.onResult(isSuccess, msg, retInfo);
        }
    }
}
