package com.valtaza.appwidget.lib;

import android.content.Context;

/**
 * One placed home-screen widget: the id the launcher gave it and the drawing that fills it. Every
 * widget model (clock, countdown, calendar, weather) is one of these; AppWidgetViewManager keeps
 * them and their rows in AppWidgetDatabase.
 */
public abstract class BaseAppWidgetView {
    public int layoutId;
    public int appWidgetId;

    public BaseAppWidgetView(int layoutId) {
        this.layoutId = layoutId;
    }

    /** Builds the widget's RemoteViews and pushes them to AppWidgetManager for appWidgetId. */
    public abstract void update(Context context);

    /** Stops whatever keeps the widget refreshing. */
    public void destroy() {
    }
}
