/*
 * Adapts per-character matching to the Predicate interface; apply unboxes its argument, so it must
 * be a non-null Character.
 */
package app.text.matcher;

public abstract class CharMatcher implements Predicate {
    @Override
    public final boolean apply(Object character) {
        return matches(((Character) character).charValue());
    }


    public abstract boolean matches(char c);
}
