package weathercore;

/**
 * Who waits for the city list before a weather widget may fetch weather (see
 * WeatherManager.handleCallback).
 */
public interface WeatherListener {
}
