package media.chunk;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.chunk.BaseMediaChunkOutput;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

/**
 * Stands in for ExoPlayer's BaseMediaChunk (renamed internal; the tree's BaseMediaChunk is
 * ExoPlayer's MediaChunk, so the two names are swapped): a media chunk with clip bounds that
 * loads into the sample queues handed to {@link #init}.
 */
public abstract class MediaChunk extends BaseMediaChunk {
  public final long clippedStartTimeUs;
  public final long clippedEndTimeUs;
  public BaseMediaChunkOutput trackSamples;

  public MediaChunk(
      DataSource dataSource,
      DataSpec dataSpec,
      Format format,
      int trackSelectionReason,
      Object trackSelectionData,
      long startTimeUs,
      long endTimeUs,
      long clippedStartTimeUs,
      long clippedEndTimeUs,
      long chunkIndex) {
    super(
        dataSource,
        dataSpec,
        format,
        trackSelectionReason,
        trackSelectionData,
        startTimeUs,
        endTimeUs,
        chunkIndex);
    this.clippedStartTimeUs = clippedStartTimeUs;
    this.clippedEndTimeUs = clippedEndTimeUs;
  }

  /** Sets the sample queues the chunk loads into; called before {@link #load()}. */
  public void init(BaseMediaChunkOutput output) {
    this.trackSamples = output;
  }
}
