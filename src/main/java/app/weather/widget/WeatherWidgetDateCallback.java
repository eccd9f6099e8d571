/*
 * Fills a widget's RemoteViews from a Weather result: an icon, the temperature, the condition
 * text, and the first forecast day's date with the weekday on a second line. It then pushes the
 * views through AppWidgetManager. onResult maps the realtime code string to a small index with a
 * hash-then-equals switch, then maps that index to a drawable resource id. The success flag and
 * message are not read, and a null result changes nothing.
 */
package app.weather.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import callback.ResultCallback;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;

import stark.common.apis.base.Weather;

public final class WeatherWidgetDateCallback implements ResultCallback {
    /**
     * Views that onResult fills and then hands to updateAppWidget.
     */
    public final RemoteViews remoteViews;
    /**
     * Provider passed to WeatherWidgetProvider.getDateWidgetId to get the id to update.
     */
    public final WeatherWidgetProvider widget;
    /**
     * Used only to obtain the AppWidgetManager.
     */
    public final Context context;

    public WeatherWidgetDateCallback(WeatherWidgetProvider widget, RemoteViews remoteViews, Context context) {
        this.widget = widget;
        this.remoteViews = remoteViews;
        this.context = context;
    }

    /**
     * Precondition: realtime and its wid must be non-null, and future must hold at least one
     * entry, since each is used without a check.
     */
    @Override
    public final void onResult(boolean success, String message, Object result) {
        Weather weather = (Weather) result;
        // A null result means no update, so the widget keeps its previous content.
        if (weather == null) {
            return;
        }
        String wid = weather.realtime.wid;
        // Map the weather code to an icon.
        char c = '\uffff';
        // A switch on a String hashes first and then checks equals. For example, "10" hashes to
        // 49*31+48 = 1567. If either table changes, change both widget callbacks together.
        switch (wid.hashCode()) {
            case 1536:
                if (wid.equals("00")) {
                    c = 0;
                    break;
                }
                break;
            // "01" is 48*31+49 = 1537; each step of the second digit adds one.
            case 1537:
                if (wid.equals("01")) {
                    c = 1;
                    break;
                }
                break;
            case 1538:
                if (wid.equals("02")) {
                    c = 2;
                    break;
                }
                break;
            case 1539:
                if (wid.equals("03")) {
                    c = 3;
                    break;
                }
                break;
            case 1540:
                if (wid.equals("04")) {
                    c = 4;
                    break;
                }
                break;
            case 1541:
                if (wid.equals("05")) {
                    c = 5;
                    break;
                }
                break;
            case 1542:
                if (wid.equals("06")) {
                    c = 6;
                    break;
                }
                break;
            case 1543:
                if (wid.equals("07")) {
                    c = 7;
                    break;
                }
                break;
            case 1544:
                if (wid.equals("08")) {
                    c = 8;
                    break;
                }
                break;
            case 1545:
                if (wid.equals("09")) {
                    c = 9;
                    break;
                }
                break;
            // Raising the first digit adds 31 while the second resets from 9 to 0, so "10" lands
            // at 1545+31-9 = 1567 rather than 1546.
            case 1567:
                if (wid.equals("10")) {
                    c = 10;
                    break;
                }
                break;
            case 1568:
                if (wid.equals("11")) {
                    c = 11;
                    break;
                }
                break;
            case 1569:
                if (wid.equals("12")) {
                    c = 12;
                    break;
                }
                break;
            case 1570:
                if (wid.equals("13")) {
                    c = 13;
                    break;
                }
                break;
            case 1571:
                if (wid.equals("14")) {
                    c = 14;
                    break;
                }
                break;
            case 1572:
                if (wid.equals("15")) {
                    c = 15;
                    break;
                }
                break;
            case 1573:
                if (wid.equals("16")) {
                    c = 16;
                    break;
                }
                break;
            case 1574:
                if (wid.equals("17")) {
                    c = 17;
                    break;
                }
                break;
            case 1575:
                if (wid.equals("18")) {
                    c = 18;
                    break;
                }
                break;
            case 1576:
                if (wid.equals("19")) {
                    c = 19;
                    break;
                }
                break;
            // "20" is 50*31+48 = 1598, again 31-9 past the "19" value 1576.
            case 1598:
                if (wid.equals("20")) {
                    c = 20;
                    break;
                }
                break;
            case 1599:
                if (wid.equals("21")) {
                    c = 21;
                    break;
                }
                break;
            case 1600:
                if (wid.equals("22")) {
                    c = 22;
                    break;
                }
                break;
            case 1601:
                if (wid.equals("23")) {
                    c = 23;
                    break;
                }
                break;
            case 1602:
                if (wid.equals("24")) {
                    c = 24;
                    break;
                }
                break;
            case 1603:
                if (wid.equals("25")) {
                    c = 25;
                    break;
                }
                break;
            case 1604:
                if (wid.equals("26")) {
                    c = 26;
                    break;
                }
                break;
            case 1605:
                if (wid.equals("27")) {
                    c = 27;
                    break;
                }
                break;
            case 1606:
                if (wid.equals("28")) {
                    c = 28;
                    break;
                }
                break;
            case 1607:
                if (wid.equals("29")) {
                    c = 29;
                    break;
                }
                break;
            // "30" is 51*31+48 = 1629.
            case 1629:
                if (wid.equals("30")) {
                    c = 30;
                    break;
                }
                break;
            case 1630:
                if (wid.equals("31")) {
                    c = 31;
                    break;
                }
                break;
            // "53" is 53*31+51 = 1694, and it is mapped to index 32 rather than 53.
            case 1694:
                if (wid.equals("53")) {
                    c = 32;
                    break;
                }
                break;
        }
        // This starting value is only kept for codes 1, 2, 18, 20, 29, 30, 31 and 32, which break
        // without assigning iconRes.
        int iconRes = 2131230933;
        // The char literals below are plain numbers: ' ' is 32 (the index for "53"), '\b' 8, '\t'
        // 9, '\n' 10, '\f' 12, '\r' 13.
        switch (c) {
            // Index 0 gets the same resource id as default.
            case 0:
                iconRes = 2131230949;
                break;
            case 1:
            case 2:
            case 18:
            case 20:
            case 29:
            case 30:
            case 31:
            case ' ':
                break;
            // Index 3 shares its id with 6-12, 19 and 21-25.
            case 3:
                iconRes = 2131230956;
                break;
            case 4:
            case 5:
                iconRes = 2131230937;
                break;
            case 6:
            case 7:
            case '\b':
            case '\t':
            case '\n':
            case 11:
            case '\f':
            case 19:
                iconRes = 2131230956;
                break;
            // Traced example: "13" gives c 13 ('\r') and resource id 2131230955, the same id as
            // 26-28.
            case '\r':
            case 14:
            case 15:
            case 16:
            case 17:
                iconRes = 2131230955;
                break;
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
                iconRes = 2131230956;
                break;
            case 26:
            case 27:
            case 28:
                iconRes = 2131230955;
                break;
            default:
                iconRes = 2131230949;
                break;
        }
        // Each call rewrites all four views, so old values never mix with new ones.
        this.remoteViews.setImageViewResource(2131362392, iconRes);
        // The temperature is joined as text; for example, 25 becomes "25°c".
        this.remoteViews.setTextViewText(2131363694, weather.realtime.temperature + "°c");
        this.remoteViews.setTextViewText(2131363692, weather.realtime.info);
        // A date in yyyy-MM-dd form is written as yyyy/MM/dd, a line break, then the weekday name,
        // using the default locale's SimpleDateFormat.
        this.remoteViews.setTextViewText(2131363691, TimeUtils.date2String(TimeUtils.string2Date(weather.future.get(0).date, new SimpleDateFormat("yyyy-MM-dd")), new SimpleDateFormat("yyyy/MM/dd\nEEEE")));
        // Pushes the filled views to the id that getDateWidgetId returns for this provider.
        // Without this call none of the changes above are shown.
        AppWidgetManager.getInstance(this.context).updateAppWidget(WeatherWidgetProvider.getDateWidgetId(this.widget), this.remoteViews);
    }
}
