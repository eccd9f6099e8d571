package source;

import java.io.IOException;

/**
 * Stand-in for ExoPlayer's media source event listener (renamed internal): told of the loads of a
 * media period, by window index and period id; each event is ignored unless overridden.
 */
public interface LoadEventListener {
    default void onDownstreamFormatChanged(int windowIndex, MediaPeriodId mediaPeriodId, LoadMediaData mediaLoadData) {
    }

    default void onLoadCanceled(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, LoadMediaData mediaLoadData) {
    }

    default void onLoadCompleted(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, LoadMediaData mediaLoadData) {
    }

    default void onLoadError(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, LoadMediaData mediaLoadData,
            IOException error, boolean wasCanceled) {
    }

    default void onLoadStarted(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, LoadMediaData mediaLoadData) {
    }

    default void onUpstreamDiscarded(int windowIndex, MediaPeriodId mediaPeriodId, LoadMediaData mediaLoadData) {
    }
}
