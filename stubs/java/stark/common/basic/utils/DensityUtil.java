package stark.common.basic.utils;

import android.content.Context;

/**
 * Stand-in for the maker's framework DensityUtil (stark.common.basic.utils, not served): screen
 * measures.
 */
public class DensityUtil {

    /** Height of the system status bar in pixels, 0 where the system names none. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : context.getResources().getDimensionPixelSize(id);
    }
}
