package app.monitor;

import tasks.SafeRunnable;

import media.ViewRefresher;

import util.ConnectivityListener;
import util.SignalCallback;
import util.TsStreamType;

import clockwidget.ClockWidgetModel;

import app.widget.countdown.CountdownWidgetModel;

import widget.CalendarWidgetModel;

import battery.BatteryState;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.valtaza.appwidget.lib.AppWidgetAdder;
import com.valtaza.appwidget.lib.AppWidgetViewManager;

import flc.ast.HomeActivity;
import flc.ast.HomeDelayedTask;
import flc.ast.databinding.ActivityHomeBinding;

import java.util.concurrent.Executor;

/**
 * actionId decides both the behaviour and the expected type of target, so the two must be passed
 * together.
 */
public final class ActionReceiver extends BroadcastReceiver {

    public final int actionId;
    public final Object target;

    public ActionReceiver(Object target, int actionId) {
        super();
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.actionId) {
            case 0:
                try {
                    String action = intent.getAction();
                    if ("android.intent.action.BATTERY_CHANGED".equals(action)) {
                        int level = intent.getIntExtra("level", 0);
                        // A missing scale defaults to 100, which reads the level as a percent
                        // directly. Example: level 45 of scale 50 gives 90.
                        int scale = intent.getIntExtra("scale", 100);
                        BatteryState bs = (BatteryState) this.target;
                        bs.percent = (int) ((level * 100.0f) / scale);
                    }
                } catch (Throwable t) {
                }
                return;
            case 1:
                ViewRefresher mi = (ViewRefresher) this.target;
                mi.handler.post(new SafeRunnable(mi, 4));
                return;
            case 2:
                // 0 = unknown, 1 = offline, otherwise the kind of the active connection
                int networkType;
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService("connectivity");
                NetworkInfo info = null;
                boolean available = cm != null;
                if (available) {
                    try {
                        info = cm.getActiveNetworkInfo();
                    } catch (SecurityException e) {
                        available = false;
                    }
                }
                if (!available) {
                    networkType = 0;
                } else if (info == null || !info.isConnected()) {
                    networkType = 1;
                } else {
                    NetworkInfo ni = info;
                    int type = ni.getType();
                    // ConnectivityManager types 0, 4 and 5 are mobile variants, classified by
                    // their TelephonyManager subtype: GPRS and EDGE give 3, the other listed
                    // subtypes give 4, LTE gives 5, IWLAN gives 2 like Wi-Fi, and NR gives 9 only
                    // on API 29 and later.
                    if (type == 0 || type == 4 || type == 5) {
                        switch (ni.getSubtype()) {
                            case 1:
                            case 2:
                                networkType = 3;
                                break;
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 14:
                            case 15:
                            case 17:
                                networkType = 4;
                                break;
                            case 13:
                                networkType = 5;
                                break;
                            case 18:
                                networkType = 2;
                                break;
                            case 20:
                                networkType = TsStreamType.sdkInt >= 29 ? 9 : 0;
                                break;
                            default:
                                networkType = 6;
                                break;
                        }
                    } else if (type == 1) {
                        networkType = 2;
                    } else if (type == 6) {
                        networkType = 5;
                    } else if (type != 9) {
                        networkType = 8;
                    } else {
                        networkType = 7;
                    }
                }
                ConnectivityListener listener = (ConnectivityListener) this.target;
                // On API 31 and later an LTE result is not dispatched here. The listener is handed
                // to SignalCallback instead, and only a failed registration dispatches 5 directly.
                if (TsStreamType.sdkInt >= 31 && networkType == 5) {
                    try {
                        TelephonyManager tm = (TelephonyManager) context.getSystemService("phone");
                        SignalCallback cb = new SignalCallback(listener);
                        Executor executor = context.getMainExecutor();
                        tm.registerTelephonyCallback(executor, cb);
                        tm.unregisterTelephonyCallback(cb);
                    } catch (RuntimeException e2) {
                        ConnectivityListener.dispatchNetworkType(listener, 5);
                    }
                } else {
                    ConnectivityListener.dispatchNetworkType(listener, networkType);
                }
                return;
            case 3:
                AppWidgetViewManager instance = AppWidgetViewManager.getInstance();
                ClockWidgetModel clockWidgetModel = (ClockWidgetModel) this.target;
                // The widget view is saved before it is redrawn; the same order is used for all
                // three widget kinds.
                instance.updateAppWidgetView2Db(clockWidgetModel);
                clockWidgetModel.update(context);
                return;
            case 4:
                AppWidgetViewManager instance2 = AppWidgetViewManager.getInstance();
                CountdownWidgetModel weatherWidgetModel = (CountdownWidgetModel) this.target;
                instance2.updateAppWidgetView2Db(weatherWidgetModel);
                weatherWidgetModel.update(context);
                return;
            case 5:
                AppWidgetViewManager instance3 = AppWidgetViewManager.getInstance();
                CalendarWidgetModel calendarWidgetModel = (CalendarWidgetModel) this.target;
                instance3.updateAppWidgetView2Db(calendarWidgetModel);
                calendarWidgetModel.update(context);
                return;
            case 6:
                int layoutId = intent.getIntExtra("code", -1);
                int appWidgetId = intent.getIntExtra("appWidgetId", -1);
                Log.i(AppWidgetAdder.getTag(), "onReceive: layoutId = " + layoutId + ", appWidgetId = " + appWidgetId);
                // A view is added only when none is registered for this widget id, so repeated
                // broadcasts do not create duplicates.
                if (AppWidgetViewManager.getInstance().getAppWidgetView(appWidgetId) == null) {
                    ((AppWidgetAdder) this.target).addAppWidgetView(layoutId, appWidgetId);
                }
                return;
            default:
                // The delayed task runs only when the data extra is true, 800 ms after the
                // broadcast.
                if (intent.getBooleanExtra("data", false)) {
                    ActivityHomeBinding ab = (ActivityHomeBinding) ((HomeActivity) this.target).mDataBinding;
                    ab.container.postDelayed(new HomeDelayedTask(this), 800L);
                }
        }
    }
}
