package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;
import stubs.HostMap;

/**
 * Stand-in for the maker's framework resource api (stark.common.api.StkResApi, not served): asks the
 * resource server for a tag's child tags, a tag's resources, and the resources of a tag set that
 * match a keyword, a page at a time. The answer reaches the callback on the main thread, unless its
 * owner is destroyed by then.
 */
public class StkResApi {

    /** The server's answer: code 0 with the data, or another code with the message. */
    static class Result<T> {
        int code;
        String message;
        T data;
    }

    interface Service {
        @GET
        Call<Result<List<StkTagResBean>>> getTagList(@Url String url, @QueryMap Map<String, Object> params);

        @GET
        Call<Result<List<StkResBean>>> getResourceList(@Url String url, @QueryMap Map<String, Object> params);
    }

    private static Service sService;

    private static synchronized Service service() {
        if (sService == null) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            sService = new Retrofit.Builder()
                    .baseUrl("http://api.example/")
                    .client(new OkHttpClient.Builder().addInterceptor(HostMap.interceptor()).build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainHandler::post)
                    .build()
                    .create(Service.class);
        }
        return sService;
    }

    /** Paging parameters: page counts from 1, pageSize items a page. */
    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", pageSize);
        return map;
    }

    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, Object> params,
            IReqRetCallback<? super List<StkTagResBean>> callback) {
        service().getTagList(url, params).enqueue(new ResultCallback<>(owner, callback));
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params,
            IReqRetCallback<? super List<StkResBean>> callback) {
        service().getResourceList(url, params).enqueue(new ResultCallback<>(owner, callback));
    }

    public static void getTagResourceSetsList(LifecycleOwner owner, String url, String keyword,
            Map<String, Object> params, IReqRetCallback<? super List<StkResBean>> callback) {
        Map<String, Object> query = new HashMap<>(params);
        query.put("keyword", keyword);
        service().getResourceList(url, query).enqueue(new ResultCallback<>(owner, callback));
    }

    private static class ResultCallback<T> implements Callback<Result<T>> {
        private final LifecycleOwner mOwner;
        private final IReqRetCallback<? super T> mCallback;

        ResultCallback(LifecycleOwner owner, IReqRetCallback<? super T> callback) {
            mOwner = owner;
            mCallback = callback;
        }

        private boolean ownerGone() {
            return mOwner != null && mOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED;
        }

        @Override
        public void onResponse(Call<Result<T>> call, Response<Result<T>> response) {
            if (ownerGone() || mCallback == null) {
                return;
            }
            Result<T> result = response.body();
            if (response.isSuccessful() && result != null && result.code == 0) {
                mCallback.onResult(true, result.message, result.data);
            } else {
                mCallback.onResult(false, result != null ? result.message : response.message(), null);
            }
        }

        @Override
        public void onFailure(Call<Result<T>> call, Throwable t) {
            if (!ownerGone() && mCallback != null) {
                mCallback.onResult(false, t.getMessage(), null);
            }
        }
    }
}
