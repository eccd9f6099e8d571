/*
 * Checks three download pieces. TaskSnapshot is built from an okdownload DownloadTask that has no
 * breakpoint info yet. ContentUriInfo looks up a content URI in the media store provider.
 * DownloadContext.getInstance finds the SQLite breakpoint store. Before every test,
 * OkDownloadProvider is started under the authority flc.ast.com.liulishuo.okdownload, so
 * okdownload can reach the application context without one being passed in.
 */
package download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownloadProvider;
import com.liulishuo.okdownload.core.breakpoint.BreakpointStoreOnSQLite;

import device.MediaStoreProvider;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskSnapshotTest {

    @Before
    public void startTheProviderAsTheSystemDoes() {
        // setupContentProvider runs the provider's onCreate here, before any task or context is
        // built in the test.
        Robolectric.setupContentProvider(OkDownloadProvider.class, "flc.ast.com.liulishuo.okdownload");
    }

    @Test
    public void aFreshTaskSnapshotReadsTheTasksUrlAndFiles() {
        File dir = new File("/tmp/downloads");
        DownloadTask task = new DownloadTask.Builder("http://127.0.0.1/v/1.mp4", dir)
                .setFilename("1.mp4").build();
        // No breakpoint info exists, so the snapshot must take its values from the task's own
        // builder fields.
        assertNull(task.getInfo());

        TaskSnapshot snapshot = new TaskSnapshot(7, task);

        assertEquals("http://127.0.0.1/v/1.mp4", snapshot.getTaskUrl());
        assertEquals(7, snapshot.getTaskId());
        assertEquals("1.mp4", snapshot.getFilename());
        // The temp file equals the parent directory given to the builder, and getFile joins that
        // directory with the filename.
        assertEquals(dir, snapshot.getTempFile());
        assertEquals(new File(dir, "1.mp4"), snapshot.getFile());
        // compareIgnoreId must hold for the very task the snapshot was taken from.
        assertTrue(snapshot.compareIgnoreId(task));
    }

    @Test
    public void aContentUriWithNoRowLeavesTheDisplayNameNull() {
        // The media provider is registered with no rows, so the query for media id 1 finds
        // nothing.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");

        ContentUriInfo info = new ContentUriInfo("http://127.0.0.1/v/1.mp4", Uri.parse("content://media/external/video/media/1"));

        assertNull(info.displayName);
    }

    @Test
    public void theContextComesFromTheProviderWithASqliteStore() {
        DownloadContext context = DownloadContext.getInstance();

        // getInstance takes no context, so the SQLite store could only be built with the context
        // obtained through the provider started in setUp.
        assertTrue(context.breakpointStore instanceof BreakpointStoreOnSQLite);
    }
}
