/*
 * Loads a small WebVTT payload through a SingleSampleChunk into one text SampleQueue and checks
 * the result: the whole payload becomes a single sample at the chunk's start time, and the queue
 * takes the chunk's format.
 */
package media.chunk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.SampleQueue;
import com.google.android.exoplayer2.source.chunk.BaseMediaChunkOutput;
import com.google.android.exoplayer2.upstream.ByteArrayDataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultAllocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SingleSampleChunkTest {

    @Test
    public void loadWritesTheWholeChunkAsOneSampleIntoItsOutput() throws Exception {
        byte[] data = "WEBVTT\n\n00:00.000 --> 00:01.000\nhello\n".getBytes("UTF-8");
        Format format = new Format.Builder().setSampleMimeType("text/vtt").build();
        SampleQueue queue = SampleQueue.createWithoutDrm(new DefaultAllocator(true, 1024));
        SingleSampleChunk chunk = new SingleSampleChunk(new ByteArrayDataSource(data),
                new DataSpec(Uri.parse("data:sub")), format, C.SELECTION_REASON_UNKNOWN, null,
                5_000_000L, 6_000_000L, 3, C.TRACK_TYPE_TEXT, format);
        // The output passed to init maps the text track type to the one queue that the assertions
        // read back.
        chunk.init(new BaseMediaChunkOutput(new int[]{C.TRACK_TYPE_TEXT}, new SampleQueue[]{queue}));

        chunk.load();

        assertTrue(chunk.isLoadCompleted());
        assertEquals(data.length, chunk.bytesLoaded);
        // A write index of 1 means exactly one sample was queued, and its time is the 5_000_000L
        // passed in; the next chunk index is the given 3 plus one.
        assertEquals(1, queue.getWriteIndex());
        assertEquals(5_000_000L, queue.getLargestQueuedTimestampUs());
        assertEquals("text/vtt", queue.getUpstreamFormat().sampleMimeType);
        assertEquals(4, chunk.getNextChunkIndex());
    }
}
