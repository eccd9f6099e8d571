/*
 * Static int-to-string lookup holding one entry: key 0 maps to _all.
 */
package app.ad;

import android.util.SparseArray;

public abstract class SparseTypeNames {
    public static final SparseArray<String> typeNames;

    static {
        typeNames = new SparseArray<>(1);
        typeNames.put(0, "_all");
    }
}
