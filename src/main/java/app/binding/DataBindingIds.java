package app.binding;

public abstract class DataBindingIds
{
    public static final android.util.SparseArray layoutIds;

    static
    {
        // Holds a single entry, key 0 mapped to "_all".
        layoutIds = new android.util.SparseArray(1);
        layoutIds.put(0, "_all");
    }
}
