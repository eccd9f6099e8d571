package stark.common.basic.base;

/**
 * Stand-in for the maker's framework web-page screen (not served): only its default page
 * addresses, which com.valtaza.more.WebUrls reads. They name pages bundled with the app.
 */
public class BaseWebviewActivity {
    public static final String DEF_PRIVACY = "file:///android_asset/privacy.html";
    public static final String DEF_TERMS = "file:///android_asset/terms.html";
}
