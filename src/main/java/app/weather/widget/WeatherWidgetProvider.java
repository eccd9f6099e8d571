package app.weather.widget;

import android.content.Context;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.TimeUtils;
import com.valtaza.weather.lib.WeatherManager;

import java.text.SimpleDateFormat;

import stark.common.basic.utils.SPUtil;

import dialog.SelTimeDialogListener;

/**
 * One class serves every widget kind: widgetType picks the layout and the callback (0 full, 1
 * compact, 2 forecast, 3 icon, 4 date, any other value text).
 */
public final class WeatherWidgetProvider extends BaseWeatherWidget {
    public final int widgetType;


    /**
     * This getter and the five below all return the same appWidgetId; only their names differ.
     */
    public static int getFullWidgetId(WeatherWidgetProvider widgetProvider) {
        return widgetProvider.appWidgetId;
    }

    public static int getCompactWidgetId(WeatherWidgetProvider widgetProvider) {
        return widgetProvider.appWidgetId;
    }

    public static int getForecastWidgetId(WeatherWidgetProvider widgetProvider) {
        return widgetProvider.appWidgetId;
    }

    public static int getIconWidgetId(WeatherWidgetProvider widgetProvider) {
        return widgetProvider.appWidgetId;
    }

    public static int getDateWidgetId(WeatherWidgetProvider widgetProvider) {
        return widgetProvider.appWidgetId;
    }

    public static int getDefaultWidgetTextId(WeatherWidgetProvider widgetProvider) {
        return widgetProvider.appWidgetId;
    }

    public WeatherWidgetProvider(int layoutId, int type) {
        super(layoutId);
        this.widgetType = type;
        // While this is false, update builds views but never starts a fetch.
        this.loadOnUpdate = false;
        WeatherManager.initCityData(new SelTimeDialogListener(this, 26));
    }

    /**
     * Maps a two-digit weather code string to a drawable. Matching is exact, so "1" does not match
     * "01". Unknown codes get the same icon as "00", and a null code throws. Example: "07" gives
     * the same icon as "03".
     */
    public static int dayIconRes(String str) {
        if (str.equals("00")) {
            return 2131230949;
        }
        if (str.equals("01") || str.equals("02")) {
            return 2131230933;
        }
        if (str.equals("03")) {
            return 2131230956;
        }
        if (str.equals("04") || str.equals("05")) {
            return 2131230937;
        }
        if (str.equals("06") || str.equals("07") || str.equals("08") || str.equals("09") || str.equals("10") || str.equals("11") || str.equals("12")) {
            return 2131230956;
        }
        if (str.equals("13") || str.equals("14") || str.equals("15") || str.equals("16") || str.equals("17")) {
            return 2131230955;
        }
        if (str.equals("18")) {
            return 2131230933;
        }
        if (str.equals("19")) {
            return 2131230956;
        }
        if (str.equals("20")) {
            return 2131230933;
        }
        if (str.equals("21") || str.equals("22") || str.equals("23") || str.equals("24") || str.equals("25")) {
            return 2131230956;
        }
        if (str.equals("26") || str.equals("27") || str.equals("28")) {
            return 2131230955;
        }
        return (str.equals("29") || str.equals("30") || str.equals("31") || str.equals("53")) ? 2131230933 : 2131230949;
    }

    /**
     * Currently the same mapping as dayIconRes; each copy must be edited on its own.
     */
    public static int nightIconRes(String str) {
        if (str.equals("00")) {
            return 2131230949;
        }
        if (str.equals("01") || str.equals("02")) {
            return 2131230933;
        }
        if (str.equals("03")) {
            return 2131230956;
        }
        if (str.equals("04") || str.equals("05")) {
            return 2131230937;
        }
        if (str.equals("06") || str.equals("07") || str.equals("08") || str.equals("09") || str.equals("10") || str.equals("11") || str.equals("12")) {
            return 2131230956;
        }
        if (str.equals("13") || str.equals("14") || str.equals("15") || str.equals("16") || str.equals("17")) {
            return 2131230955;
        }
        if (str.equals("18")) {
            return 2131230933;
        }
        if (str.equals("19")) {
            return 2131230956;
        }
        if (str.equals("20")) {
            return 2131230933;
        }
        if (str.equals("21") || str.equals("22") || str.equals("23") || str.equals("24") || str.equals("25")) {
            return 2131230956;
        }
        if (str.equals("26") || str.equals("27") || str.equals("28")) {
            return 2131230955;
        }
        return (str.equals("29") || str.equals("30") || str.equals("31") || str.equals("53")) ? 2131230933 : 2131230949;
    }

