/*
 * Serializable holder for two mutable string values, first and second.
 */
package com.valtaza.more;

import java.io.Serializable;

public final class StringPair implements Serializable {
    public String first;
    public String second;
}
