/*
 * Reusable Room statement that deletes the widget row whose appWidgetId equals the single
 * parameter, which callers bind at position 1.
 */
package app.widget.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AppWidgetDeleteStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "delete from tb_app_widget where appWidgetId=?";
    }

    public AppWidgetDeleteStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
