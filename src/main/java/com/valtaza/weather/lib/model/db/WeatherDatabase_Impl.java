/*
 * Concrete Room database for the city table. When Room builds it, createOpenHelper wraps a
 * RoomOpenHelper and a WeatherDatabaseCallback that holds this instance, and
 * createInvalidationTracker tracks only city. The static accessors and setDatabase let code
 * outside the subclass read mCallbacks and set mDatabase. weatherDao creates a WeatherDaoImpl on
 * first use and returns the cached one afterwards.
 */
package com.valtaza.weather.lib.model.db;

import weatherdb.WeatherDao;
import weatherdb.WeatherDaoImpl;
import weatherdb.WeatherDatabaseCallback;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class WeatherDatabase_Impl extends WeatherDatabase {
  /**
   * Volatile so that the unlocked read in weatherDao never sees a partly built DAO.
   */
  public volatile WeatherDaoImpl _weatherDao;

  // Accessors for the protected RoomDatabase state, used by the open helper callback
  public static List getCallbacks(WeatherDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List readCallbacks(WeatherDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List fetchCallbacks(WeatherDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List obtainCallbacks(WeatherDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List loadCallbacks(WeatherDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List peekCallbacks(WeatherDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List callbacksOf(WeatherDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  /**
   * Opens RoomDatabase's protected tracker set-up to the open helper callback, which lives outside
   * this class.
   */
  @Override
  public void internalInitInvalidationTracker(SupportSQLiteDatabase database) {
    super.internalInitInvalidationTracker(database);
  }

  /**
   * Stores the opened database in RoomDatabase's protected mDatabase on behalf of code that cannot
   * reach that field.
   */
  public static void setDatabase(WeatherDatabase_Impl impl, SupportSQLiteDatabase database) {
    impl.mDatabase = database;
  }

  public static List callbackListOf(WeatherDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List currentCallbacks(WeatherDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The two fixed strings go to RoomOpenHelper as its identity and legacy hashes. The SQLite
    // helper is built by the configured factory under configuration.name.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new WeatherDatabaseCallback(this), "88db138d6371759eb0270affb6455dc0", "a52f0d569b2310535522944e7a3ac29f");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only city is observed, with no shadow tables or views mapped.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "city");
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread; everything below runs synchronously on the calling thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `city`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // In finally, so it runs after a failed delete too. The checkpoint moves WAL content into
      // the database file. VACUUM runs only when no outer transaction is open, because SQLite does
      // not allow it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // WeatherDao is listed with an empty list because it needs no type converters.
    _typeConvertersMap.put(WeatherDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public WeatherDao weatherDao() {
    // Fast path without locking. Under the lock the null check is repeated, so concurrent first
    // callers share one DAO.
    if (_weatherDao != null) {
      return _weatherDao;
    } else {
      synchronized(this) {
        if(_weatherDao == null) {
          _weatherDao = new WeatherDaoImpl(this);
        }
        return _weatherDao;
      }
    }
  }
}
