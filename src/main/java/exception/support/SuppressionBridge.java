/*
 * Adds one throwable to another's suppressed list through the Throwable.addSuppressed method that
 * ThrowableSupport found by reflection, and does nothing when that lookup found none; newDelegate
 * supplies a FallbackThreadLocalRandom as a kotlin Random.
 */
package exception.support;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;

public class SuppressionBridge {
    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(cause, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");
            Method method = ThrowableSupport.addSuppressedMethod;
            if (method != null) {
                method.invoke(cause, exception);
            }
        } catch (Throwable th) {
            // Whatever is caught, including an InvocationTargetException from invoke, is rethrown
            // as is without being declared.
            throw rethrow(th);
        }
    }

    public Random newDelegate() {
        return new FallbackThreadLocalRandom();
    }

    // Rethrows the throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
