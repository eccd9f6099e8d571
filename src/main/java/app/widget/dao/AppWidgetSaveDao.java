package app.widget.dao;

import androidx.annotation.NonNull;
import androidx.room.Insert;
import androidx.room.Update;

import com.valtaza.appwidget.lib.db.AppWidgetSaveBean;

import java.util.List;

/**
 * Room DAO for the tb_app_widget table; every write replaces on conflict.
 */
public interface AppWidgetSaveDao {
    /**
     * Conflict strategy 1 is REPLACE, which shows up as INSERT OR REPLACE in the generated SQL.
     */
    @Insert(onConflict = 1)
    long insert(@NonNull AppWidgetSaveBean appWidgetSaveBean);

    @Update(onConflict = 1)
    void update(@NonNull AppWidgetSaveBean appWidgetSaveBean);

    @Update(onConflict = 1)
    void update(@NonNull List<AppWidgetSaveBean> list);
}
