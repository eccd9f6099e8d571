package stark.common.apis;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import callback.ResultCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stark.common.apis.base.Weather;
import stark.common.apis.base.WeatherCity;

/**
 * Stand-in for the maker's framework weather API (not served): asks the weather server
 * (host weatherapi.example, pointed at the local stand-in by stubs.HostMap) for the city list,
 * the weather of a city and its living index, and hands the result to the callback on the main
 * thread: (true, reason, data) when the server answers error_code 0, else (false, reason, null).
 */
public class WeatherApi {
    private static final String BASE = "http://weatherapi.example/simpleWeather/";
    private final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(stubs.HostMap.interceptor()).build();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    public void getWeatherCityList(LifecycleOwner owner, ResultCallback callback) {
        request("cityList", null, new TypeToken<List<WeatherCity>>() {
        }.getType(), callback);
    }

    public void getCityWeather(LifecycleOwner owner, String city, ResultCallback callback) {
        request("query", city, Weather.class, callback);
    }

    public void getWeatherLivingIndex(LifecycleOwner owner, String city, ResultCallback callback) {
        request("life", city, new TypeToken<Map<String, Object>>() {
        }.getType(), callback);
    }

    private void request(String path, String city, final Type type, final ResultCallback callback) {
        HttpUrl.Builder url = HttpUrl.parse(BASE + path).newBuilder();
        if (city != null) {
            url.addQueryParameter("city", city);
        }
        client.newCall(new Request.Builder().url(url.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, false, e.getMessage(), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
                    String reason = body.has("reason") ? body.get("reason").getAsString() : null;
                    JsonElement result = body.get("result");
                    if (body.get("error_code").getAsInt() != 0 || result == null || result.isJsonNull()) {
                        deliver(callback, false, reason, null);
                    } else {
                        deliver(callback, true, reason, gson.fromJson(result, type));
                    }
                } catch (RuntimeException e) {
                    deliver(callback, false, e.getMessage(), null);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliver(final ResultCallback callback, final boolean success, final String msg, final Object data) {
        if (callback == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(success, msg, data);
            }
        });
    }
}
