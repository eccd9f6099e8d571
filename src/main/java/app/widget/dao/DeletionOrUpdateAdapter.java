/*
 * Binds AppWidgetSaveBean fields into one of two tb_app_widget statements, chosen by kind: a
 * delete keyed on appWidgetId, or a full-row update. createQuery and bind switch on the same kind,
 * so the parameter positions always line up with the chosen SQL.
 */
package app.widget.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valtaza.appwidget.lib.db.AppWidgetSaveBean;

public final class DeletionOrUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    // 0 deletes by appWidgetId, any other value updates the whole row
    public final int kind;

    public DeletionOrUpdateAdapter(RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        switch (this.kind) {
            case 0:
                // A delete binds only the key, at position 1.
                supportSQLiteStatement.bindLong(1, ((AppWidgetSaveBean) entity).appWidgetId);
                return;
            default:
                AppWidgetSaveBean appWidgetSaveBean = (AppWidgetSaveBean) entity;
                supportSQLiteStatement.bindLong(1, appWidgetSaveBean.appWidgetId);
                String className = appWidgetSaveBean.className;
                // A null className or json is bound as SQL NULL, which the nullable TEXT columns
                // accept.
                if (className == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, className);
                }
                String json = appWidgetSaveBean.json;
                if (json == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, json);
                }
                // Position 4 fills the WHERE clause with the same appWidgetId bound at position 1.
                // The row is therefore located by the bean's key and keeps that key.
                supportSQLiteStatement.bindLong(4, appWidgetSaveBean.appWidgetId);
                return;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `tb_app_widget` WHERE `appWidgetId` = ?";
            default:
                return "UPDATE OR REPLACE `tb_app_widget` SET `appWidgetId` = ?,`className` = ?,`json` = ? WHERE `appWidgetId` = ?";
        }
    }
}
