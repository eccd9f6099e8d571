/*
 * Static map from data binding layout tags to integer layout resource ids, filled with three
 * entries when the class loads.
 */
package com.valtaza.more;

import java.util.HashMap;

public abstract class LayoutIdMap {
  public static final HashMap layoutIds;

  static {
    layoutIds = new HashMap<String, Integer>(3);
    layoutIds.put("layout/activity_more_common_more_info_0", 2131558455);
    layoutIds.put("layout/activity_more_def_about_0", 2131558456);
    layoutIds.put("layout/item_more_common_more_info_0", 2131558717);
  }
}
