/*
 * Each test places widgets on a shadow home screen by binding fresh ids to a provider component.
 * It runs a widget model's update against the Robolectric application and reads the drawn views
 * back through ShadowAppWidgetManager. The weather tests use a local WeatherServer serving files
 * under stubs/server/data/weather, which is started and stopped around every test. They wait for
 * background replies by sleeping and idling the main looper. WeatherDbHolder.instance is cleared
 * before each test, so no test reuses a database opened by an earlier one.
 */
package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.valtaza.weather.lib.WeatherManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.io.File;
import java.time.LocalDate;
import java.util.concurrent.TimeUnit;

import app.weather.widget.WeatherWidgetProvider;
import app.widget.countdown.CountdownWidget;
import flc.ast.R;
import flc.ast.utils.AppSpUtils;
import flc.ast.view.MyWidgetShort;
import server.WeatherServer;
import weatherdb.WeatherDbHolder;

/**
 * The widget models draw their widgets: countdown days left for every saved date form, the
 * weather of the saved city from the weather server (refreshed by its minute loop), and the
 * weather error path.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetModelsTest {
    private Application app;
    private ShadowAppWidgetManager home;
    private WeatherServer server;
    /**
     * Widget ids start at 100 and grow with each placement, so every widget in a test gets its own
     * id.
     */
    private int nextId = 100;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        WeatherDbHolder.instance = null;
        home = shadowOf(AppWidgetManager.getInstance(app));
        server = new WeatherServer(new File("stubs/server/data/weather")).start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private int place(Class<?> provider) {
        int id = nextId++;
        // Binding the id to a provider component gives the shadow manager a widget whose pushed
        // views getViewFor can return.
        home.bindAppWidgetId(id, new ComponentName(app, provider));
        return id;
    }

    private String text(int appWidgetId, int viewId) {
        return ((TextView) home.getViewFor(appWidgetId).findViewById(viewId)).getText().toString();
    }

    /** Lets the weather server answer and the main thread run what it hands back. */
    private void awaitMain(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 250 rounds of 20 ms, about 5 seconds; the caller's assertions then report
        // whatever is still missing.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void countdownShowsDaysLeftForEachDateForm() {
        LocalDate today = LocalDate.now();
        // Three saved forms: a full year-month-day 10 days ahead, a month-day 3 days ahead, and
        // the month-day of yesterday.
        String[] saved = {
                today.plusDays(10).getYear() + "-" + today.plusDays(10).getMonthValue() + "-" + today.plusDays(10).getDayOfMonth(),
                today.plusDays(3).getMonthValue() + "-" + today.plusDays(3).getDayOfMonth(),
                today.minusDays(1).getMonthValue() + "-" + today.minusDays(1).getDayOfMonth()};
        // Yesterday's month-day has already passed, so its count runs to the same day next year,
        // 364 or 365 days depending on a leap day in between.
        long lastYearDays = java.time.temporal.ChronoUnit.DAYS.between(today, today.minusDays(1).plusYears(1));
        String[] expected = {"10天", "3天", lastYearDays + "天"};
        int id = place(MyWidgetShort.class);
        for (int i = 0; i < saved.length; i++) {
            AppSpUtils.sp.put("key_countdown4_date", saved[i]);
            // The test pairs kind 3 with key_countdown4_date and, below, kind 2 with
            // key_countdown3_date; the text view shows the day count followed by a suffix.
            new CountdownWidget(id, 3).update(app);
            assertEquals(expected[i], text(id, R.id.tv_55_text));
        }
        // No saved date: the default "2-14", and the lunar New Year's Eve worked out as "Y-M-D".
        AppSpUtils.sp.put("key_countdown4_date", "");
        new CountdownWidget(id, 3).update(app);
        assertTrue(text(id, R.id.tv_55_text).matches("\\d+天"));
        AppSpUtils.sp.put("key_countdown3_date", "");
        // Kind 2 with an empty saved date is only run, not checked, so it must update without
        // throwing.
        new CountdownWidget(place(MyWidgetShort.class), 2).update(app);
    }

    @Test
    public void weatherShowsTheSavedCityAndRefreshes() throws Exception {
        // The city is saved under WEATHER_LOCATION in the preferences named after the package,
        // with commit so the write is finished before the widget reads it.
        app.getSharedPreferences(app.getPackageName(), 0).edit().putString("WEATHER_LOCATION", "北京市").commit();
        int id = place(MyWidgetShort.class);
        WeatherWidgetProvider widget = new WeatherWidgetProvider(2131559063, 1);
        widget.appWidgetId = id;
        // The city list is downloaded into weather.db first; only then may the widget fetch.
        awaitMain(() -> widget.loadOnUpdate);
        assertTrue(widget.loadOnUpdate);
        widget.update(app);
        // Update fetches in the background, so the test waits until the widget has a view before
        // reading its text.
        awaitMain(() -> home.getViewFor(id) != null);
        assertEquals("9°c", text(id, 2131363678));
        assertEquals("晴", text(id, 2131363676));
        assertEquals("北京市", text(id, 2131363677));

        // A minute later it fetches again, for the city saved since.
        app.getSharedPreferences(app.getPackageName(), 0).edit().putString("WEATHER_LOCATION", "上海").commit();
        // idleFor moves the shadow clock forward 60 seconds and runs whatever came due, without
        // waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(60, TimeUnit.SECONDS);
        awaitMain(() -> "上海".equals(text(id, 2131363677)));
        assertEquals("18°c", text(id, 2131363678));
        widget.destroy();

        // The icon and date widgets draw the code's icon: "07", light rain, is the rain icon.
        int[][] iconWidgets = {{2131559065, 3, 2131362391}, {2131559066, 4, 2131362392}};
        for (int[] kind : iconWidgets) {
            int iconId = place(MyWidgetShort.class);
            WeatherWidgetProvider iconWidget = new WeatherWidgetProvider(kind[0], kind[1]);
            iconWidget.appWidgetId = iconId;
            awaitMain(() -> iconWidget.loadOnUpdate);
            iconWidget.update(app);
            awaitMain(() -> home.getViewFor(iconId) != null);
            ImageView icon = home.getViewFor(iconId).findViewById(kind[2]);
            // getCreatedFromResId tells which drawable resource the image view was given, which is
            // compared with the rain icon.
            assertEquals(R.drawable.ic_weather_rain, shadowOf(icon.getDrawable()).getCreatedFromResId());
            iconWidget.destroy();
        }
    }

    @Test
    public void weatherErrorPath() throws Exception {
        Object[] blank = new Object[3];
        // A blank city fails at once: the callback has already run when getWeather returns, with
        // success false and the message "The param error.".
        WeatherManager.getWeather(null, "  ", (success, msg, data) -> {
            blank[0] = success;
            blank[1] = msg;
            blank[2] = data;
        });
        assertEquals(false, blank[0]);
        assertEquals("The param error.", blank[1]);

        Object[] unknown = new Object[3];
        // An unknown city answers later, so the test waits for the callback before checking that
        // it failed.
        WeatherManager.getWeather(null, "火星市", (success, msg, data) -> {
            unknown[0] = success;
            unknown[1] = msg;
        });
        awaitMain(() -> unknown[0] != null);
        assertFalse((Boolean) unknown[0]);
        assertNull(unknown[2]);
    }
}
