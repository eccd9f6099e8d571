/*
 * Supplies the steps Room's open helper calls for a version-1 weather database holding one city
 * table. It creates that table together with Room's master table and identity hash, drops it, and
 * validates its on-disk shape against the expected columns. It also passes create, open and
 * destructive-migration events on to the callbacks registered on the WeatherDatabase_Impl it
 * wraps. In onOpen, that wrapper first receives the live connection and starts its invalidation
 * tracker, and only after both are done do its callbacks run.
 */
package weatherdb;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.valtaza.weather.lib.model.db.WeatherDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Room open-helper delegate for schema version 1 of weather.db (the city table).
 */
public final class WeatherDatabaseCallback extends RoomOpenHelper.Delegate {
    public final WeatherDatabase_Impl database;

    public WeatherDatabaseCallback(WeatherDatabase_Impl database) {
        // Passing 1 to the superclass declares schema version 1, which the open helper compares
        // with the stored version to decide whether a migration is needed.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `city` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `province` TEXT, `city` TEXT, `district` TEXT)");
        // The master table keeps the schema identity hash in a single row under a fixed id; INSERT
        // OR REPLACE keeps it to that one row when the tables are created again.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '88db138d6371759eb0270affb6455dc0')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `city`");
        // The callback list can be null, so this method and the two below check before looping;
        // each callback then learns that the table's data was discarded.
        List callbacks = WeatherDatabase_Impl.getCallbacks(database);
        if (callbacks != null) {
            for (Object callback : callbacks) {
                ((RoomDatabase.Callback) callback).onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // Runs after the tables were created on a new file, so every callback sees the finished
        // schema.
        List callbacks = WeatherDatabase_Impl.getCallbacks(database);
        if (callbacks != null) {
            for (Object callback : callbacks) {
                ((RoomDatabase.Callback) callback).onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Order matters: the wrapper gets the connection first, its invalidation tracker is then
        // initialised on it, and only then do user callbacks see the open database.
        WeatherDatabase_Impl.setDatabase(database, db);
        database.internalInitInvalidationTracker(db);
        List callbacks = WeatherDatabase_Impl.getCallbacks(database);
        if (callbacks != null) {
            for (Object callback : callbacks) {
                ((RoomDatabase.Callback) callback).onOpen(db);
            }
        }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Before any migration runs, Room's FTS sync triggers are removed from the database.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Expected shape of city: _id is the only NOT NULL column and sits at primary-key position
        // 1, the four TEXT columns are nullable and outside the key, and there are no foreign keys
        // or indexes.
        HashMap<String, TableInfo.Column> columns = new HashMap<>(5);
        columns.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        columns.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        columns.put("province", new TableInfo.Column("province", "TEXT", false, 0, null, 1));
        columns.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
        columns.put("district", new TableInfo.Column("district", "TEXT", false, 0, null, 1));
        TableInfo expected = new TableInfo("city", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        TableInfo found = TableInfo.read(db, "city");
        // Any difference from what TableInfo.read finds, such as a missing district column or _id
        // with another type, fails validation with both table descriptions in the message instead
        // of opening the database.
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, "city(com.valtaza.weather.lib.model.bean.DbWeatherCity).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
