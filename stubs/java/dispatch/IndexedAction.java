package dispatch;

import java.util.NoSuchElementException;

import media.chunk.ChunkSequence;

/**
 * Stands in for a shrinker-merged holder of small library objects picked by index; the only index
 * used, 27, is ExoPlayer's empty media chunk iterator: no chunks, so the times are not there.
 */
public final class IndexedAction implements ChunkSequence {
  public final int index;

  public IndexedAction(int index) {
    this.index = index;
  }

  @Override
  public boolean next() {
    return false;
  }

  @Override
  public long getStartTimeUs() {
    throw new NoSuchElementException();
  }

  @Override
  public long getEndTimeUs() {
    throw new NoSuchElementException();
  }
}
