/*
 * Loads an initialisation chunk with no time bounds by running its bytes through a ChunkExtractor
 * into the trackSamples output. Like the media chunk variant, it initialises the extractor only on
 * the first call, resumes from bytesLoaded, and stops on cancel or on a non-continue result. It
 * keeps no completion flag.
 */
package media.chunk;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.source.chunk.BaseMediaChunkOutput;
import com.google.android.exoplayer2.source.chunk.Chunk;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSourceUtil;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.StatsDataSource;
import com.google.android.exoplayer2.util.Assertions;

import java.io.IOException;


/**
 * A {@link Chunk} loader that handles a single extractable data file.
 */
public final class SingleExtractorChunk extends Chunk {


  public final ChunkExtractor output;

  public long bytesLoaded;

  public volatile boolean loadCanceled;

  /**
   * Passed to the extractor at the first load, so it has to be assigned before then for samples to
   * reach it.
   */
  public BaseMediaChunkOutput trackSamples;

  public SingleExtractorChunk(
      DataSource dataSource,
      DataSpec dataSpec,
      Format format,
      int trackSelectionReason,
      Object trackSelectionData,
      ChunkExtractor extractor) {
    super(
        dataSource,
        dataSpec,
        C.DATA_TYPE_MEDIA_INITIALIZATION,
        format,
        trackSelectionReason,
        trackSelectionData,
        C.TIME_UNSET,
        C.TIME_UNSET);
    this.output = extractor;
  }

  @Override
  public final void load() throws IOException {
    if (bytesLoaded == 0) {
      // Both clip bounds are unset, so the extractor receives no time limits.
      output.init(trackSamples, C.TIME_UNSET, C.TIME_UNSET);
    }
    try {
      // Resumes after the bytes already read by an earlier interrupted call.
      DataSpec loadDataSpec = dataSpec.subrange(bytesLoaded);
      StatsDataSource dataSource = this.dataSource;

      DefaultExtractorInput extractorInput =
              new DefaultExtractorInput(dataSource, loadDataSpec.position, dataSource.open(loadDataSpec));

      try {
        while (!loadCanceled) {
          int result = output.extractor.read(extractorInput, ChunkExtractor.POSITION_HOLDER);
          // A seek request fails the state check; continue keeps reading and any other result ends
          // the loop.
          Assertions.checkState(result != Extractor.RESULT_SEEK);
          if (result != Extractor.RESULT_CONTINUE) {
            break;
          }
        }
      } finally {
        // Updated even when read throws, so a retry starts from the last position reached.
        bytesLoaded = extractorInput.getPosition() - dataSpec.position;
      }

    } finally {
      DataSourceUtil.closeQuietly(this.dataSource);
    }
  }

  @Override
  public final void cancelLoad() {
    loadCanceled = true;
  }
}
