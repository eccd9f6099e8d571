package ui.enview;

/**
 * EnViews tag interface.
 */
public interface EnViewMarker {
}
