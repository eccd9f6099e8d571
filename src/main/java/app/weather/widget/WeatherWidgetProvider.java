/*
 * A concrete weather widget whose widgetType picks one of six layouts and the callback that fills
 * it. loadWeather builds a fresh RemoteViews for the chosen layout, writes the saved city name
 * into it at once and asks WeatherManager for that city's weather. The callback then uses the icon
 * and date helpers here and pushes the views under this provider's appWidgetId. The constructor
 * sets loadOnUpdate to false, so while that flag stays false an update from the base class builds
 * the views but neither fetches weather nor pushes anything.
 */
package app.weather.widget;

import android.content.Context;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.TimeUtils;
import com.valtaza.weather.lib.WeatherManager;

import java.text.SimpleDateFormat;

import stark.common.basic.utils.SPUtil;

import dialog.SelTimeDialogListener;

public final class WeatherWidgetProvider extends BaseWeatherWidget {
    /**
     * Picks the layout and callback: 0 full, 1 compact, 2 forecast, 3 icon, 4 date, and any other
     * value the text layout.
     */
    public final int widgetType;


    /**
     * Each of these static accessors returns the same inherited appWidgetId; the callbacks use
     * them to learn which widget to update.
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
        this.loadOnUpdate = false;
        // City data is set up per instance, so each new provider makes its own initCityData call
        // with a listener tied to it.
        WeatherManager.initCityData(new SelTimeDialogListener(this, 26));
    }

    /**
     * Maps a two-digit weather code string to a drawable id by exact string match, so code must
     * not be null. "00" and every unlisted code share one default id, and several groups share
     * ids; for example "03", "19" and "21" all give the same result.
     */
    public static int dayIconRes(String code) {
        if (code.equals("00")) {
            return 2131230949;
        }
        if (code.equals("01") || code.equals("02")) {
            return 2131230933;
        }
        if (code.equals("03")) {
            return 2131230956;
        }
        if (code.equals("04") || code.equals("05")) {
            return 2131230937;
        }
        if (code.equals("06") || code.equals("07") || code.equals("08") || code.equals("09") || code.equals("10") || code.equals("11") || code.equals("12")) {
            return 2131230956;
        }
        if (code.equals("13") || code.equals("14") || code.equals("15") || code.equals("16") || code.equals("17")) {
            return 2131230955;
        }
        if (code.equals("18")) {
            return 2131230933;
        }
        if (code.equals("19")) {
            return 2131230956;
        }
        if (code.equals("20")) {
            return 2131230933;
        }
        if (code.equals("21") || code.equals("22") || code.equals("23") || code.equals("24") || code.equals("25")) {
            return 2131230956;
        }
        if (code.equals("26") || code.equals("27") || code.equals("28")) {
            return 2131230955;
        }
        // "53" matches in this last group; any other code, such as "32", returns the default.
        return (code.equals("29") || code.equals("30") || code.equals("31") || code.equals("53")) ? 2131230933 : 2131230949;
    }

    /**
     * Returns the same id as dayIconRes for every code, branch for branch.
     */
    public static int nightIconRes(String code) {
        if (code.equals("00")) {
            return 2131230949;
        }
        if (code.equals("01") || code.equals("02")) {
            return 2131230933;
        }
        if (code.equals("03")) {
            return 2131230956;
        }
        if (code.equals("04") || code.equals("05")) {
            return 2131230937;
        }
        if (code.equals("06") || code.equals("07") || code.equals("08") || code.equals("09") || code.equals("10") || code.equals("11") || code.equals("12")) {
            return 2131230956;
        }
        if (code.equals("13") || code.equals("14") || code.equals("15") || code.equals("16") || code.equals("17")) {
            return 2131230955;
        }
        if (code.equals("18")) {
            return 2131230933;
        }
        if (code.equals("19")) {
            return 2131230956;
        }
        if (code.equals("20")) {
            return 2131230933;
        }
        if (code.equals("21") || code.equals("22") || code.equals("23") || code.equals("24") || code.equals("25")) {
            return 2131230956;
        }
        if (code.equals("26") || code.equals("27") || code.equals("28")) {
            return 2131230955;
        }
        return (code.equals("29") || code.equals("30") || code.equals("31") || code.equals("53")) ? 2131230933 : 2131230949;
    }

    /**
     * The provider argument is not used; a yyyy-MM-dd string comes back as its MM/dd part, built
     * with TimeUtils and two SimpleDateFormat patterns.
     */
    public static String formatDayLabel(WeatherWidgetProvider widgetProvider, String date) {
        return TimeUtils.date2String(TimeUtils.string2Date(date, new SimpleDateFormat("yyyy-MM-dd")), new SimpleDateFormat("MM/dd"));
    }

    /**
     * Gives the same MM/dd output as formatDayLabel for the same input.
     */
    public static String formatForecastDayLabel(WeatherWidgetProvider widgetProvider, String date) {
        return TimeUtils.date2String(TimeUtils.string2Date(date, new SimpleDateFormat("yyyy-MM-dd")), new SimpleDateFormat("MM/dd"));
    }

    @Override
    public final void loadWeather(Context context, boolean fetch) {
        // Every branch follows one pattern: new RemoteViews for its layout and then, only when
        // fetch is true, it sets the city text view and starts the request, leaving the push to
        // the callback.
        if (widgetType == 0) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), 2131559062);
            if (fetch) {
                // The location saved under WEATHER_LOCATION is read on every load, with a fixed
                // default city when none is stored.
                String city = SPUtil.getString(context, "WEATHER_LOCATION", "长沙");
                remoteViews.setTextViewText(2131363673, city);
                // The city is written before the request, but these views reach the widget only if
                // the callback receives a non-null result.
                WeatherManager.getWeather(null, city, new FullWeatherCallback(this, remoteViews, context));
            }
        } else if (widgetType == 1) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), 2131559063);
            if (fetch) {
                String city = SPUtil.getString(context, "WEATHER_LOCATION", "长沙");
                remoteViews.setTextViewText(2131363677, city);
                WeatherManager.getWeather(null, city, new CompactWeatherCallback(this, remoteViews, context));
            }
        } else if (widgetType == 2) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), 2131559064);
            if (fetch) {
                String city = SPUtil.getString(context, "WEATHER_LOCATION", "长沙");
                remoteViews.setTextViewText(2131363685, city);
                WeatherManager.getWeather(null, city, new ForecastWeatherCallback(this, remoteViews, context));
            }
        } else if (widgetType == 3) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), 2131559065);
            if (fetch) {
                String city = SPUtil.getString(context, "WEATHER_LOCATION", "长沙");
                remoteViews.setTextViewText(2131363689, city);
                WeatherManager.getWeather(null, city, new WeatherWidgetIconCallback(this, remoteViews, context));
            }
        } else if (widgetType == 4) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), 2131559066);
            if (fetch) {
                String city = SPUtil.getString(context, "WEATHER_LOCATION", "长沙");
                remoteViews.setTextViewText(2131363693, city);
                WeatherManager.getWeather(null, city, new WeatherWidgetDateCallback(this, remoteViews, context));
            }
        } else {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), 2131559067);
            if (fetch) {
                String city = SPUtil.getString(context, "WEATHER_LOCATION", "长沙");
                remoteViews.setTextViewText(2131363557, city);
                WeatherManager.getWeather(null, city, new WeatherWidgetTextCallback(this, remoteViews, context));
            }
        }
    }
}
