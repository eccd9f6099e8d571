/*
 * Fills the compact widget layout from a weather result and pushes it to the widget. It picks an
 * icon from the current weather code, writes the temperature with a °c suffix, the condition text
 * and a line of weekday plus date built from the first forecast entry. It then hands the views to
 * AppWidgetManager under the provider's widget id.
 */
package app.weather.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;

import stark.common.apis.base.Weather;

import callback.ResultCallback;

public final class CompactWeatherCallback implements ResultCallback {
    public final WeatherWidgetProvider widget;
    public final RemoteViews views;
    public final Context context;
    public CompactWeatherCallback(WeatherWidgetProvider widgetProvider, RemoteViews remoteViews, Context context) {
        this.widget = widgetProvider;
        this.views = remoteViews;
        this.context = context;
    }
    @Override
    public final void onResult(boolean success, String message, Object result) {
        Weather weather = (Weather) result;
        // A null result returns without touching or pushing the views; the success flag and the
        // message are not consulted.
        if (weather == null) {
            return;
        }
        String wid = weather.realtime.wid;
        // Icon choice repeats WeatherWidgetProvider.dayIconRes case by case: this starting id
        // covers "00" and every code not listed, and for example "18", "20" and "53" land on the
        // same id as "01".
        int iconRes = 2131230949;
        if (!wid.equals("00")) {
            if (wid.equals("01") || wid.equals("02")) {
                iconRes = 2131230933;
            } else if (wid.equals("03")) {
                iconRes = 2131230956;
            } else if (wid.equals("04") || wid.equals("05")) {
                iconRes = 2131230937;
            } else if (wid.equals("06") || wid.equals("07") || wid.equals("08") || wid.equals("09") || wid.equals("10") || wid.equals("11") || wid.equals("12")) {
                iconRes = 2131230956;
            } else if (wid.equals("13") || wid.equals("14") || wid.equals("15") || wid.equals("16") || wid.equals("17")) {
                iconRes = 2131230955;
            } else if (wid.equals("18")) {
                iconRes = 2131230933;
            } else if (wid.equals("19")) {
                iconRes = 2131230956;
            } else if (wid.equals("20")) {
                iconRes = 2131230933;
            } else if (wid.equals("21") || wid.equals("22") || wid.equals("23") || wid.equals("24") || wid.equals("25")) {
                iconRes = 2131230956;
            } else if (wid.equals("26") || wid.equals("27") || wid.equals("28")) {
                iconRes = 2131230955;
            } else if (wid.equals("29") || wid.equals("30") || wid.equals("31") || wid.equals("53")) {
                iconRes = 2131230933;
            }
        }
        RemoteViews rv = this.views;
        rv.setImageViewResource(2131362385, iconRes);
        StringBuilder buf = new StringBuilder();
        // The temperature is appended as it is, so a value of 25 shows as 25°c.
        buf.append(weather.realtime.temperature);
        buf.append("°c");
        rv.setTextViewText(2131363678, buf.toString());
        rv.setTextViewText(2131363676, weather.realtime.info);
        // Parses entry 0's yyyy-MM-dd date and prints it as the full weekday name and then
        // yyyy/MM/dd, using SimpleDateFormat's default locale; the future list needs at least one
        // entry.
        rv.setTextViewText(2131363675, TimeUtils.date2String(TimeUtils.string2Date(weather.future.get(0).date, new SimpleDateFormat("yyyy-MM-dd")), new SimpleDateFormat("EEEE yyyy/MM/dd")));
        // Pushes the filled views under the provider's appWidgetId, replacing what the widget
        // showed.
        AppWidgetManager.getInstance(context).updateAppWidget(WeatherWidgetProvider.getCompactWidgetId(widget), rv);
    }
}
