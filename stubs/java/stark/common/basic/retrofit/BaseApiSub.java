package stark.common.basic.retrofit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import stubs.HostMap;

/**
 * Stand-in for the maker's base of one remote API: builds the Retrofit service once (JSON bodies,
 * RxJava observables) over the subclass's client or a plain one. Hosts go through
 * {@link HostMap}, which points them at the local stand-ins.
 */
public abstract class BaseApiSub<T> {
    private T apiService;

    public abstract T createApiService();

    /** The client to use, or null for a plain one. */
    public abstract OkHttpClient setClient();

    public synchronized T getApiService() {
        if (apiService == null) {
            apiService = createApiService();
        }
        return apiService;
    }

    public Retrofit initRetrofit(String baseUrl) {
        OkHttpClient client = setClient();
        OkHttpClient.Builder builder = client == null ? new OkHttpClient.Builder() : client.newBuilder();
        return new Retrofit.Builder().baseUrl(baseUrl)
                .client(builder.addInterceptor(HostMap.interceptor()).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }
}
