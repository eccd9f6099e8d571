package dispatch;

import java.util.concurrent.CopyOnWriteArrayList;

import source.MediaPeriodId;

/**
 * Stand-in for ExoPlayer's DRM session event dispatcher (renamed internal): its listeners and the
 * window index and period id its events are stamped with.
 */
public class PendingRequest {
    public final CopyOnWriteArrayList listeners;
    public final int windowIndex;
    public final MediaPeriodId mediaPeriodId;

    public PendingRequest(CopyOnWriteArrayList listeners, int windowIndex, MediaPeriodId mediaPeriodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }
}
