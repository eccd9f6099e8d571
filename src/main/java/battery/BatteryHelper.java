package battery;

import android.content.Context;
import android.os.BatteryManager;

/**
 * The battery level shown by the battery previews and widgets, read again by each update.
 */
public final class BatteryHelper {
    /** Charge in percent (0 to 100) at the last update. */
    public static int level;

    private BatteryHelper() {
    }

    public static void update(Context context) {
        BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        if (batteryManager != null) {
            level = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        }
    }
}