    /**
     * Parses yyyy-MM-dd and keeps month and day as MM/dd; the year is dropped.
     */
    public static String formatDayLabel(WeatherWidgetProvider widgetProvider, String str) {
        return TimeUtils.date2String(TimeUtils.string2Date(str, new SimpleDateFormat("yyyy-MM-dd")), new SimpleDateFormat("MM/dd"));
    }

    /**
     * Same format as formatDayLabel, kept separate for the forecast layout.
     */
    public static String formatForecastDayLabel(WeatherWidgetProvider widgetProvider, String str) {
        return TimeUtils.date2String(TimeUtils.string2Date(str, new SimpleDateFormat("yyyy-MM-dd")), new SimpleDateFormat("MM/dd"));
    }

    @Override
    public final void loadWeather(Context context, boolean fetch) {
        int i = this.widgetType;
        if (i == 0) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), 2131559062);
            // Without fetch, the views are built but nothing is pushed to the widget.
            if (fetch) {
                // Falls back to a fixed default city when no location has been saved.
                String string = SPUtil.getString(context, "WEATHER_LOCATION", "长沙");
                // The city name is set before the fetch so that the callback pushes it with the
                // weather; when the result is null, it is never shown.
                remoteViews.setTextViewText(2131363673, string);
                WeatherManager.getWeather(null, string, new FullWeatherCallback(this, remoteViews, context));
            }
        } else if (i == 1) {
            RemoteViews remoteViews2 = new RemoteViews(context.getPackageName(), 2131559063);
            if (fetch) {
                String string2 = SPUtil.getString(context, "WEATHER_LOCATION", "长沙");
                remoteViews2.setTextViewText(2131363677, string2);
                WeatherManager.getWeather(null, string2, new CompactWeatherCallback(this, remoteViews2, context));
            }
        } else if (i == 2) {
            RemoteViews remoteViews3 = new RemoteViews(context.getPackageName(), 2131559064);
            if (fetch) {
                String string3 = SPUtil.getString(context, "WEATHER_LOCATION", "长沙");
                remoteViews3.setTextViewText(2131363685, string3);
                WeatherManager.getWeather(null, string3, new ForecastWeatherCallback(this, remoteViews3, context));
            }
        } else if (i == 3) {
            RemoteViews remoteViews4 = new RemoteViews(context.getPackageName(), 2131559065);
            if (fetch) {
                String string4 = SPUtil.getString(context, "WEATHER_LOCATION", "长沙");
                remoteViews4.setTextViewText(2131363689, string4);
                WeatherManager.getWeather(null, string4, new WeatherWidgetIconCallback(this, remoteViews4, context));
            }
        } else if (i == 4) {
            RemoteViews remoteViews5 = new RemoteViews(context.getPackageName(), 2131559066);
            if (fetch) {
                String string5 = SPUtil.getString(context, "WEATHER_LOCATION", "长沙");
                remoteViews5.setTextViewText(2131363693, string5);
                WeatherManager.getWeather(null, string5, new WeatherWidgetDateCallback(this, remoteViews5, context));
            }
        } else {
            RemoteViews remoteViews6 = new RemoteViews(context.getPackageName(), 2131559067);
            if (fetch) {
                String string6 = SPUtil.getString(context, "WEATHER_LOCATION", "长沙");
                remoteViews6.setTextViewText(2131363557, string6);
                WeatherManager.getWeather(null, string6, new WeatherWidgetTextCallback(this, remoteViews6, context));
            }
        }
    }
}
