/*
 * Static entry points for weather data. initCityData checks the local city table through
 * CityDbHelper: if the table is empty it fetches the list from the weather API through a
 * CityListCallback, otherwise it reports success through handleCallback. getWeather and
 * getWeatherLivingIndex trim the address, reject an empty one, drop one trailing 市, 区 or 县, and
 * forward the request to the weather API.
 */
package com.valtaza.weather.lib;

import dialog.SelTimeDialogListener;

import weathercore.CityListCallback;
import weathercore.WeatherListener;

import callback.ResultCallback;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import app.weather.widget.BaseWeatherWidget;

import com.valtaza.weather.lib.model.db.CityDbHelper;

import stark.common.apis.ApiManager;

/**
 * 天气的调用入口
 */
@Keep
public class WeatherManager {

    /**
     * The listener is flagged true at once when the city table already has rows. Only an empty
     * table triggers a fetch.
     */
    public static void initCityData(WeatherListener listener) {
        if (!CityDbHelper.hasCityData()) {
            loadCityData(listener);
        } else {
            handleCallback(listener, true);
        }
    }

    /**
     * A null listener is ignored. Any other listener must be a SelTimeDialogListener whose target
     * is a BaseWeatherWidget, or the casts throw ClassCastException.
     */
    public static void handleCallback(WeatherListener listener, boolean success) {
        if (listener != null) {
            ((BaseWeatherWidget) ((SelTimeDialogListener) listener).target).loadOnUpdate = success;
        }
    }

    private static void loadCityData(WeatherListener listener) {
        // The listener is wrapped in a CityListCallback instead of being called here, and the
        // first argument is passed as null.
        ApiManager.weatherApi().getWeatherCityList(null, new CityListCallback(listener));
    }

    // 通过地址获取天气
    public static void getWeather(LifecycleOwner owner, @NonNull String address, ResultCallback callback) {
        // trim() throws NullPointerException on a null address. An address made only of spaces
        // trims to empty and is rejected below, silently when the callback is null.
        address = address.trim();
        if (TextUtils.isEmpty(address)) {
            if (callback != null) {
                callback.onResult(false, "The param error.", null);
            }
            return;
        }
        // The last character is compared with 市, 区 and 县. On a match, it is dropped before the
        // request.
        char lastChar = address.charAt(address.length() - 1);
        if (lastChar == '市' || lastChar == '区' || lastChar == '县') {
            // For example, "深圳市" is requested as "深圳", while "北京" is sent unchanged.
            address = address.substring(0, address.length() - 1);
        }
        ApiManager.weatherApi().getCityWeather(owner, address, callback);
    }

    // 通过地址获取生活指数
    public static void getWeatherLivingIndex(LifecycleOwner owner, @NonNull String address, ResultCallback callback) {
        address = address.trim();
        if (TextUtils.isEmpty(address)) {
            if (callback != null) {
                callback.onResult(false, "The param error.", null);
            }
            return;
        }
        // Same trimming and suffix rule as getWeather, so "朝阳区" is requested as "朝阳".
        char lastChar = address.charAt(address.length() - 1);
        if (lastChar == '市' || lastChar == '区' || lastChar == '县') {
            address = address.substring(0, address.length() - 1);
        }
        ApiManager.weatherApi().getWeatherLivingIndex(owner, address, callback);
    }
}
