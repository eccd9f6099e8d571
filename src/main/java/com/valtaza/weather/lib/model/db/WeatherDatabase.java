/*
 * Declares the Room database, at schema version 1, with the single DbWeatherCity entity and one
 * abstract DAO accessor.
 */
package com.valtaza.weather.lib.model.db;

import weatherdb.WeatherDao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.valtaza.weather.lib.model.bean.DbWeatherCity;

@Database(entities = {DbWeatherCity.class}, version = 1, exportSchema = false)
public abstract class WeatherDatabase extends RoomDatabase {
    public abstract WeatherDao weatherDao();
}
