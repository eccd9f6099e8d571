/*
 * Finds, once at class initialization, the public Throwable method named addSuppressed whose
 * single parameter is Throwable, and publishes it in addSuppressedMethod for SuppressionBridge;
 * when none matches, the field is null.
 */
package exception.support;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public abstract class ThrowableSupport {
    // Throwable.addSuppressed(Throwable) looked up by reflection; null when it is not available.
    public static final Method addSuppressedMethod;

    static {
        Object parameterType;
        Method method;
        // getMethods returns only public methods, inherited ones included, in no guaranteed order.
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNullExpressionValue(methods, "throwableMethods");
        int length = methods.length;
        int i = 0;
        while (true) {
            // Running off the end resets method to null, so the field never holds the last method
            // examined.
            if (i >= length) {
                method = null;
                break;
            }
            method = methods[i];
            // A name match alone is not enough: a method with zero or several parameters yields a
            // null parameterType and the scan goes on.
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                if (parameterTypes.length == 1) {
                    parameterType = parameterTypes[0];
                } else {
                    parameterType = null;
                }
                if (Intrinsics.areEqual(parameterType, Throwable.class)) {
                    break;
                }
            }
            i++;
        }
        addSuppressedMethod = method;
        // Looks for getSuppressed as well; the result is not kept.
        int j = 0;
        while (true) {
            if (j >= length) {
                method = null;
                break;
            }
            method = methods[j];
            if (Intrinsics.areEqual(method.getName(), "getSuppressed")) {
                break;
            }
            j++;
        }
    }
}
