package flc.ast;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Test helper standing in for the device's media store (authority "media"): a row per inserted
 * file, its bytes in a file of its own; downloads/N and video/media/N (or images/media/N) are one
 * row, as on a device.
 */
public class MediaStoreProvider extends ContentProvider {
    public static final Map<Long, ContentValues> ROWS = new LinkedHashMap<>();
    private static long sNextId = 1;

    @Override
    public boolean onCreate() {
        ROWS.clear();
        return true;
    }

    public static File file(long id) {
        return new File(System.getProperty("java.io.tmpdir"), "media-" + ProcessHandle.current().pid() + "-" + id);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = sNextId++;
        ROWS.put(id, new ContentValues(values));
        file(id).delete();
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        long id = ContentUris.parseId(uri);
        if (!ROWS.containsKey(id)) {
            throw new FileNotFoundException(uri.toString());
        }
        try {
            file(id).createNewFile();
        } catch (IOException e) {
            throw new FileNotFoundException(e.getMessage());
        }
        return ParcelFileDescriptor.open(file(id), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ContentValues row = ROWS.get(ContentUris.parseId(uri));
        if (row == null) {
            return 0;
        }
        row.putAll(values);
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return ROWS.remove(ContentUris.parseId(uri)) == null ? 0 : 1;
    }

    @Override
    public String getType(Uri uri) {
        ContentValues row = ROWS.get(ContentUris.parseId(uri));
        return row == null ? null : row.getAsString(MediaStore.MediaColumns.MIME_TYPE);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return new MatrixCursor(new String[]{MediaStore.MediaColumns._ID});
    }
}
