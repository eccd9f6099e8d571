package app.text.matcher;

/**
 * Adapts a char test to Predicate; apply throws on null or on a non-Character value.
 */
public abstract class CharMatcher implements Predicate {
    @Override
    public final boolean apply(Object obj) {
        return matches((char) ((Character) obj).charValue());
    }


    public abstract boolean matches(char c);
}
