package wheel;

/**
 * Stand-in for the contrarywind WheelView's item-selected listener (renamed internal, not served):
 * told the index of the row a wheel settles on.
 */
public interface OnWheelChangedListener {
    void onChanged(int index);
}
