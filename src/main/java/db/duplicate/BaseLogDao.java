/*
 * Inserts one row into the duplicatelog table, storing the path and insert time of a DuplicateLog.
 */
package db.duplicate;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import entity.DuplicateLog;

public abstract class BaseLogDao {

    /**
     * Does nothing when either argument is null. A non-DuplicateLog object or a failed insert
     * throws inside the try and is ignored, so the table is left unchanged.
     */
    public void insert(SQLiteDatabase database, Object object) {
        if (null != database && null != object) {
            try {
                DuplicateLog log = (DuplicateLog) object;
                ContentValues values = new ContentValues();
                values.put("path", log.path);
                values.put("insert_time", Long.valueOf(log.insertTime));
                database.insert("duplicatelog", null, values);
            } catch (Exception ex) {
            }
        }
    }

}
