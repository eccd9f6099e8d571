package device;

import android.app.AppOpsManager;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.os.Process;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import server.BaiduServer;
import server.ResourceServer;
import server.WeatherServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Device stand-in (not the app's code): starts the server stand-ins on 127.0.0.1, makes the
 * launcher accept pinned widgets, sets up the media store, grants what a person grants on the system's settings pages, and
 * lists the app's widget providers.
 */
final class Servers {
    private Servers() {
    }

    static void start(Context context) throws Exception {
        BaiduServer.start();
        ResourceServer.start(Paths.get("stubs/server/data"), 0).mapHosts("api.example", "resapi.example", "api.callshow.example");
        new WeatherServer(new File("stubs/server/data/weather")).start();
        shadowOf(AppWidgetManager.getInstance(context)).setRequestPinAppWidgetSupported(true);
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    /** A system settings page the app opened: the person allows what it asks. Returns false for other pages. */
    static boolean allow(Context context, String action) {
        if ("android.settings.action.MANAGE_OVERLAY_PERMISSION".equals(action)) {
            ShadowSettings.setCanDrawOverlays(true);
            return true;
        }
        if ("android.settings.action.MANAGE_WRITE_SETTINGS".equals(action)) {
            AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
            shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), context.getPackageName(),
                    AppOpsManager.MODE_ALLOWED);
            return true;
        }
        return false;
    }

    static List<ComponentName> widgetProviders(Context context) {
        List<ComponentName> result = new ArrayList<>();
        for (AppWidgetProviderInfo info : AppWidgetManager.getInstance(context).getInstalledProviders()) {
            result.add(info.provider);
        }
        return result;
    }
}
