/*
 * Dispatches one broadcast to a handler chosen by the actionId given at construction, with target
 * holding the object that handler works on. Action 0 turns battery-change extras into a percentage
 * on a BatteryState, and 1 posts a refresh task to a ViewRefresher's handler. Action 2 classifies
 * the active network into a numeric kind for a ConnectivityListener, and 3 to 5 push a clock,
 * countdown or calendar widget model through the shared AppWidgetViewManager. Action 6 adds a
 * widget view, and any other id schedules a delayed task on the home screen. The receiver keeps no
 * state beyond its two final fields.
 */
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
import android.os.BatteryManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.valtaza.appwidget.lib.AppWidgetAdder;
import com.valtaza.appwidget.lib.AppWidgetViewManager;

import flc.ast.HomeActivity;
import flc.ast.HomeDelayedTask;
import flc.ast.databinding.ActivityHomeBinding;

import java.util.concurrent.Executor;

public final class ActionReceiver extends BroadcastReceiver {

    /**
     * Selects the branch of onReceive: 0 to 6 have their own cases and every other value reaches
     * the default branch.
     */
    public final int actionId;
    public final Object target;

    /**
     * Nothing here ties target to actionId; onReceive casts target to the type its branch needs,
     * so a mismatch throws ClassCastException when the broadcast arrives, except in action 0 where
     * the try block swallows it.
     */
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
                    // Any other action is ignored and percent keeps its previous value.
                    if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
                        // A missing level reads as 0 and a missing scale as 100, so an intent
                        // without these extras sets percent to 0.
                        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
                        BatteryState batteryState = (BatteryState) this.target;
                        // The ratio is computed in float and then truncated: level 37 with scale
                        // 50 gives 3700.0 / 50 = 74, and level 1 with scale 3 gives 33.33, stored
                        // as 33. Any Throwable, such as a failed cast of target, leaves percent
                        // unchanged.
                        batteryState.percent = (int) ((level * 100.0f) / scale);
                    }
                } catch (Throwable t) {
                }
                return;
            case 1:
                ViewRefresher refresher = (ViewRefresher) this.target;
                // Only posts a SafeRunnable built from the refresher and 4 to the refresher's
                // handler, so the work runs later on that handler's thread rather than inside
                // onReceive.
                refresher.handler.post(new SafeRunnable(refresher, 4));
                return;
            case 2:
                // 0 = unknown, 1 = offline, otherwise the kind of the active connection
                int networkType;
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = null;
                // A missing ConnectivityManager and a SecurityException from getActiveNetworkInfo
                // both end as unknown (0), while a present manager with no connected network ends
                // as offline (1).
                boolean available = connectivityManager != null;
                if (available) {
                    try {
                        info = connectivityManager.getActiveNetworkInfo();
                    } catch (SecurityException e) {
                        available = false;
                    }
                }
                if (!available) {
                    networkType = 0;
                } else if (info == null || !info.isConnected()) {
                    networkType = 1;
                } else {
                    int type = info.getType();
                    // The three mobile ConnectivityManager types are classified by their
                    // TelephonyManager subtype: GPRS and EDGE give 3, the other listed
                    // subtypes give 4, LTE gives 5, IWLAN gives 2 like Wi-Fi, and NR gives 9 only
                    // on API 29 and later.
                    if (type == ConnectivityManager.TYPE_MOBILE || type == ConnectivityManager.TYPE_MOBILE_DUN
                            || type == ConnectivityManager.TYPE_MOBILE_HIPRI) {
                        switch (info.getSubtype()) {
                            case TelephonyManager.NETWORK_TYPE_GPRS:
                            case TelephonyManager.NETWORK_TYPE_EDGE:
                                networkType = 3;
                                break;
                            case TelephonyManager.NETWORK_TYPE_UMTS:
                            case TelephonyManager.NETWORK_TYPE_CDMA:
                            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                            case TelephonyManager.NETWORK_TYPE_1xRTT:
                            case TelephonyManager.NETWORK_TYPE_HSDPA:
                            case TelephonyManager.NETWORK_TYPE_HSUPA:
                            case TelephonyManager.NETWORK_TYPE_HSPA:
                            case TelephonyManager.NETWORK_TYPE_IDEN:
                            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                            case TelephonyManager.NETWORK_TYPE_EHRPD:
                            case TelephonyManager.NETWORK_TYPE_HSPAP:
                            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                                networkType = 4;
                                break;
                            case TelephonyManager.NETWORK_TYPE_LTE:
                                networkType = 5;
                                break;
                            case TelephonyManager.NETWORK_TYPE_IWLAN:
                                networkType = 2;
                                break;
                            case TelephonyManager.NETWORK_TYPE_NR:
                                // Below 29 an NR subtype reports 0, the same value as unknown.
                                networkType = TsStreamType.sdkInt >= 29 ? 9 : 0;
                                break;
                            default:
                                // Any mobile subtype not listed above, including one this switch
                                // does not recognise, gives 6.
                                networkType = 6;
                                break;
                        }
                    } else if (type == ConnectivityManager.TYPE_WIFI) {
                        networkType = 2;
                    } else if (type == ConnectivityManager.TYPE_WIMAX) {
                        networkType = 5;
                    } else if (type != ConnectivityManager.TYPE_ETHERNET) {
                        networkType = 8;
                    } else {
                        networkType = 7;
                    }
                }
                ConnectivityListener listener = (ConnectivityListener) this.target;
                // On 31 and later a result of 5 is not dispatched here; a SignalCallback wrapping
                // the listener is registered on the main executor and unregistered in the same
                // step, and only if that throws a RuntimeException is 5 dispatched directly. Every
                // other result goes straight to dispatchNetworkType.
                if (TsStreamType.sdkInt >= 31 && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        SignalCallback signalCallback = new SignalCallback(listener);
                        Executor executor = context.getMainExecutor();
                        telephonyManager.registerTelephonyCallback(executor, signalCallback);
                        telephonyManager.unregisterTelephonyCallback(signalCallback);
                    } catch (RuntimeException e) {
                        ConnectivityListener.dispatchNetworkType(listener, 5);
                    }
                } else {
                    ConnectivityListener.dispatchNetworkType(listener, networkType);
                }
                return;
            case 3:
                AppWidgetViewManager viewManager = AppWidgetViewManager.getInstance();
                ClockWidgetModel clockWidgetModel = (ClockWidgetModel) this.target;
                // Cases 3, 4 and 5 differ only in the model type; each hands the model to
                // updateAppWidgetView2Db before calling the model's own update with the receiving
                // context.
                viewManager.updateAppWidgetView2Db(clockWidgetModel);
                clockWidgetModel.update(context);
                return;
            case 4:
                AppWidgetViewManager countdownViewManager = AppWidgetViewManager.getInstance();
                CountdownWidgetModel countdownWidgetModel = (CountdownWidgetModel) this.target;
                countdownViewManager.updateAppWidgetView2Db(countdownWidgetModel);
                countdownWidgetModel.update(context);
                return;
            case 5:
                AppWidgetViewManager calendarViewManager = AppWidgetViewManager.getInstance();
                CalendarWidgetModel calendarWidgetModel = (CalendarWidgetModel) this.target;
                calendarViewManager.updateAppWidgetView2Db(calendarWidgetModel);
                calendarWidgetModel.update(context);
                return;
            case 6:
                // Both extras default to -1 when absent, and the values are logged before use.
                int layoutId = intent.getIntExtra("code", -1);
                int appWidgetId = intent.getIntExtra("appWidgetId", -1);
                Log.i(AppWidgetAdder.getTag(), "onReceive: layoutId = " + layoutId + ", appWidgetId = " + appWidgetId);
                // A view is added only when the manager returns null for this appWidgetId; an
                // existing view for that id is left as it is.
                if (AppWidgetViewManager.getInstance().getAppWidgetView(appWidgetId) == null) {
                    ((AppWidgetAdder) this.target).addAppWidgetView(layoutId, appWidgetId);
                }
                return;
            default:
                // Reached by any actionId outside 0 to 6; it acts only when the boolean extra data
                // is true, and an absent extra counts as false.
                if (intent.getBooleanExtra("data", false)) {
                    ActivityHomeBinding binding = ((HomeActivity) this.target).mDataBinding;
                    // The HomeDelayedTask receives this receiver and runs 800 ms later through the
                    // container view's message queue, not inside onReceive.
                    binding.container.postDelayed(new HomeDelayedTask(this), 800L);
                }
        }
    }
}
