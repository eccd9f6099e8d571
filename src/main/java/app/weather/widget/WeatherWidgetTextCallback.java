/*
 * Writes only the realtime temperature, with "°c" appended, and the condition text into the
 * RemoteViews. It then updates the widget id that WeatherWidgetProvider.getDefaultWidgetTextId
 * returns for the provider. The success flag and message are ignored, and a null result returns
 * before any view changes.
 */
package app.weather.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import callback.ResultCallback;

import stark.common.apis.base.Weather;

public final class WeatherWidgetTextCallback implements ResultCallback {
    public final RemoteViews remoteViews;
    public final WeatherWidgetProvider widget;
    public final Context context;

    public WeatherWidgetTextCallback(WeatherWidgetProvider widget, RemoteViews remoteViews, Context context) {
        this.widget = widget;
        this.remoteViews = remoteViews;
        this.context = context;
    }

    @Override
    public final void onResult(boolean success, String message, Object result) {
        Weather weather = (Weather) result;
        if (weather == null) {
            return;
        }
        // realtime must be non-null here. A temperature of 25 is shown as "25°c".
        this.remoteViews.setTextViewText(2131363612, weather.realtime.temperature + "°c");
        this.remoteViews.setTextViewText(2131363602, weather.realtime.info);
        AppWidgetManager.getInstance(this.context).updateAppWidget(WeatherWidgetProvider.getDefaultWidgetTextId(this.widget), this.remoteViews);
    }
}
