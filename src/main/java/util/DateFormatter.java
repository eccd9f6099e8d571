package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small date and text helpers of the editors and widgets: the current time in a pattern, a day
 * count with its unit, and joined strings.
 */
public final class DateFormatter {

    private DateFormatter() {
    }

    /** Now in the given SimpleDateFormat pattern, e.g. "yyyy-MM-dd" gives "2024-03-05". */
    public static String formatNow(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /** The day count followed by its unit, appended to sb: 12 and "天" give "12天". */
    public static String formatDays(long days, String unit, StringBuilder sb) {
        return sb.append(days).append(unit).toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** A builder that starts with first followed by second, for further appends. */
    public static StringBuilder newBuilder(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
