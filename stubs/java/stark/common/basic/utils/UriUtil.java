package stark.common.basic.utils;

import android.content.ContentResolver;
import android.net.Uri;

/**
 * Stand-in for the maker's framework uri helper (stark.common.basic.utils.UriUtil, not served).
 */
public class UriUtil {

    public static boolean isContentSchemeUri(Uri uri) {
        return uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme());
    }
}
