/*
 * Pinning happens in two steps. addAppWidget asks the launcher to pin a widget and hands it a
 * broadcast PendingIntent that carries the layout. addAppWidgetView then runs for the pinned id
 * and builds that layout's model. One lazily created instance holds a single piece of state:
 * whether the pin-answer receiver has already been registered on the application context.
 * addAppWidgetView saves the model through AppWidgetViewManager first, then registers the receiver
 * that refreshes the model's kind, and only then draws it for the first time.
 */
package com.valtaza.appwidget.lib;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.blankj.utilcode.util.Utils;

import app.monitor.ActionReceiver;
import app.weather.widget.WeatherWidgetProvider;
import app.widget.countdown.CountdownWidget;
import app.widget.countdown.CountdownWidgetModel;
import clockwidget.ClockWidgetModel;
import widget.CalendarWidgetModel;
import widget.WidgetStyleUpdater;

/**
 * Puts a widget on the home screen: asks the launcher to pin it, and when the launcher answers
 * (the callback broadcast carries "code" = the layout and "appWidgetId"), builds the widget's
 * model for that layout, keeps it, starts its refresh and draws it.
 */
public class AppWidgetAdder {
    /**
     * Returned by getTag, presumably for log or fragment tags outside this class.
     */
    private static final String TAG = "AppWidgetAdder";
    /**
     * Private action of the pin-answer broadcast; the intent that carries it is also limited to
     * this package by setPackage.
     */
    private static final String ACTION_PINNED = "flc.ast.action.APP_WIDGET_PINNED";
    private static AppWidgetAdder sInstance;
    private boolean pinReceiverRegistered;

