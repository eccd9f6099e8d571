package stark.common.apis.stk;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import stark.common.basic.retrofit.IReqRetCallback;

/**
 * Stand-in for the maker's usage statistics of keyed APIs: each call (API, success, amount used)
 * is recorded in the log instead of on the maker's statistics server.
 */
public final class ApiStatisticApi {
    private static final ApiStatisticApi INSTANCE = new ApiStatisticApi();

    public static ApiStatisticApi instance() {
        return INSTANCE;
    }

    public void apiCall(LifecycleOwner owner, KeyType keyType, boolean success, int count, IReqRetCallback<Boolean> callback) {
        Log.i("ApiStatisticApi", keyType + (success ? " success " : " failure ") + count);
        if (callback != null) {
            callback.onResult(true, null, true);
        }
    }
}
