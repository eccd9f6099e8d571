package dates;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date texts for the widgets.
 */
public final class DateFormatter {
    private DateFormatter() {
    }

    /** Now, in the given SimpleDateFormat pattern (device locale). */
    public static String formatNow(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    /** The day count followed by its unit, built in sb, e.g. 12 and "天" give "12天". */
    public static String formatDays(long days, String unit, StringBuilder sb) {
        sb.append(days).append(unit);
        return sb.toString();
    }
}
