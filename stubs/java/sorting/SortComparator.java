package sorting;

import java.util.Comparator;

import sample.SampleEntry;

/**
 * Stand-in for a library's merged comparator (renamed internal), picked by index. The only index
 * used, 16, orders SampleEntry records by priority group, lowest first.
 */
public class SortComparator implements Comparator<Object> {
    public final int index;

    public SortComparator(int index) {
        this.index = index;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((SampleEntry) a).group, ((SampleEntry) b).group);
    }
}
