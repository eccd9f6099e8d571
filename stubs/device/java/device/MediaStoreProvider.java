package device;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * Device stand-in (not the app's code): the device's media store (authority "media"): a row per inserted
 * file, its bytes in a file of its own (streams registered with the content resolver for the first
 * ids); downloads/N and video/media/N are one row, as on a device.
 */
public class MediaStoreProvider extends ContentProvider {
    /** Rows in id order; the download threads write them while the app and the tests read them. */
    public static final Map<Long, ContentValues> ROWS = new ConcurrentSkipListMap<>();
    private static long sNextId = 1;

    @Override
    public boolean onCreate() {
        ROWS.clear();
        sNextId = 1;
        ShadowContentResolver resolver = Shadow.extract(getContext().getContentResolver());
        for (long id = 1; id <= 20; id++) {
            long n = id;
            Uri download = ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, id);
            resolver.registerOutputStreamSupplier(download, () -> stream(() -> new FileOutputStream(file(n))));
            resolver.registerInputStreamSupplier(download, () -> stream(() -> new FileInputStream(file(n))));
            resolver.registerInputStreamSupplier(Uri.parse("content://media/external/video/media/" + id),
                    () -> stream(() -> new FileInputStream(file(n))));
        }
        return true;
    }

    interface Opener<T> {
        T open() throws IOException;
    }

    private static <T> T stream(Opener<T> opener) {
        try {
            return opener.open();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static File file(long id) {
        return new File(System.getProperty("java.io.tmpdir"), "media-" + ProcessHandle.current().pid() + "-" + id);
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        long id = sNextId++;
        ROWS.put(id, new ContentValues(values));
        file(id).delete();
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        long id = ContentUris.parseId(uri);
        ContentValues row = ROWS.get(id);
        if (row == null) {
            return 0;
        }
        // A changed copy replaces the row, so a reader never sees a row half-written.
        row = new ContentValues(row);
        row.putAll(values);
        ROWS.put(id, row);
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
