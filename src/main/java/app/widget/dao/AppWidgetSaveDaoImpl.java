/*
 * Implements the widget DAO on top of Room. Each method rejects use inside a suspending
 * transaction, opens a transaction, runs one adapter, marks success, and always ends the
 * transaction in finally. If the adapter throws, setTransactionSuccessful is skipped, so
 * endTransaction rolls back.
 */
package app.widget.dao;

import com.valtaza.appwidget.lib.db.AppWidgetDatabase_Impl;
import com.valtaza.appwidget.lib.db.AppWidgetSaveBean;

import java.util.List;

public final class AppWidgetSaveDaoImpl implements AppWidgetSaveDao {
    public final AppWidgetDatabase_Impl __db;
    public final InsertionAdapter __insertionAdapterOfAppWidgetSaveBean;
    public final DeletionOrUpdateAdapter __updateAdapterOfAppWidgetSaveBean;
    public final AppWidgetDeleteStatement __preparedStmtOfDeleteAppWidgetSave;

    @Override
    public void update(AppWidgetSaveBean appWidgetSaveBean) {
        // Rejects calls made while a suspending transaction is in progress, before any transaction
        // is opened.
        this.__db.assertNotSuspendingTransaction();
        AppWidgetDatabase_Impl appWidgetDatabase_Impl = this.__db;
        appWidgetDatabase_Impl.beginTransaction();
        try {
            // The bean's appWidgetId fills the WHERE clause, so the row is found by its key. A
            // bean whose key has no row changes nothing, and the affected count is discarded.
            this.__updateAdapterOfAppWidgetSaveBean.handle(appWidgetSaveBean);
            appWidgetDatabase_Impl.setTransactionSuccessful();
        } finally {
            appWidgetDatabase_Impl.endTransaction();
        }
    }

    public AppWidgetSaveDaoImpl(AppWidgetDatabase_Impl appWidgetDatabase_Impl) {
        this.__db = appWidgetDatabase_Impl;
        // Kind 0 selects the tb_app_widget INSERT OR REPLACE statement. Kind 1 for the update
        // adapter below selects UPDATE OR REPLACE.
        this.__insertionAdapterOfAppWidgetSaveBean = new InsertionAdapter(appWidgetDatabase_Impl, 0);
        new DeletionOrUpdateAdapter(appWidgetDatabase_Impl, 0);
        this.__updateAdapterOfAppWidgetSaveBean = new DeletionOrUpdateAdapter(appWidgetDatabase_Impl, 1);
        this.__preparedStmtOfDeleteAppWidgetSave = new AppWidgetDeleteStatement(appWidgetDatabase_Impl);
    }

    @Override
    public long insert(AppWidgetSaveBean appWidgetSaveBean) {
        this.__db.assertNotSuspendingTransaction();
        AppWidgetDatabase_Impl appWidgetDatabase_Impl = this.__db;
        appWidgetDatabase_Impl.beginTransaction();
        try {
            // Because appWidgetId is the INTEGER PRIMARY KEY, the returned row id equals the
            // bean's appWidgetId. An existing row with that key is replaced rather than causing a
            // failure.
            long insertAndReturnId = this.__insertionAdapterOfAppWidgetSaveBean.insertAndReturnId(appWidgetSaveBean);
            appWidgetDatabase_Impl.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            appWidgetDatabase_Impl.endTransaction();
        }
    }

    @Override
    public void update(List<AppWidgetSaveBean> list) {
        this.__db.assertNotSuspendingTransaction();
        AppWidgetDatabase_Impl appWidgetDatabase_Impl = this.__db;
        appWidgetDatabase_Impl.beginTransaction();
        try {
            // The whole list is handled in this one transaction, so a failure on any bean rolls
            // back the entire batch. An empty list runs no statement.
            this.__updateAdapterOfAppWidgetSaveBean.handleMultiple(list);
            appWidgetDatabase_Impl.setTransactionSuccessful();
        } finally {
            appWidgetDatabase_Impl.endTransaction();
        }
    }
}
