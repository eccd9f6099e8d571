/*
 * Room entity for tb_app_widget: one row per widget id, given by the caller and not generated,
 * holding a class name and a json string.
 */
package com.valtaza.appwidget.lib.db;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import stark.common.basic.bean.BaseBean;

@Keep
@Entity(tableName = "tb_app_widget")
public class AppWidgetSaveBean extends BaseBean {
    @PrimaryKey(autoGenerate = false)
    public int appWidgetId;

    public String className;

    public String json;
}
