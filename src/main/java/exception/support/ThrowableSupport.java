package exception.support;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public abstract class ThrowableSupport {
    // Throwable.addSuppressed(Throwable) looked up by reflection; null when it is not available.
    public static final Method addSuppressedMethod;

    static {
        Object obj;
        Method method;
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNullExpressionValue(methods, "throwableMethods");
        int length = methods.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                method = null;
                break;
            }
            method = methods[i];
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                Class<?>[] clsArr = parameterTypes;
                if (clsArr.length == 1) {
                    obj = clsArr[0];
                } else {
                    obj = null;
                }
                if (Intrinsics.areEqual(obj, Throwable.class)) {
                    break;
                }
            }
            i++;
        }
        addSuppressedMethod = method;
        // Looks for getSuppressed as well; the result is not kept.
        int length2 = methods.length;
        int i2 = 0;
        while (true) {
            if (i2 >= length2) {
                method = null;
                break;
            }
            method = methods[i2];
            if (Intrinsics.areEqual(method.getName(), "getSuppressed")) {
                break;
            }
            i2++;
        }
    }
}
