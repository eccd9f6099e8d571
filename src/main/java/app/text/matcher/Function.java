/*
 * Maps one object to another; callers may ignore the returned value without an Error Prone
 * warning.
 */
package app.text.matcher;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

public interface Function {
    @CanIgnoreReturnValue
    Object apply(Object obj);
}
