package stark.common.apis;

/**
 * Stand-in for the maker's framework API entry (not served): hands out the API clients.
 */
public class ApiManager {
    private static WeatherApi sWeatherApi;

    public static synchronized WeatherApi weatherApi() {
        if (sWeatherApi == null) {
            sWeatherApi = new WeatherApi();
        }
        return sWeatherApi;
    }
}
