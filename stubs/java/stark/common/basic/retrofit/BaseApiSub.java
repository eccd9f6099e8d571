package stark.common.basic.retrofit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import stubs.HostMap;

/**
 * Stands in for the maker framework's per-host API holder (minimal, for the speech request of the
 * tree's TS section parser): a Retrofit service made once for a base URL, its calls sent through
 * the host setting to the server stand-ins.
 */
public abstract class BaseApiSub extends BaseApi {
    private Object apiService;

    public abstract OkHttpClient setClient();

    public abstract Object createApiService();

    public Retrofit initRetrofit(String baseUrl) {
        OkHttpClient client = setClient();
        if (client == null) {
            client = new OkHttpClient.Builder().addInterceptor(HostMap.interceptor()).build();
        }
        return new Retrofit.Builder().baseUrl(baseUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    public synchronized Object getApiService() {
        if (apiService == null) {
            apiService = createApiService();
        }
        return apiService;
    }
}
