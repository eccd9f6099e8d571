package media.chunk;

import dispatch.IndexedAction;

/**
 * A sequence of {@link Chunk}s.
 */
public interface ChunkSequence {

  /**
   * Interface fields are implicitly static final, so all implementations share this instance.
   */
  IndexedAction FACTORY = new IndexedAction(27);

  boolean next();

  long getStartTimeUs();

  long getEndTimeUs();

}
