/*
 * Declares Room operations on saved widget records: an insert that returns the row id, and single
 * or batch updates.
 */
package app.widget.dao;

import androidx.annotation.NonNull;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import com.valtaza.appwidget.lib.db.AppWidgetSaveBean;

import java.util.List;

public interface AppWidgetSaveDao {
    /**
     * REPLACE shows up as INSERT OR REPLACE in the generated SQL.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(@NonNull AppWidgetSaveBean appWidgetSaveBean);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(@NonNull AppWidgetSaveBean appWidgetSaveBean);

    /**
     * The batch form applies the same UPDATE OR REPLACE to every record in the list.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(@NonNull List<AppWidgetSaveBean> list);
}
