package source;

/**
 * Stand-in for ExoPlayer's LoadEventInfo (renamed internal): the load an event is about; handed on
 * as it is, so it carries nothing of its own here.
 */
public class LoadEventInfo {
}
