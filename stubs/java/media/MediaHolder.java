package media;

import dispatch.PendingRequest;

import source.LoadEventSink;

/**
 * Stand-in for ExoPlayer's base media source (renamed internal): its media event dispatcher and
 * its DRM event dispatcher, whose listeners the forwarded events go to.
 */
public class MediaHolder {
    public LoadEventSink eventSink;
    public PendingRequest pending;
}
