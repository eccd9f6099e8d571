/*
 * Records each path in the duplicatelog table at most once and caps the table's size. insert first
 * asks isDuplicate whether any row already has the path. Only if none does, it writes through the
 * base class and then deletes the rows ranked 501 to 1500 by newest insert_time.
 */
package db.duplicate;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import entity.DuplicateLog;

public final class DuplicateLogDao extends BaseLogDao {

    /**
     * True only when the query finds at least one row with this exact path. A null database, an
     * empty path or a query exception all give false, so a failed lookup lets the insert go ahead.
     */
    public final boolean isDuplicate(SQLiteDatabase database, String path) {
        if (null != database && !TextUtils.isEmpty(path)) {
            int count = 0;
            try {
                Cursor cursor = database.query("duplicatelog", null, "path=?",
                        new String[]{path},
                        null,
                        null,
                        null);
                try {
                    count = cursor.getCount();
                } finally {
                    cursor.close();
                }
            } catch (Exception ex) {
            }
            return count > 0;
        }
        return false;
    }

    /**
     * The cast makes the call below resolve to the DuplicateLog overload, so the duplicate check
     * and the trim both run. A non-DuplicateLog argument throws ClassCastException here instead of
     * being ignored.
     */
    @Override
    public void insert(SQLiteDatabase database, Object object) {
        DuplicateLog log = (DuplicateLog) object;
        insert(database, log);
    }

    public void insert(SQLiteDatabase database, DuplicateLog log) {
        if (null != log) {
            if (!isDuplicate(database, log.path)) {
                super.insert(database, log);
                //保留最新的500条防重日志
                try {
                    // Ranks rows newest first and deletes those at positions 501 to 1500, so with
                    // 520 rows the 20 oldest go; it runs only after a new row is added.
                    database.execSQL("delete from duplicatelog where _id in (select _id from duplicatelog order by insert_time desc limit 1000 offset 500)");
                } catch (Exception ex) {
                }
            }
        }
    }
}
