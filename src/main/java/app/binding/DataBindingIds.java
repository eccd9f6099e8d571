/*
 * Builds a static table that maps binding id 0 to the name "_all".
 */
package app.binding;

public abstract class DataBindingIds
{
    public static final android.util.SparseArray brKeys;

    static
    {
        brKeys = new android.util.SparseArray(1);
        brKeys.put(0, "_all");
    }
}
