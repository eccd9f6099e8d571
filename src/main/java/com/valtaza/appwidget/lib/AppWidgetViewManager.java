package com.valtaza.appwidget.lib;

import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;

import com.blankj.utilcode.util.Utils;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ExclusionStrategy;
import com.valtaza.appwidget.lib.db.AppWidgetDatabase;
import com.valtaza.appwidget.lib.db.AppWidgetSaveBean;

import java.util.HashMap;
import java.util.Map;

import app.widget.dao.AppWidgetDatabaseHolder;

/**
 * The placed widgets by id. Each one is kept as a row of tb_app_widget (its class and its fields
 * as JSON), so a widget can be drawn again after the process is gone.
 */
public class AppWidgetViewManager {
    private static AppWidgetViewManager sInstance;

    // Only plain values go into a row; handlers and tasks are made again by the widget itself.
    private final Gson gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            Class<?> type = f.getDeclaredClass();
            return !(type.isPrimitive() || type == String.class || Number.class.isAssignableFrom(type) || type == Boolean.class);
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    }).create();
    private final Map<Integer, BaseAppWidgetView> views = new HashMap<>();

    public static synchronized AppWidgetViewManager getInstance() {
        if (sInstance == null) {
            sInstance = new AppWidgetViewManager();
        }
        return sInstance;
    }

    private static AppWidgetDatabase database() {
        synchronized (AppWidgetDatabaseHolder.class) {
            if (AppWidgetDatabaseHolder.instance == null) {
                AppWidgetDatabaseHolder holder = new AppWidgetDatabaseHolder();
                holder.database = Room.databaseBuilder(Utils.getApp(), AppWidgetDatabase.class, "app_widget.db")
                        .allowMainThreadQueries().build();
                AppWidgetDatabaseHolder.instance = holder;
            }
            return AppWidgetDatabaseHolder.instance.database;
        }
    }

    /** The widget placed under this id, read back from its row if this process has not seen it; null if none. */
    public synchronized BaseAppWidgetView getAppWidgetView(int appWidgetId) {
        BaseAppWidgetView view = views.get(appWidgetId);
        if (view != null) {
            return view;
        }
        try (Cursor cursor = database().query("select className, json from tb_app_widget where appWidgetId = ?", new Object[]{appWidgetId})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            view = (BaseAppWidgetView) gson.fromJson(cursor.getString(1), Class.forName(cursor.getString(0)));
        } catch (ClassNotFoundException e) {
            return null;
        }
        views.put(appWidgetId, view);
        return view;
    }

    /** Keeps the widget under its id and writes its row. */
    public synchronized void updateAppWidgetView2Db(BaseAppWidgetView view) {
        views.put(view.appWidgetId, view);
        AppWidgetSaveBean bean = new AppWidgetSaveBean();
        bean.appWidgetId = view.appWidgetId;
        bean.className = view.getClass().getName();
        bean.json = gson.toJson(view);
        database().appWidgetDao().insert(bean);
    }

    /** Draws each of the widget ids again from the widget kept for it: a provider's update. */
    public void updateAppWidgetViews(Context context, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            BaseAppWidgetView view = getAppWidgetView(appWidgetId);
            if (view != null) {
                view.update(context);
            }
        }
    }
}
