/*
 * Supplies an object through get, taking no input.
 */
package app.text.matcher;

public interface Supplier {
    Object get();
}
