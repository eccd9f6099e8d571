/*
 * Supplies the schema hooks that Room's open helper calls for the widget database at version 1. It
 * creates or drops the single tb_app_widget table along with Room's master table, and checks an
 * existing table against the expected column layout. It also relays create, open and
 * destructive-migration events to the callbacks registered on the database object. On open it
 * first attaches the connection and starts invalidation tracking, and only then notifies the
 * callbacks.
 */
package app.widget.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.valtaza.appwidget.lib.db.AppWidgetDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class AppWidgetDatabaseCallback extends RoomOpenHelper.Delegate {
    /**
     * Its callback list is read on every event, and it receives the live connection in onOpen.
     */
    public final AppWidgetDatabase_Impl database;

    public AppWidgetDatabaseCallback(AppWidgetDatabase_Impl appWidgetDatabase_Impl) {
        // Schema version 1 is the number the open helper compares with the version stored in the
        // database file.
        super(1);
        this.database = appWidgetDatabase_Impl;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // appWidgetId is the NOT NULL integer primary key. className and json are nullable, which
        // matches the NULL binds in the adapters.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `tb_app_widget` (`appWidgetId` INTEGER NOT NULL, `className` TEXT, `json` TEXT, PRIMARY KEY(`appWidgetId`))");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity hash in Room's master row, so a later open can detect a
        // changed schema that kept the same version.
        supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b520e29fa610b9acdc51fa28d2abbf13')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Only the widget table is dropped. Registered callbacks then learn of the wipe through
        // onDestructiveMigration.
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `tb_app_widget`");
        AppWidgetDatabase_Impl appWidgetDatabase_Impl = this.database;
        // A null callback list skips notification entirely. onCreate and onOpen guard the same
        // way.
        if (AppWidgetDatabase_Impl.getCallbacks(appWidgetDatabase_Impl) != null) {
            int size = AppWidgetDatabase_Impl.getCallbacks(appWidgetDatabase_Impl).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) AppWidgetDatabase_Impl.getCallbacks(appWidgetDatabase_Impl).get(i)).onDestructiveMigration(supportSQLiteDatabase);
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
        AppWidgetDatabase_Impl appWidgetDatabase_Impl = this.database;
        if (AppWidgetDatabase_Impl.getCallbacks(appWidgetDatabase_Impl) != null) {
            int size = AppWidgetDatabase_Impl.getCallbacks(appWidgetDatabase_Impl).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) AppWidgetDatabase_Impl.getCallbacks(appWidgetDatabase_Impl).get(i)).onCreate(supportSQLiteDatabase);
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        AppWidgetDatabase_Impl appWidgetDatabase_Impl = this.database;
        // The connection is attached and invalidation tracking is started before any onOpen
        // callback runs, so every callback runs after both steps.
        AppWidgetDatabase_Impl.setDatabase(appWidgetDatabase_Impl, supportSQLiteDatabase);
        appWidgetDatabase_Impl.internalInitInvalidationTracker(supportSQLiteDatabase);
        if (AppWidgetDatabase_Impl.getCallbacks(appWidgetDatabase_Impl) != null) {
            int size = AppWidgetDatabase_Impl.getCallbacks(appWidgetDatabase_Impl).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) AppWidgetDatabase_Impl.getCallbacks(appWidgetDatabase_Impl).get(i)).onOpen(supportSQLiteDatabase);
            }
        }
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Drops Room's full-text-search sync triggers before the migration steps run.
        DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
        HashMap<String, TableInfo.Column> hashMap = new HashMap<>(3);
        // The arguments are name, declared type, NOT NULL flag, primary-key position, default
        // value and origin. Only appWidgetId has position 1; the other columns have 0.
        hashMap.put("appWidgetId", new TableInfo.Column("appWidgetId", "INTEGER", true, 1, null, 1));
        hashMap.put("className", new TableInfo.Column("className", "TEXT", false, 0, null, 1));
        hashMap.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, 1));
        TableInfo tableInfo = new TableInfo("tb_app_widget", hashMap, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        TableInfo read = TableInfo.read(supportSQLiteDatabase, "tb_app_widget");
        // Any difference fails validation, including a missing table, which reads back with no
        // columns. The failed result carries both descriptions in its message.
        if (!tableInfo.equals(read)) {
            return new RoomOpenHelper.ValidationResult(false, "tb_app_widget(com.valtaza.appwidget.lib.db.AppWidgetSaveBean).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
