package source;

import java.util.Objects;

/**
 * Stand-in for ExoPlayer's MediaPeriodId (renamed internal): a period by its uid and the sequence
 * number of its window; two ids are equal when both are.
 */
public class MediaPeriodId {
    public final Object periodUid;
    public final long windowSequence;

    public MediaPeriodId(Object periodUid, long windowSequence) {
        this.periodUid = periodUid;
        this.windowSequence = windowSequence;
    }

    /** The same period under another uid. */
    public MediaPeriodId withPeriodUid(Object newPeriodUid) {
        return new MediaPeriodId(newPeriodUid, windowSequence);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MediaPeriodId)) {
            return false;
        }
        MediaPeriodId other = (MediaPeriodId) o;
        return windowSequence == other.windowSequence && Objects.equals(periodUid, other.periodUid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(periodUid, windowSequence);
    }
}
