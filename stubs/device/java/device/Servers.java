package device;

import android.app.AppOpsManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.BatteryManager;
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
 * launcher accept pinned widgets, gives the phone a battery charge, sets up the media store, grants what a person grants on the system's settings pages, and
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
        shadowOf(context.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 76);
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        for (String action : SETTINGS_PAGES) {
            ResolveInfo page = new ResolveInfo();
            page.activityInfo = new ActivityInfo();
            page.activityInfo.packageName = "com.android.settings";
            page.activityInfo.name = action;
            shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                    new Intent(action).setData(Uri.parse("package:" + context.getPackageName())), page);
        }
    }

    /** The system's settings pages that ask a person for a special permission. */
    private static final String[] SETTINGS_PAGES = {
            "android.settings.action.MANAGE_OVERLAY_PERMISSION", "android.settings.action.MANAGE_WRITE_SETTINGS"};

    /** A system settings page the app opened: the person allows what it asks. Returns false for other pages. */
    static boolean allow(Context context, String action) {
        if (SETTINGS_PAGES[0].equals(action)) {
            ShadowSettings.setCanDrawOverlays(true);
            return true;
        }
        if (SETTINGS_PAGES[1].equals(action)) {
            AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
            shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), context.getPackageName(),
                    AppOpsManager.MODE_ALLOWED);
            return true;
        }
        return false;
    }

    static List<ComponentName> widgetProviders(Context context) {
        List<ComponentName> result = new ArrayList<>();
        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.getPackageName());
        for (ResolveInfo info : context.getPackageManager().queryBroadcastReceivers(update, 0)) {
            result.add(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
        }
        return result;
    }
}
