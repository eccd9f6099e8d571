package source;

/**
 * Stand-in for ExoPlayer's MediaLoadData (renamed internal): the media an event is about; handed on
 * as it is, so it carries nothing of its own here.
 */
public class LoadMediaData {
}
