package stark.common.other.baidu.translate;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import stark.common.apis.stk.KeyType;
import stark.common.basic.retrofit.IReqRetCallback;
import stubs.HostMap;

/**
 * Stand-in for the maker's key helper of Baidu translation: the app id and secret are fetched from
 * the maker's key server (pointed at the local stand-in by {@link HostMap}) and kept; a refresh
 * fetches them again.
 */
public class BdTranslateApiHelper {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().addInterceptor(HostMap.interceptor()).build();

    private KeyInfo keyInfo;

    public static class KeyInfo {
        public String appid;
        public String secret;
    }

    public void getKeyInfo(LifecycleOwner owner, KeyType keyType, boolean refresh, final IReqRetCallback<KeyInfo> callback) {
        if (keyInfo != null && !refresh) {
            if (callback != null) {
                callback.onResult(true, null, keyInfo);
            }
            return;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        Request request = new Request.Builder().url("https://api.stkkey.example/key?type=" + keyType.name()).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> {
                    if (callback != null) {
                        callback.onResult(false, e.getMessage(), null);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                KeyInfo info = response.isSuccessful() ? new Gson().fromJson(response.body().string(), KeyInfo.class) : null;
                int code = response.code();
                response.close();
                main.post(() -> {
                    if (info != null) {
                        keyInfo = info;
                    }
                    if (callback != null) {
                        callback.onResult(info != null, info != null ? null : "key server: " + code, info);
                    }
                });
            }
        });
    }
}
