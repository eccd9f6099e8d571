/*
 * Pins a widget through AppWidgetAdder while Robolectric's AppWidgetManager shadow accepts pin
 * requests, then drains the main looper so the launcher's callback runs and binds an id. Each test
 * then reads that id from the manager, the widget's row from AppWidgetDatabaseHolder's database,
 * and the drawn views from the shadow's getViewFor. setUp clears the static singletons first, so
 * every test starts with no adder, view manager or database holder left over from an earlier one.
 */
package com.valtaza.appwidget.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.widget.dao.AppWidgetDatabaseHolder;
import flc.ast.R;
import flc.ast.utils.AppSpUtils;
import flc.ast.view.MyWidgetShort;

/**
 * "Add to home screen": the pin request, the launcher's callback, the widget's row, its drawing
 * (clock, calendar), its minute refresh and its redraw from the row.
 */
@RunWith(RobolectricTestRunner.class)
public class AppWidgetPinTest {
    private Application app;
    private AppWidgetManager manager;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // The sInstance fields are static and outlive a test, so they are cleared by reflection;
        // the next getInstance then builds against this test's application.
        for (Class<?> type : new Class<?>[]{AppWidgetAdder.class, AppWidgetViewManager.class}) {
            Field field = type.getDeclaredField("sInstance");
            field.setAccessible(true);
            field.set(null, null);
        }
        // Cleared as well. Once a pin has run, instance is non-null, because the test reads
        // instance.database right after pinning.
        AppWidgetDatabaseHolder.instance = null;
        manager = AppWidgetManager.getInstance(app);
        // The launcher accepts pin requests: it binds a new id and sends the app's callback.
        shadowOf(manager).setRequestPinAppWidgetSupported(true);
    }

    @Test
    public void pinnedClockIsKeptDrawnAndRefreshed() {
        AppSpUtils.sp.put("key_time5_color", "#FF0000");
        // addAppWidget returns true once the request is accepted. The launcher's callback arrives
        // on the main looper, so no id exists until the idle on the next line has run.
        assertTrue(AppWidgetAdder.getInstance().addAppWidget(2131559057, MyWidgetShort.class));
        shadowOf(Looper.getMainLooper()).idle();

        int[] ids = manager.getAppWidgetIds(new ComponentName(app, MyWidgetShort.class));
        assertEquals(1, ids.length);
        // The row is keyed by the bound appWidgetId, and its className column must name the
        // updater that redraws this widget later.
        try (Cursor row = AppWidgetDatabaseHolder.instance.database.query("select className from tb_app_widget where appWidgetId = ?", new Object[]{ids[0]})) {
            assertTrue(row.moveToFirst());
            assertEquals("widget.WidgetStyleUpdater", row.getString(0));
        }
        ShadowAppWidgetManager home = shadowOf(manager);
        TextView time = home.getViewFor(ids[0]).findViewById(2131363641);
        // The text must equal the current time in HH:mm, which shows the clock was filled in when
        // the widget was first drawn.
        assertEquals(new SimpleDateFormat("HH:mm").format(new Date()), time.getText().toString());
        // "#FF0000" parses to Color.RED, so the colour saved under key_time5_color was applied at
        // pin time.
        assertEquals(Color.RED, time.getCurrentTextColor());

        // The minute tick redraws it with the colour saved since.
        AppSpUtils.sp.put("key_time5_color", "#0000FF");
        // Blue after the tick shows the colour is read again from preferences on every redraw, not
        // kept from pin time.
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        // The view is fetched again from the shadow after the update instead of reusing the
        // TextView read before the tick.
        time = home.getViewFor(ids[0]).findViewById(2131363641);
        assertEquals(Color.BLUE, time.getCurrentTextColor());
    }

    @Test
    public void pinnedCalendarShowsToday() {
        // The return value is not checked here; the assertions below depend only on a widget id
        // being bound.
        AppWidgetAdder.getInstance().addAppWidget(R.layout.widget_calender1, MyWidgetShort.class);
        shadowOf(Looper.getMainLooper()).idle();
        int id = manager.getAppWidgetIds(new ComponentName(app, MyWidgetShort.class))[0];
        TextView date = shadowOf(manager).getViewFor(id).findViewById(2131363549);
        // The calendar's date view is checked against today in the yyyy.MM.dd pattern.
        assertEquals(new SimpleDateFormat("yyyy.MM.dd").format(new Date()), date.getText().toString());
    }

    @Test
    public void providerUpdateRedrawsFromTheSavedRow() throws Exception {
        AppWidgetAdder.getInstance().addAppWidget(2131559057, MyWidgetShort.class);
        shadowOf(Looper.getMainLooper()).idle();
        int id = manager.getAppWidgetIds(new ComponentName(app, MyWidgetShort.class))[0];
        // A new process: nothing in memory, only the row.
        Field field = AppWidgetViewManager.class.getDeclaredField("sInstance");
        field.setAccessible(true);
        field.set(null, null);
        AppSpUtils.sp.put("key_time5_color", "#00FF00");

        // onUpdate is called directly, as the framework does for an update broadcast. Green then
        // proves the redraw used the row together with the colour saved after pinning.
        new MyWidgetShort().onUpdate(app, manager, new int[]{id});
        TextView time = shadowOf(manager).getViewFor(id).findViewById(2131363641);
        assertEquals(Color.GREEN, time.getCurrentTextColor());
    }
}
