/*
 * Provides a single static HashMap, created empty with initial capacity zero.
 */
package app.binding;

import java.util.HashMap;

public abstract class ExtraValueMap
{
    public static final HashMap emptyMap = new HashMap(0);
}
