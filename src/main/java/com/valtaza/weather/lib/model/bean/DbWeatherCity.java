package com.valtaza.weather.lib.model.bean;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row of the city table of weather.db: a district with its city and province.
 */
@Keep
@Entity(tableName = "city")
public class DbWeatherCity {
    @PrimaryKey(autoGenerate = true)
    public int _id;
    public String id;
    public String province;
    public String city;
    public String district;
}
