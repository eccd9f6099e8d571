/*
 * Reads and writes the city table of a Room database named weather.db, built once and shared
 * through WeatherDbHolder.instance. Every method that touches the table goes through dao() and
 * casts the DAO to WeatherDaoImpl. Some methods run hand-written queries on that DAO's
 * RoomDatabase, and others use queryAll. The list methods keep only the first row for each
 * distinct province, city or district, in the order the rows are read. Main-thread queries are
 * allowed, so every call blocks its caller.
 */
package com.valtaza.weather.lib.model.db;

import weatherdb.WeatherDao;
import weatherdb.WeatherDaoImpl;
import weatherdb.WeatherDbHolder;

import android.database.Cursor;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.blankj.utilcode.util.Utils;
import com.valtaza.weather.lib.model.bean.DbWeatherCity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

@Keep
public class CityDbHelper {
    private static WeatherDao dao() {
        WeatherDbHolder holder;
        // Lazily creates the shared database holder
        synchronized (WeatherDbHolder.class) {
            // The null check, the assignment and the read of the holder all happen under the class
            // lock, so two first callers cannot build two databases.
            if (WeatherDbHolder.instance == null) {
                WeatherDbHolder newHolder = new WeatherDbHolder();
                // Uses the application context. allowMainThreadQueries lets the queries here run
                // on the UI thread. fallbackToDestructiveMigration means a version change with no
                // migration drops and recreates the table, losing the stored cities.
                newHolder.database = Room.databaseBuilder(Utils.getApp(), WeatherDatabase.class, "weather.db")
                        .allowMainThreadQueries().fallbackToDestructiveMigration().build();
                WeatherDbHolder.instance = newHolder;
            }
            holder = WeatherDbHolder.instance;
        }
        // Room instantiates WeatherDatabase_Impl, whose weatherDao returns a WeatherDaoImpl; the
        // casts below rely on that.
        return holder.database.weatherDao();
    }

    public static boolean hasCityData() {
        WeatherDaoImpl daoImpl = (WeatherDaoImpl) dao();
        // count(_id) counts the rows whose _id is not null. The query takes no bound arguments,
        // hence the 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select count(_id) from city", 0);
        RoomDatabase database = daoImpl.database;
        // This is the guard Room's generated DAO code runs before a blocking query.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        int count;
        try {
            // An empty cursor counts as 0, so the method returns false; a count of 35 gives true.
            count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            // Runs even if reading fails, so the cursor is closed and the query goes back to
            // Room's pool.
            cursor.close();
            query.release();
        }
        return count > 0;
    }

    public static void insertCity(List<DbWeatherCity> list) {
        // Null or empty input returns before dao(), so the database is not even created.
        if (list == null || list.size() == 0) {
            return;
        }
        ((WeatherDaoImpl) dao()).insert(list);
    }

    /**
     * 获取所有省名
     */
    public static List<DbWeatherCity> getProvinces() {
        List<DbWeatherCity> cities = new ArrayList<>();
        List<DbWeatherCity> temp = ((WeatherDaoImpl) dao()).queryAll();
        if (temp.size() != 0) {
            // LinkedHashMap keeps insertion order, and the containsKey test keeps the first row
            // seen for each province.
            LinkedHashMap<String, DbWeatherCity> tempMap = new LinkedHashMap<>();
            for (DbWeatherCity tmp : temp) {
                if (!tempMap.containsKey(tmp.province)) {
                    tempMap.put(tmp.province, tmp);
                }
            }

            for (String province : tempMap.keySet()) {
                // A representative row is returned per province, not the province name. Rows 广东/广州
                // and 广东/深圳 give only the 广州 row.
                cities.add(tempMap.get(province));
            }
        }

        return cities;
    }

