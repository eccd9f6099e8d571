/*
 * Fills the forecast widget layout from a weather result and pushes it to the widget. It writes
 * the current icon, temperature and condition text, then an icon and an MM/dd label for each of
 * the first four forecast entries. Icons come from nightIconRes, which maps codes the same way as
 * dayIconRes.
 */
package app.weather.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import stark.common.apis.base.Weather;

import callback.ResultCallback;

public final class ForecastWeatherCallback implements ResultCallback {
    public final WeatherWidgetProvider widget;
    public final RemoteViews views;
    public final Context context;
    public ForecastWeatherCallback(WeatherWidgetProvider widgetProvider, RemoteViews remoteViews, Context context) {
        this.widget = widgetProvider;
        this.views = remoteViews;
        this.context = context;
    }
    @Override
    public final void onResult(boolean success, String message, Object result) {
        Weather weather = (Weather) result;
        // A null result leaves the widget unchanged.
        if (weather == null) {
            return;
        }
        // The current icon uses the realtime code, while the day rows below use each entry's
        // daytime code wid.day.
        int iconRes = WeatherWidgetProvider.nightIconRes(weather.realtime.wid);
        RemoteViews remoteViews = this.views;
        remoteViews.setImageViewResource(2131362386, iconRes);
        StringBuilder buf = new StringBuilder();
        buf.append(weather.realtime.temperature);
        buf.append("°c");
        remoteViews.setTextViewText(2131363686, buf.toString());
        remoteViews.setTextViewText(2131363680, weather.realtime.info);
        // Both this label and the first day row's label come from entry 0's date.
        remoteViews.setTextViewText(2131363679, WeatherWidgetProvider.formatForecastDayLabel(this.widget, weather.future.get(0).date));
        // Entries 0 through 3 are read, so a list with fewer than four entries throws
        // IndexOutOfBoundsException before anything is pushed.
        remoteViews.setImageViewResource(2131362387, WeatherWidgetProvider.nightIconRes(weather.future.get(0).wid.day));
        remoteViews.setTextViewText(2131363681, WeatherWidgetProvider.formatForecastDayLabel(this.widget, weather.future.get(0).date));
        remoteViews.setImageViewResource(2131362388, WeatherWidgetProvider.nightIconRes(weather.future.get(1).wid.day));
        remoteViews.setTextViewText(2131363682, WeatherWidgetProvider.formatForecastDayLabel(this.widget, weather.future.get(1).date));
        remoteViews.setImageViewResource(2131362389, WeatherWidgetProvider.nightIconRes(weather.future.get(2).wid.day));
        remoteViews.setTextViewText(2131363683, WeatherWidgetProvider.formatForecastDayLabel(this.widget, weather.future.get(2).date));
        remoteViews.setImageViewResource(2131362390, WeatherWidgetProvider.nightIconRes(weather.future.get(3).wid.day));
        remoteViews.setTextViewText(2131363684, WeatherWidgetProvider.formatForecastDayLabel(this.widget, weather.future.get(3).date));
        // All views go out in one update, after every field is set.
        AppWidgetManager.getInstance(context).updateAppWidget(WeatherWidgetProvider.getForecastWidgetId(widget), remoteViews);
    }
}
