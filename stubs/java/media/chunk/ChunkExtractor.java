package media.chunk;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor.TrackOutputProvider;

/**
 * Stands in for ExoPlayer's bundled chunk extractor (renamed internal) with its extractor in
 * view: {@link #init} binds the extractor's tracks to the chunk's sample queues (through
 * ExoPlayer's BundledChunkExtractor), and the chunk then reads with {@code extractor} directly.
 */
public final class ChunkExtractor {
  public static final PositionHolder POSITION_HOLDER = new PositionHolder();

  public final Extractor extractor;
  private final BundledChunkExtractor bundled;

  public ChunkExtractor(Extractor extractor, int primaryTrackType, Format primaryTrackFormat) {
    this.extractor = extractor;
    this.bundled = new BundledChunkExtractor(extractor, primaryTrackType, primaryTrackFormat);
  }

  public void init(TrackOutputProvider trackOutputProvider, long startTimeUs, long endTimeUs) {
    bundled.init(trackOutputProvider, startTimeUs, endTimeUs);
  }
}
