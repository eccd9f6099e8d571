package source;

import java.io.IOException;
import java.util.List;

/**
 * Stand-in for ExoPlayer's media source event dispatcher (renamed internal): hands each load event
 * to every listener, stamped with the window index and period id it was made for. Callers read
 * the listener list as mediaSource.
 */
public class LoadEventSink {
    public final Object mediaSource;
    public final int windowIndex;
    public final MediaPeriodId mediaPeriodId;
    public final long mediaTimeOffsetMs;

    public LoadEventSink(Object listeners, int windowIndex, MediaPeriodId mediaPeriodId, long mediaTimeOffsetMs) {
        this.mediaSource = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
        this.mediaTimeOffsetMs = mediaTimeOffsetMs;
    }

    private List<LoadEventListener> listeners() {
        return (List<LoadEventListener>) mediaSource;
    }

    /**
     * Here and in each method below, listeners are called at once on the caller's thread, whereas
     * ExoPlayer's dispatcher posts each event to the handler registered with that listener.
     */
    public void downstreamFormatChanged(LoadMediaData mediaLoadData) {
        for (LoadEventListener listener : listeners()) {
            listener.onDownstreamFormatChanged(windowIndex, mediaPeriodId, mediaLoadData);
        }
    }

    public void loadCanceled(LoadEventInfo loadEventInfo, LoadMediaData mediaLoadData) {
        for (LoadEventListener listener : listeners()) {
            listener.onLoadCanceled(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData);
        }
    }

    public void loadCompleted(LoadEventInfo loadEventInfo, LoadMediaData mediaLoadData) {
        for (LoadEventListener listener : listeners()) {
            listener.onLoadCompleted(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData);
        }
    }

    public void loadError(LoadEventInfo loadEventInfo, LoadMediaData mediaLoadData, IOException error, boolean wasCanceled) {
        for (LoadEventListener listener : listeners()) {
            listener.onLoadError(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData, error, wasCanceled);
        }
    }

    public void loadStarted(LoadEventInfo loadEventInfo, LoadMediaData mediaLoadData) {
        for (LoadEventListener listener : listeners()) {
            listener.onLoadStarted(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData);
        }
    }

    public void upstreamDiscarded(LoadMediaData mediaLoadData) {
        for (LoadEventListener listener : listeners()) {
            listener.onUpstreamDiscarded(windowIndex, mediaPeriodId, mediaLoadData);
        }
    }
}
