package stark.common.apis.base;

/**
 * Stand-in for the maker's framework city bean (not served): one entry of the weather server's
 * city list.
 */
public class WeatherCity {
    public String id;
    public String province;
    public String city;
    public String district;
}
