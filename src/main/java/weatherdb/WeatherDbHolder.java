package weatherdb;

import com.valtaza.weather.lib.model.db.WeatherDatabase;

/**
 * Process-wide holder of weather.db, reached through the static instance field.
 */
public final class WeatherDbHolder {
    public static WeatherDbHolder instance;
    public WeatherDatabase database;
}
