/*
 * Base for media-type chunks: it adds a chunk index and a completion query, and subclasses supply
 * the loading.
 */
package media.chunk;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.chunk.Chunk;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

public abstract class BaseMediaChunk extends Chunk {

  /**
   * Position of this chunk in its stream; getNextChunkIndex derives the following index from it.
   */
  public final long chunkIndex;

  public BaseMediaChunk(
          DataSource dataSource,
          DataSpec dataSpec,
          Format format,
          int trackSelectionReason,
          Object trackSelectionData,
          long startTimeUs,
          long endTimeUs,
          long chunkIndex) {
    super(
        dataSource,
        dataSpec,
        C.DATA_TYPE_MEDIA,
        format,
        trackSelectionReason,
        trackSelectionData,
        startTimeUs,
        endTimeUs);
    // Throws NullPointerException for a null format, even though super has already received it.
    format.getClass();
    this.chunkIndex = chunkIndex;
  }

  /**
   * Returns the index after this one, so 7 gives 8, and keeps -1 as -1 rather than turning it into
   * 0.
   */
  public long getNextChunkIndex() {
    // -1 marks an unset chunk index
    return chunkIndex != -1L ? (chunkIndex + 1) : -1;
  }
  /** Returns whether the chunk has been fully loaded. */
  public abstract boolean isLoadCompleted();

}
