package picker;

/**
 * Stand-in for the divider kinds of the contrarywind WheelView (renamed internal, not served):
 * WRAP draws the two lines round the selected row only as wide as its text.
 */
public enum DividerType {
    WRAP
}
