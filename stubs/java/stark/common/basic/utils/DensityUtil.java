package stark.common.basic.utils;

import android.content.Context;

/** Stand-in for the maker's screen size helper. */
public final class DensityUtil {
    private DensityUtil() {
    }

    /** Height in pixels of the system status bar, 0 where the system gives none. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : context.getResources().getDimensionPixelSize(id);
    }
}