    /**
     * Synchronized lazy creation, so concurrent first callers still share one instance and one
     * registration flag.
     */
    public static synchronized AppWidgetAdder getInstance() {
        if (sInstance == null) {
            sInstance = new AppWidgetAdder();
        }
        return sInstance;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Registers one receiver for all the given actions on the context passed in; every caller here
     * passes the application context, so receivers live as long as the process.
     */
    private static void register(Context context, BroadcastReceiver receiver, String... actions) {
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        // RECEIVER_NOT_EXPORTED exists from API 33. Below that level, the plain overload is the
        // only one available.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    /** Asks the launcher to pin a widget of providerClass that shows layoutId. */
    public boolean addAppWidget(int layoutId, Class<? extends AppWidgetProvider> providerClass) {
        Context context = Utils.getApp();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // requestPinAppWidget exists from API 26, and the launcher may not support pinning at all;
        // either case returns false without registering anything.
        if (Build.VERSION.SDK_INT < 26 || !manager.isRequestPinAppWidgetSupported()) {
            return false;
        }
        // The flag is checked and set under the lock, so concurrent calls register the pin-answer
        // receiver only once; a second receiver would handle each answer twice.
        synchronized (this) {
            if (!pinReceiverRegistered) {
                register(context, new ActionReceiver(this, 6), ACTION_PINNED);
                pinReceiverRegistered = true;
            }
        }
        // The layout travels as the "code" extra, and the launcher adds the new widget id to this
        // intent when it answers.
        Intent intent = new Intent(ACTION_PINNED).setPackage(context.getPackageName()).putExtra("code", layoutId);
        // Using layoutId as the request code gives each layout its own PendingIntent. Because of
        // FLAG_UPDATE_CURRENT, a repeat request for the same layout reuses that intent and
        // refreshes its extras. On API 31 and up, the PendingIntent must state its mutability, and
        // FLAG_MUTABLE lets the launcher fill in the widget id.
        PendingIntent callback = PendingIntent.getBroadcast(context, layoutId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0));
        // Returns whether the launcher accepted the request, not whether the widget was placed;
        // placement is reported later through the callback.
        return manager.requestPinAppWidget(new ComponentName(context, providerClass), null, callback);
    }

    /** Builds the model that draws layoutId into the pinned widget appWidgetId, keeps it and draws it. */
    public void addAppWidgetView(int layoutId, int appWidgetId) {
        Context context = Utils.getApp();
        BaseAppWidgetView view;
        // Each case value selects the model kind and the style index passed to it. Any value not
        // listed falls to a calendar model that keeps the raw layout id.
        switch (layoutId) {
            case 2131559053: view = new WidgetStyleUpdater(appWidgetId, 0); break;
            case 2131559052: view = new WidgetStyleUpdater(appWidgetId, 1); break;
            case 2131559054: view = new WidgetStyleUpdater(appWidgetId, 2); break;
            case 2131559055: view = new WidgetStyleUpdater(appWidgetId, 3); break;
            case 2131559056: view = new WidgetStyleUpdater(appWidgetId, 4); break;
            case 2131559057: view = new WidgetStyleUpdater(appWidgetId, 5); break;
            case 2131559058: view = new WidgetStyleUpdater(appWidgetId, 6); break;
            case 2131559059: view = new WidgetStyleUpdater(appWidgetId, 7); break;
            case 2131559060: view = new WidgetStyleUpdater(appWidgetId, 8); break;
            case 2131559061: view = new WidgetStyleUpdater(appWidgetId, 9); break;
            case 2131559043: view = new CountdownWidget(appWidgetId, 0); break;
            case 2131559044: view = new CountdownWidget(appWidgetId, 1); break;
            case 2131559045: view = new CountdownWidget(appWidgetId, 2); break;
            case 2131559046: view = new CountdownWidget(appWidgetId, 3); break;
            case 2131559047: view = new CountdownWidget(appWidgetId, 4); break;
            case 2131559048: view = new CountdownWidget(appWidgetId, 5); break;
            case 2131559049: view = new CountdownWidget(appWidgetId, 6); break;
            case 2131559050: view = new CountdownWidget(appWidgetId, 7); break;
            case 2131559051: view = new CountdownWidget(appWidgetId, 8); break;
            case 2131559062: view = new WeatherWidgetProvider(layoutId, 0); break;
            case 2131559063: view = new WeatherWidgetProvider(layoutId, 1); break;
            case 2131559064: view = new WeatherWidgetProvider(layoutId, 2); break;
            case 2131559065: view = new WeatherWidgetProvider(layoutId, 3); break;
            case 2131559066: view = new WeatherWidgetProvider(layoutId, 4); break;
            case 2131559067: view = new WeatherWidgetProvider(layoutId, 5); break;
            default:
                view = new CalendarWidgetModel(appWidgetId, layoutId);
                break;
        }
        view.layoutId = layoutId;
        view.appWidgetId = appWidgetId;
        // The model is saved to memory and its database row before it is drawn. This lets a
        // provider update for this id, even in a new process, find the model through
        // getAppWidgetView.
        AppWidgetViewManager.getInstance().updateAppWidgetView2Db(view);
        // Clocks redraw every minute, countdowns and calendars when the day changes (calendars
        // also with the battery); weather widgets run their own refresh loop.
        if (view instanceof ClockWidgetModel) {
            // TIME_CHANGED is included with the tick, so a manual clock change redraws the widget
            // at once instead of at the next minute.
            register(context, new ActionReceiver(view, 3), Intent.ACTION_TIME_TICK, Intent.ACTION_TIME_CHANGED);
        } else if (view instanceof CountdownWidgetModel) {
            register(context, new ActionReceiver(view, 4), Intent.ACTION_DATE_CHANGED, Intent.ACTION_TIME_CHANGED);
        } else if (view instanceof CalendarWidgetModel) {
            // BATTERY_CHANGED is a sticky broadcast, so this receiver is also called right after
            // registering, with the current battery state.
            register(context, new ActionReceiver(view, 5), Intent.ACTION_DATE_CHANGED, Intent.ACTION_TIME_CHANGED, Intent.ACTION_BATTERY_CHANGED);
        }
        // Draws the widget once right away, without waiting for the first broadcast or provider
        // update.
        view.update(context);
    }
}
