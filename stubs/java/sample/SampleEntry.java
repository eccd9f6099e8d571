package sample;

/**
 * Stand-in for ExoPlayer's DASH base URL (renamed internal): its id, its priority group (a lower
 * number comes first) and its weight within the group.
 */
public class SampleEntry {
    public final Object id;
    public final int group;
    public final int weight;

    public SampleEntry(Object id, int group, int weight) {
        this.id = id;
        this.group = group;
        this.weight = weight;
    }
}
