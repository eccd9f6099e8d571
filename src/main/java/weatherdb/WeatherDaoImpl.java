/*
 * Writes and reads the city rows of weather.db through Room. insert wraps the adapter call in a
 * transaction, and queryAll maps every row of the city table into a new DbWeatherCity.
 */
package weatherdb;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.valtaza.weather.lib.model.bean.DbWeatherCity;
import com.valtaza.weather.lib.model.db.WeatherDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

import app.widget.dao.InsertionAdapter;

/**
 * The city table's DAO; the insert runs in one transaction through InsertionAdapter kind 1.
 */
public final class WeatherDaoImpl implements WeatherDao {
    public final RoomDatabase database;
    public final InsertionAdapter insertionAdapter;

    public WeatherDaoImpl(WeatherDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new InsertionAdapter(database, 1);
    }

    @Override
    public void insert(List<DbWeatherCity> list) {
        // Throws if a suspending transaction is open, which this blocking call must not share.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(list);
            // The transaction is marked successful only after the whole list is written; if insert
            // throws, endTransaction rolls everything back, so a list is stored fully or not at
            // all.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<DbWeatherCity> queryAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from city", 0);
        database.assertNotSuspendingTransaction();
        // false asks for no copied cursor, and null gives no cancellation signal.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Columns are looked up by name once, before the loop; a missing column throws instead
            // of reading the wrong one.
            int rowIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int provinceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "province");
            int cityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "city");
            int districtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "district");
            List<DbWeatherCity> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                DbWeatherCity item = new DbWeatherCity();
                item._id = cursor.getInt(rowIdIndex);
                item.id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                item.province = cursor.isNull(provinceIndex) ? null : cursor.getString(provinceIndex);
                item.city = cursor.isNull(cityIndex) ? null : cursor.getString(cityIndex);
                item.district = cursor.isNull(districtIndex) ? null : cursor.getString(districtIndex);
                list.add(item);
            }
            return list;
        } finally {
            // Closing the cursor and releasing the pooled query happen even when mapping throws.
            cursor.close();
            query.release();
        }
    }
}
