package trackview;

import com.google.android.exoplayer2.Tracks;

/**
 * Stand-in for the tag ExoPlayer UI's TrackSelectionView puts on each track row (renamed internal of
 * exoplayer-ui, not on the class path): the row's track group and the track's index in it.
 */
public final class TrackTag {
    public final Tracks.Group groupInfo;
    public final int trackIndex;

    public TrackTag(Tracks.Group groupInfo, int trackIndex) {
        this.groupInfo = groupInfo;
        this.trackIndex = trackIndex;
    }
}
