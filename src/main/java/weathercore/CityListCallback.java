/*
 * Turns each WeatherCity in the answer into a DbWeatherCity row, inserts the rows through
 * CityDbHelper, then reports to the listener through WeatherManager.
 */
package weathercore;

import com.valtaza.weather.lib.WeatherManager;
import com.valtaza.weather.lib.model.bean.DbWeatherCity;
import com.valtaza.weather.lib.model.db.CityDbHelper;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;
import stark.common.apis.base.WeatherCity;

/**
 * Stores the downloaded city list in weather.db, then tells the listener whether the weather may
 * now be fetched.
 */
public final class CityListCallback implements ResultCallback {
    public final WeatherListener listener;

    public CityListCallback(WeatherListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(boolean success, String msg, Object data) {
        List<DbWeatherCity> cities = new ArrayList<>();
        // Null data leaves the list empty, so an empty list is inserted and the listener is told
        // false.
        if (data != null) {
            for (Object item : (List<?>) data) {
                WeatherCity city = (WeatherCity) item;
                DbWeatherCity row = new DbWeatherCity();
                row.id = city.id;
                row.province = city.province;
                row.city = city.city;
                row.district = city.district;
                cities.add(row);
            }
        }
        CityDbHelper.insertCity(cities);
        // Reports true only when the request succeeded and at least one city came back; the insert
        // above runs in every case.
        WeatherManager.handleCallback(listener, success && !cities.isEmpty());
    }
}
