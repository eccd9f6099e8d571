/*
 * Concrete Room database for the tb_app_widget table. While the database is built,
 * createOpenHelper wraps a RoomOpenHelper and an AppWidgetDatabaseCallback that holds this
 * instance, and createInvalidationTracker watches that single table. The static accessors and
 * setDatabase give code outside the subclass access to RoomDatabase's protected mCallbacks and
 * mDatabase. appWidgetDao lazily creates one AppWidgetSaveDaoImpl and hands back the cached object
 * after that.
 */
package com.valtaza.appwidget.lib.db;

import app.widget.dao.AppWidgetSaveDao;
import app.widget.dao.AppWidgetSaveDaoImpl;
import app.widget.dao.AppWidgetDatabaseCallback;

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

public final class AppWidgetDatabase_Impl extends AppWidgetDatabase {
  /**
   * Volatile so that a thread reading it without the lock in appWidgetDao sees a fully constructed
   * DAO.
   */
  public volatile AppWidgetSaveDaoImpl _appWidgetDao;

  // Accessors for the protected RoomDatabase state, used by the open helper callback
  public static List getCallbacks(AppWidgetDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List readCallbacks(AppWidgetDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List fetchCallbacks(AppWidgetDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List obtainCallbacks(AppWidgetDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List loadCallbacks(AppWidgetDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List peekCallbacks(AppWidgetDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List callbacksOf(AppWidgetDatabase_Impl impl) {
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
   * Writes the opened database into RoomDatabase's protected mDatabase for code that cannot reach
   * that field directly.
   */
  public static void setDatabase(AppWidgetDatabase_Impl impl, SupportSQLiteDatabase database) {
    impl.mDatabase = database;
  }

  public static List callbackListOf(AppWidgetDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List currentCallbacks(AppWidgetDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper takes the callback and the two fixed strings as its identity and legacy
    // hashes. The helper itself comes from the configuration's factory and is named after
    // configuration.name.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new AppWidgetDatabaseCallback(this), "b520e29fa610b9acdc51fa28d2abbf13", "573dc2e109e5bae5f1a9cd033c90ba5a");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only tb_app_widget is tracked. There are no shadow tables or views, so both maps stay empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_app_widget");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete, checkpoint and VACUUM below run
    // synchronously on the caller.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tb_app_widget`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Sits in finally so it runs even if the delete throws. The full WAL checkpoint flushes
      // logged pages into the main file. VACUUM is skipped while an outer transaction is still
      // open, because SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO is registered with an empty list, so it needs no type converters.
    _typeConvertersMap.put(AppWidgetSaveDao.class, Collections.emptyList());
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
  public AppWidgetSaveDao appWidgetDao() {
    // Double-checked locking. The unlocked read is the fast path, and the second null check under
    // the lock stops two racing threads from each creating a DAO.
    if (_appWidgetDao != null) {
      return _appWidgetDao;
    } else {
      synchronized(this) {
        if(_appWidgetDao == null) {
          _appWidgetDao = new AppWidgetSaveDaoImpl(this);
        }
        return _appWidgetDao;
      }
    }
  }
}
