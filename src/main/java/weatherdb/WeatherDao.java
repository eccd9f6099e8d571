package weatherdb;

import com.valtaza.weather.lib.model.bean.DbWeatherCity;

import java.util.List;

/**
 * Room DAO for the city table of weather.db.
 */
public interface WeatherDao {
    void insert(List<DbWeatherCity> list);

    List<DbWeatherCity> queryAll();
}
