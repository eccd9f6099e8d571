/*
 * Feeds one hand-built program map section to TsSectionParser and checks the program state it
 * fills. It checks the PCR PID, one PID filter for each listed stream, the tracks registered with
 * the extractor output in order, and the end of track registration. Output records only the track
 * types it is asked for and hands back dummy outputs, so no media data is parsed.
 */
package app.norvenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.DummyTrackOutput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.ts.DefaultTsPayloadReaderFactory;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ts.TsProgramState;

@RunWith(RobolectricTestRunner.class)
public class TsSectionParserTest {

    /**
     * A minimal ExtractorOutput records each requested track type in order and sets ended once
     * endTracks is called; seek maps are ignored.
     */
    static final class Output implements ExtractorOutput {
        final List<Integer> trackTypes = new ArrayList<>();
        boolean ended;

        @Override public TrackOutput track(int id, int type) {
            trackTypes.add(type);
            return new DummyTrackOutput();
        }

        @Override public void endTracks() {
            ended = true;
        }

        @Override public void seekMap(SeekMap seekMap) {
        }
    }

    @Test
    public void aPmtSectionStartsAReaderPerStreamAndEndsTheTracks() {
        byte[] pmt = {
                0x02, (byte) 0xB0, 0x1B, 0x00, 0x01, (byte) 0xC1, 0x00, 0x00, // program 1
                (byte) 0xE1, 0x00, (byte) 0xF0, 0x00,                          // PCR PID 0x100, no info
                0x1B, (byte) 0xE1, 0x00, (byte) 0xF0, 0x00,                    // H.264 on PID 0x100
                0x0F, (byte) 0xE1, 0x01, (byte) 0xF0, 0x06,                    // AAC on PID 0x101
                0x0A, 0x04, 'e', 'n', 'g', 0x00};                              // language "eng"
        Output output = new Output();
        TsProgramState state = new TsProgramState(1, new TimestampAdjuster(0),
                new DefaultTsPayloadReaderFactory(), output);
        // One pending program is set, so this single section is the last one the state waits for,
        // and the final assertion expects finished afterwards.
        state.pendingCount = 1;

        // The whole section is consumed in one call from a ParsableByteArray positioned at its
        // first byte.
        new TsSectionParser(state, 0x1000).consume(new ParsableByteArray(pmt));

        assertEquals(0x100, state.pcrPid);
        assertNotNull(state.pidFilters.get(0x100));
        assertNotNull(state.pidFilters.get(0x101));
        // Video before audio matches the order in which the two streams are listed in the section.
        assertEquals(List.of(C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO), output.trackTypes);
        assertTrue(output.ended && state.finished);
    }
}
