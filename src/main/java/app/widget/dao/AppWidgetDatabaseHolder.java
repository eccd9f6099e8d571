/*
 * Keeps a static holder instance carrying a reference to the widget database.
 */
package app.widget.dao;

import com.valtaza.appwidget.lib.db.AppWidgetDatabase;

public final class AppWidgetDatabaseHolder {
    public static AppWidgetDatabaseHolder instance;
    public AppWidgetDatabase database;
}
