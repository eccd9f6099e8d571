package stark.common.apis.base;

import java.util.List;

/**
 * Stand-in for the maker's framework weather result bean (not served): the weather of one city,
 * now (realtime) and for the coming days (future), as the weather server answers it.
 */
public class Weather {
    public String city;
    public Realtime realtime;
    public List<Future> future;

    public static class Realtime {
        public String temperature;
        public String info;
        /** Two-digit weather code, e.g. "00" sunny, "03" shower. */
        public String wid;
    }

    public static class Future {
        /** yyyy-MM-dd */
        public String date;
        public String temperature;
        public String weather;
        public Wid wid;
    }

    public static class Wid {
        public String day;
        public String night;
    }
}
