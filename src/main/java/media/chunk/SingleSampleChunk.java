/*
 * Loads all the data of a chunk as one key-frame sample on a single track, timed at the chunk
 * start. Each load call asks for track 0 of the given type, sets its format, and copies bytes from
 * bytesLoaded up to the end of input. It then writes the sample metadata and marks the chunk
 * complete.
 */
package media.chunk;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.source.chunk.BaseMediaChunkOutput;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSourceUtil;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.StatsDataSource;
import com.google.android.exoplayer2.util.Assertions;

import java.io.IOException;


public final class SingleSampleChunk extends MediaChunk {

  /**
   * Format given to the track, taken from the trackFormat argument; the format argument goes to
   * the superclass instead.
   */
  public final Format format;
  public final int trackType;

  public long bytesLoaded;
  public boolean loadCompleted;

  public SingleSampleChunk(
      DataSource dataSource,
      DataSpec dataSpec,
      Format format,
      int trackSelectionReason,
      Object trackSelectionData,
      long startTimeUs,
      long endTimeUs,
      long chunkIndex,
      int trackType,
      Format trackFormat) {
    super(
        dataSource,
        dataSpec,
        format,
        trackSelectionReason,
        trackSelectionData,
        startTimeUs,
        endTimeUs,
        C.TIME_UNSET,
        C.TIME_UNSET,
        chunkIndex);
    this.trackType = trackType;
    this.format = trackFormat;
  }

  @Override
  public final boolean isLoadCompleted() {
    return loadCompleted;
  }

  @Override
  public final void load() throws IOException {
    StatsDataSource dataSource = this.dataSource;
    
    BaseMediaChunkOutput sampleQueue = trackSamples;
    Assertions.checkNotNull(sampleQueue);

    // A zero offset, so the sample keeps startTimeUs as its time.
    sampleQueue.setSampleOffsetUs(0);

    TrackOutput trackOutput = sampleQueue.track(0, trackType);
    trackOutput.format(format);
    try {
      // open returns the length left after bytesLoaded; adding it back gives the total: 100 loaded
      // plus 400 left is 500. An unknown length stays unset.
      long length = dataSource.open(dataSpec.subrange(bytesLoaded));
      if (length != C.LENGTH_UNSET) {
        length += bytesLoaded;
      }
      DefaultExtractorInput extractorInput =
          new DefaultExtractorInput(this.dataSource, bytesLoaded, length);
      int bytesRead = 0;
      // sampleData returns either the bytes copied this time or RESULT_END_OF_INPUT. The end
      // marker ends the loop and is never added to bytesLoaded.
      while (bytesRead != C.RESULT_END_OF_INPUT) {
        bytesRead = trackOutput.sampleData(extractorInput, Integer.MAX_VALUE, true);
        if (bytesRead != C.RESULT_END_OF_INPUT) {
          bytesLoaded += bytesRead;
        }
      }

      // The sample size is the total across all calls: 300 bytes in a failed attempt plus 200 on
      // the retry gives 500.
      int sampleSize = (int) bytesLoaded;
      // Metadata comes only after all the data is written, with an offset of 0 from the end of
      // that data and no crypto data.
      trackOutput.sampleMetadata(startTimeUs, C.BUFFER_FLAG_KEY_FRAME, sampleSize, 0, null);
    } finally {
      DataSourceUtil.closeQuietly(dataSource);
    }
    loadCompleted = true;
  }

  /**
   * load never checks for cancellation, so once started it runs until end of input or an
   * exception.
   */
  @Override
  public final void cancelLoad() {
    // Intentional no-op.
  }
}
