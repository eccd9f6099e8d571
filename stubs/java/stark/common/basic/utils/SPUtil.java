package stark.common.basic.utils;

import android.content.Context;

/**
 * Stand-in for the maker's framework SPUtil (stark.common.basic.utils, not served): reads the app's
 * own key-value store (SharedPreferences named after the package).
 */
public class SPUtil {

    public static String getString(Context context, String key, String defValue) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getString(key, defValue);
    }
}