    /**
     * 获取某省市名
     *
     * @param province 省
     */
    public static List<DbWeatherCity> getCityInProvince(@NonNull String province) {
        List<DbWeatherCity> cities = new ArrayList<>();
        WeatherDaoImpl daoImpl = (WeatherDaoImpl) dao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from city where province = ?", 1);
        // The null branch binds SQL NULL, and province = NULL matches no row, so null yields an
        // empty list.
        if (province == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, province);
        }
        RoomDatabase database = daoImpl.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        List<DbWeatherCity> temp;
        try {
            // Each column must exist or getColumnIndexOrThrow throws. The indices are resolved
            // once, before the loop.
            int rowIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int provinceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "province");
            int cityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "city");
            int districtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "district");
            temp = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                DbWeatherCity item = new DbWeatherCity();
                item._id = cursor.getInt(rowIdIndex);
                // Null text columns stay null in the bean instead of becoming strings.
                item.id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                item.province = cursor.isNull(provinceIndex) ? null : cursor.getString(provinceIndex);
                item.city = cursor.isNull(cityIndex) ? null : cursor.getString(cityIndex);
                item.district = cursor.isNull(districtIndex) ? null : cursor.getString(districtIndex);
                temp.add(item);
            }
        } finally {
            cursor.close();
            query.release();
        }
        // Keeps the first row per city. Rows (广东,广州,天河), (广东,广州,越秀) and (广东,深圳,南山) give two items,
        // the 天河 row and the 南山 row. A null city is also a valid key, so all null-city rows
        // collapse into one.
        if (temp.size() != 0) {
            LinkedHashMap<String, DbWeatherCity> tempMap = new LinkedHashMap<>();
            for (DbWeatherCity tmp : temp) {
                if (!tempMap.containsKey(tmp.city)) {
                    tempMap.put(tmp.city, tmp);
                }
            }

            for (String city : tempMap.keySet()) {
                cities.add(tempMap.get(city));
            }
        }

        return cities;
    }

    /**
     * 获取某市县区名
     *
     * @param city 市
     */
    public static List<DbWeatherCity> getDistrictInCity(@NonNull String city) {
        List<DbWeatherCity> districts = new ArrayList<>();
        WeatherDaoImpl daoImpl = (WeatherDaoImpl) dao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from city where city = ?", 1);
        // As in getCityInProvince, a null city binds NULL and returns nothing.
        if (city == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, city);
        }
        RoomDatabase database = daoImpl.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        List<DbWeatherCity> temp;
        try {
            int rowIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int provinceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "province");
            int cityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "city");
            int districtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "district");
            temp = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                DbWeatherCity item = new DbWeatherCity();
                item._id = cursor.getInt(rowIdIndex);
                item.id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                item.province = cursor.isNull(provinceIndex) ? null : cursor.getString(provinceIndex);
                item.city = cursor.isNull(cityIndex) ? null : cursor.getString(cityIndex);
                item.district = cursor.isNull(districtIndex) ? null : cursor.getString(districtIndex);
                temp.add(item);
            }
        } finally {
            cursor.close();
            query.release();
        }
        if (temp.size() != 0) {
            LinkedHashMap<String, DbWeatherCity> tempMap = new LinkedHashMap<>();
            for (DbWeatherCity tmp : temp) {
                // Deduplicates on district within the city. Rows that share a district keep only
                // the first, and null districts collapse into one entry.
                if (!tempMap.containsKey(tmp.district)) {
                    tempMap.put(tmp.district, tmp);
                }
            }

            for (String district : tempMap.keySet()) {
                districts.add(tempMap.get(district));
            }
        }
        return districts;
    }

    /**
     * 获取所有城市
     */
    public static List<DbWeatherCity> getAllCity() {
        List<DbWeatherCity> cities = new ArrayList<>();
        // Reads the whole table rather than one province.
        List<DbWeatherCity> temp = ((WeatherDaoImpl) dao()).queryAll();
        if (temp.size() != 0) {
            LinkedHashMap<String, DbWeatherCity> tempMap = new LinkedHashMap<>();
            for (DbWeatherCity tmp : temp) {
                // Deduplicates on city alone across all provinces, so two provinces with a city of
                // the same name give only the first of those rows read.
                if (!tempMap.containsKey(tmp.city)) {
                    tempMap.put(tmp.city, tmp);
                }
            }

            for (String city : tempMap.keySet()) {
                cities.add(tempMap.get(city));
            }
        }
        return cities;
    }
}
