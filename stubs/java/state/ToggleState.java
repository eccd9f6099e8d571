package state;

/**
 * Stand-in for an unidentified library's on/off state (renamed internal): whether it is active.
 */
public class ToggleState {
    public volatile boolean active;
}
