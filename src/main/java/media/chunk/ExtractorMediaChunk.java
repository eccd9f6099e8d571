/*
 * Loads a media chunk by feeding its bytes through a ChunkExtractor into the sample output
 * inherited as trackSamples. The first load call sets the sample offset and initialises the
 * extractor with the clip bounds. Each call then opens the data from bytesLoaded onward and reads
 * until the extractor stops or cancelLoad is called. bytesLoaded is updated even when reading
 * throws, so calling load again resumes where it left off.
 */
package media.chunk;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.source.chunk.BaseMediaChunkOutput;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSourceUtil;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.StatsDataSource;
import com.google.android.exoplayer2.util.Assertions;

import java.io.IOException;


/** A {@link MediaChunk} that uses an {@link ChunkExtractor} to decode sample data. */
public final class ExtractorMediaChunk extends MediaChunk {

  public final ChunkExtractor output;

  public final long sampleOffsetUs;
  /**
   * Number of consecutive chunk indices this chunk spans, used to step to the next index.
   */
  public final int chunkCount;

  /**
   * Bytes already consumed, counted from dataSpec.position; zero marks a fresh load that still
   * needs initialisation.
   */
  public long bytesLoaded;

  /**
   * Volatile so that a cancelLoad from another thread is seen by the read loop on its next check.
   */
  public volatile boolean loadCanceled;
  public boolean loadCompleted;

  public ExtractorMediaChunk(
      DataSource dataSource,
      DataSpec dataSpec,
      Format format,
      int trackSelectionReason,
      Object trackSelectionData,
      long startTimeUs,
      long endTimeUs,
      long clippedStartTimeUs,
      long clippedEndTimeUs,
      long chunkIndex,
      int chunkCount,
      long sampleOffsetUs,
      ChunkExtractor extractor) {
    super(
        dataSource,
        dataSpec,
        format,
        trackSelectionReason,
        trackSelectionData,
        startTimeUs,
        endTimeUs,
        clippedStartTimeUs,
        clippedEndTimeUs,
        chunkIndex);
    this.chunkCount = chunkCount;
    this.sampleOffsetUs = sampleOffsetUs;
    this.output = extractor;
  }

  /**
   * Skips past every chunk this one covers: index 10 with chunkCount 3 gives 13, where the base
   * method would give 11. There is no special case for -1.
   */
  @Override
  public final long getNextChunkIndex() {
    return chunkIndex + chunkCount;
  }

  @Override
  public final boolean isLoadCompleted() {
    return loadCompleted;
  }
  @Override
  public final void load() throws IOException {
    if (bytesLoaded == 0) {
      BaseMediaChunkOutput sampleQueue = trackSamples;
      Assertions.checkNotNull(sampleQueue);

      sampleQueue.setSampleOffsetUs(sampleOffsetUs);

      // Clip bounds are shifted by the sample offset unless they are unset.
      long clippedStartTimeUs = this.clippedStartTimeUs;
      // For example, a clipped start of 5,000,000 us with an offset of 1,000,000 us becomes
      // 4,000,000 us.
      long startTimeUs =
          clippedStartTimeUs == C.TIME_UNSET
              ? C.TIME_UNSET
              : clippedStartTimeUs - this.sampleOffsetUs;
      long clippedEndTimeUs = this.clippedEndTimeUs;
      output.init(
          trackSamples,
          startTimeUs,
          clippedEndTimeUs != C.TIME_UNSET
              ? clippedEndTimeUs - this.sampleOffsetUs
              : C.TIME_UNSET);
    }
    try {
      // Requests only the bytes after bytesLoaded, so a retried load continues rather than
      // rereading the chunk.
      DataSpec loadDataSpec = dataSpec.subrange(bytesLoaded);
      StatsDataSource dataSource = this.dataSource;

      DefaultExtractorInput extractorInput =
              new DefaultExtractorInput(dataSource, loadDataSpec.position, dataSource.open(loadDataSpec));

      try {
        while (!loadCanceled) {
          // Continue means keep reading; seek fails the state check; any other value ends the load.
          int result = output.extractor.read(extractorInput, ChunkExtractor.POSITION_HOLDER);
          Assertions.checkState(result != Extractor.RESULT_SEEK);
          if (result != Extractor.RESULT_CONTINUE) {
            break;
          }
        }
      } finally {
        // Runs even when read throws, recording how far the input got so that a later load call
        // resumes from there.
        bytesLoaded = extractorInput.getPosition() - dataSpec.position;
      }

    } finally {
      // Closes the source whether the load finished, was cancelled or failed.
      DataSourceUtil.closeQuietly(this.dataSource);
    }

    // Only reached without an exception; a cancelled load leaves loadCompleted false.
    loadCompleted = !loadCanceled;
  }

  @Override
  public final void cancelLoad() {
    loadCanceled = true;
  }
}
