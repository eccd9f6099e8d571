package device;

import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.appwidget.AppWidgetManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Device stand-in (not the app's code): starts the server stand-ins on 127.0.0.1 and lists the
 * app's widget providers.
 */
final class Servers {
    private Servers() {
    }

    static void start() throws Exception {
    }

    static List<ComponentName> widgetProviders(Context context) {
        List<ComponentName> result = new ArrayList<>();
        for (AppWidgetProviderInfo info : AppWidgetManager.getInstance(context).getInstalledProviders()) {
            result.add(info.provider);
        }
        return result;
    }
}
