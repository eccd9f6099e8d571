/*
 * Tests an object and returns true when it satisfies the condition.
 */
package app.text.matcher;

public interface Predicate {
    boolean apply(Object obj);
}
