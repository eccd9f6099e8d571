package wheel;

import java.util.List;

/**
 * Stand-in for the contrarywind WheelView's list adapter (renamed internal, not served): the rows of
 * a wheel, one string each.
 */
public class StringWheelAdapter {
    private final List<String> mItems;

    public StringWheelAdapter(List<String> items) {
        mItems = items;
    }

    public int getItemsCount() {
        return mItems == null ? 0 : mItems.size();
    }

    public String getItem(int index) {
        return mItems.get(index);
    }
}
