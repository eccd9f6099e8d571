/*
 * Declares the Room database, at schema version 1, that stores AppWidgetSaveBean rows and exposes
 * one abstract DAO accessor.
 */
package com.valtaza.appwidget.lib.db;

import app.widget.dao.AppWidgetSaveDao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = AppWidgetSaveBean.class, version = 1, exportSchema = false)
public abstract class AppWidgetDatabase extends RoomDatabase {
    public abstract AppWidgetSaveDao appWidgetDao();
}
