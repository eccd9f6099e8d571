/*
 * Static SparseArray that maps binding id 0 to the name "_all".
 */
package com.valtaza.more;

import android.util.SparseArray;

public abstract class BindingKeys {
  public static final SparseArray keys;

  static {
    keys = new SparseArray<String>(1);
    keys.put(0, "_all");
  }
}
