/*
 * Describes one download source: its URL and Uri, fixed transfer settings, and, for content-scheme
 * Uris, a display name read through the content resolver of the shared DownloadContext when the
 * object is constructed.
 */
package download;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class ContentUriInfo {
    public final int bufferSize = 4096;
    public final int flushBufferSize = 16384;
    public final int largeBufferSize = 65536;

    public final String url;
    public final Uri uri;
    public String displayName;
    public final int progressIntervalMillis = 2000;
    public final boolean autoResume = true;
    /**
     * connectTimeoutMillis is the one tuning value that stays mutable; it starts at three seconds.
     */
    public int connectTimeoutMillis = 3000;
    public final boolean preAllocate = true;
    public Boolean acceptRanges;
    public Integer responseCode;

    public ContentUriInfo(String url, Uri uri) {
        this.url = url;
        this.uri = uri;
        // Any other scheme leaves displayName null until it is assigned; the content query calls
        // DownloadContext.getInstance(), which throws IllegalStateException if the provider
        // context is not yet set.
        if (uri.getScheme().equals("content")) {
            Cursor cursor = DownloadContext.getInstance().context.getContentResolver().query(uri,
                    null, null, null, null);
            String displayName = null;
            // No cursor, no row or no display-name column leaves displayName null. Only the first
            // row is read, and the cursor is closed even if reading the column throws.
            if (cursor != null) {
                try {
                    int column = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME);
                    if (cursor.moveToFirst() && column != -1) {
                        displayName = cursor.getString(column);
                    }
                } finally {
                    cursor.close();
                }
            }
            this.displayName = displayName;
        }
    }
}
