package media;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ExoPlayer's playlist media source holder (renamed internal): the period ids queued
 * in one child source, the uid of its timeline, and the index of its first window in the playlist.
 */
public class PlaybackQueue {
    public final List items = new ArrayList();
    public Object timeline;
    public int windowOffset;
}
