/*
 * Fills the full widget layout from a weather result and pushes it to the widget. It writes the
 * current icon, temperature, condition and today's date, plus five forecast rows of icon and MM/dd
 * label. Unlike the compact layout, the date line comes from the device's current time, not from a
 * forecast entry.
 */
package app.weather.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;

import stark.common.apis.base.Weather;

import callback.ResultCallback;

public final class FullWeatherCallback implements ResultCallback {
    public final WeatherWidgetProvider widget;
    public final RemoteViews views;
    public final Context context;
    public FullWeatherCallback(WeatherWidgetProvider widgetProvider, RemoteViews remoteViews, Context context) {
        this.widget = widgetProvider;
        this.views = remoteViews;
        this.context = context;
    }
    @Override
    public final void onResult(boolean success, String message, Object result) {
        Weather weather = (Weather) result;
        if (weather == null) {
            // A null result returns before any view is touched.
            return;
        }
        // dayIconRes serves both the current code and each entry's daytime code.
        int iconRes = WeatherWidgetProvider.dayIconRes(weather.realtime.wid);
        RemoteViews rv = this.views;
        rv.setImageViewResource(2131362379, iconRes);
        StringBuilder buf = new StringBuilder();
        buf.append(weather.realtime.temperature);
        buf.append("°c");
        rv.setTextViewText(2131363674, buf.toString());
        rv.setTextViewText(2131363667, weather.realtime.info);
        // Formats the current moment as the full weekday name followed by yyyy/MM/dd.
        rv.setTextViewText(2131363666, TimeUtils.getNowString(new SimpleDateFormat("EEEE yyyy/MM/dd")));
        // Entries 0 through 4 are read, so the forecast list needs at least five entries or the
        // call throws before the update is pushed.
        rv.setImageViewResource(2131362380, WeatherWidgetProvider.dayIconRes(weather.future.get(0).wid.day));
        rv.setTextViewText(2131363668, WeatherWidgetProvider.formatDayLabel(this.widget, weather.future.get(0).date));
        rv.setImageViewResource(2131362381, WeatherWidgetProvider.dayIconRes(weather.future.get(1).wid.day));
        rv.setTextViewText(2131363669, WeatherWidgetProvider.formatDayLabel(this.widget, weather.future.get(1).date));
        rv.setImageViewResource(2131362382, WeatherWidgetProvider.dayIconRes(weather.future.get(2).wid.day));
        rv.setTextViewText(2131363670, WeatherWidgetProvider.formatDayLabel(this.widget, weather.future.get(2).date));
        rv.setImageViewResource(2131362383, WeatherWidgetProvider.dayIconRes(weather.future.get(3).wid.day));
        rv.setTextViewText(2131363671, WeatherWidgetProvider.formatDayLabel(this.widget, weather.future.get(3).date));
        rv.setImageViewResource(2131362384, WeatherWidgetProvider.dayIconRes(weather.future.get(4).wid.day));
        rv.setTextViewText(2131363672, WeatherWidgetProvider.formatDayLabel(this.widget, weather.future.get(4).date));
        // The widget id comes from the provider, so the update targets the widget instance that
        // asked for the load.
        AppWidgetManager.getInstance(context).updateAppWidget(WeatherWidgetProvider.getFullWidgetId(this.widget), rv);
    }
}
