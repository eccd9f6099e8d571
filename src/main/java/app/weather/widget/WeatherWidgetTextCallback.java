package app.weather.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import callback.ResultCallback;

import stark.common.apis.base.Weather;

/**
 * Shows only the temperature and the description on the text widget. No icon or date is set here.
 */
public final class WeatherWidgetTextCallback implements ResultCallback {
    public final RemoteViews remoteViews;
    public final WeatherWidgetProvider user;
    public final Context context;

    public WeatherWidgetTextCallback(WeatherWidgetProvider weatherWidgetProvider, RemoteViews remoteViews, Context context) {
        this.user = weatherWidgetProvider;
        this.remoteViews = remoteViews;
        this.context = context;
    }

    @Override
    public final void onResult(boolean z, String str, Object obj) {
        Weather weather = (Weather) obj;
        if (weather == null) {
            return;
        }
        this.remoteViews.setTextViewText(2131363612, weather.realtime.temperature + "°c");
        this.remoteViews.setTextViewText(2131363602, weather.realtime.info);
        AppWidgetManager.getInstance(this.context).updateAppWidget(WeatherWidgetProvider.getDefaultWidgetTextId(this.user), this.remoteViews);
    }
}
