package stark.common.apis.baidu;

/** Stand-in for the maker's base of the Baidu AI request helpers (only extended in the app). */
public abstract class BaseBdAiApiHelper {
}
