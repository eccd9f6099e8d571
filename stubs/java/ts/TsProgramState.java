package ts;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the state of ExoPlayer's TS extractor (renamed internal) that a PMT reader works
 * on: the mode (0 multi-PMT, 1 single PMT, 2 HLS), the timestamp adjusters, the PMTs still to
 * come, the payload readers by PID, the track output and whether its tracks are ended.
 */
public final class TsProgramState {
    public final int mode;
    public final List<TimestampAdjuster> streams = new ArrayList<>();
    public final TsPayloadReader.Factory demuxer;
    public final ExtractorOutput payload;
    public final SparseArray<TsPayloadReader> pidFilters = new SparseArray<>();
    public final SparseBooleanArray handledKeys = new SparseBooleanArray();
    public final SparseBooleanArray seenPids = new SparseBooleanArray();
    public int pendingCount;
    public int pcrPid;
    public TsPayloadReader pidFilter;
    public boolean finished;

    public TsProgramState(int mode, TimestampAdjuster timestampAdjuster,
                          TsPayloadReader.Factory demuxer, ExtractorOutput payload) {
        this.mode = mode;
        this.streams.add(timestampAdjuster);
        this.demuxer = demuxer;
        this.payload = payload;
    }
}
