/*
 * Fills an in-memory SQLite duplicatelog table through DuplicateLogDao.insert with 502 distinct
 * paths and then a repeat of one of them. It checks that the table is capped at 500 rows, that the
 * earliest entries are dropped, and that a known path is not stored twice.
 */
package db.duplicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import entity.DuplicateLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DuplicateLogDaoTest {

    @Test
    public void keepsTheNewest500PathsAndSkipsKnownOnes() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("create table duplicatelog (_id integer primary key autoincrement, path text, insert_time integer)");
        DuplicateLogDao dao = new DuplicateLogDao();
        for (int i = 0; i < 502; i++) {
            dao.insert(db, new DuplicateLog("/logs/" + i, 1000L + i));
        }
        // "/logs/501" is already present, so inserting it again with a later time must not add a
        // second row.
        dao.insert(db, new DuplicateLog("/logs/501", 9999L));

        assertEquals(500, DatabaseUtils.queryNumEntries(db, "duplicatelog"));
        // 502 − 500 = 2, so paths 0 and 1 are the ones dropped; "/logs/1" is gone and "/logs/2" is
        // the oldest path kept.
        assertFalse(dao.isDuplicate(db, "/logs/1"));
        assertTrue(dao.isDuplicate(db, "/logs/2"));
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "duplicatelog", "path=?", new String[]{"/logs/501"}));
    }
}
