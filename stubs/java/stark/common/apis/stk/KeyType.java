package stark.common.apis.stk;

/** Stand-in for the maker's kinds of keyed remote APIs. */
public enum KeyType {
    BD_TRANSLATE
}
