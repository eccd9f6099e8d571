/*
 * Binds entity fields into an INSERT OR REPLACE statement for one of two tables, chosen by kind:
 * tb_app_widget for AppWidgetSaveBean, or city for DbWeatherCity. createQuery and bind switch on
 * the same kind. A kind 0 adapter must therefore receive only AppWidgetSaveBean, and any other
 * kind only DbWeatherCity, or the cast throws ClassCastException.
 */
package app.widget.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valtaza.appwidget.lib.db.AppWidgetSaveBean;
import com.valtaza.weather.lib.model.bean.DbWeatherCity;

public final class InsertionAdapter extends EntityInsertionAdapter {
    // 0 inserts app widget rows, any other value inserts weather city rows
    public final int kind;

    public InsertionAdapter(RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        switch (this.kind) {
            case 0:
                AppWidgetSaveBean appWidgetSaveBean = (AppWidgetSaveBean) entity;
                // Positions 1 to 3 follow the column list appWidgetId, className, json. The key is
                // a primitive, so it is always bound as a number.
                supportSQLiteStatement.bindLong(1, appWidgetSaveBean.appWidgetId);
                String className = appWidgetSaveBean.className;
                // Null strings are bound as SQL NULL rather than as empty text.
                if (className == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, className);
                }
                String json = appWidgetSaveBean.json;
                if (json == null) {
                    supportSQLiteStatement.bindNull(3);
                    return;
                } else {
                    supportSQLiteStatement.bindString(3, json);
                    return;
                }
            default:
                DbWeatherCity dbWeatherCity = (DbWeatherCity) entity;
                // The fields id, province, city and district take positions 2 to 5 in that order,
                // and each is bound as NULL when absent.
                supportSQLiteStatement.bindLong(1, dbWeatherCity._id);
                String id = dbWeatherCity.id;
                if (id == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, id);
                }
                String province = dbWeatherCity.province;
                if (province == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, province);
                }
                String city = dbWeatherCity.city;
                if (city == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, city);
                }
                String district = dbWeatherCity.district;
                if (district == null) {
                    supportSQLiteStatement.bindNull(5);
                    return;
                } else {
                    supportSQLiteStatement.bindString(5, district);
                    return;
                }
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `tb_app_widget` (`appWidgetId`,`className`,`json`) VALUES (?,?,?)";
            default:
                // nullif(?, 0) turns a bound _id of 0 into NULL. For example, _id 0 is written as
                // NULL, while _id 7 is written as 7.
                return "INSERT OR REPLACE INTO `city` (`_id`,`id`,`province`,`city`,`district`) VALUES (nullif(?, 0),?,?,?,?)";
        }
    }
}
