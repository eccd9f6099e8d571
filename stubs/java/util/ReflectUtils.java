package util;

import java.lang.reflect.Field;

/**
 * Stands in for OkHttp's platform field reader (renamed internal): reads a field by name up the
 * class chain, and when it is missing looks through a "delegate" field.
 */
public final class ReflectUtils {

    private ReflectUtils() {
    }

    /** Returns the named field's value when it is of fieldType, else null. */
    public static Object readFieldOrNull(Class fieldType, Object instance, String fieldName) {
        for (Class c = instance.getClass(); c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                Object value = field.get(instance);
                return fieldType.isInstance(value) ? value : null;
            } catch (NoSuchFieldException ignored) {
                // Look in the superclass.
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        if (!fieldName.equals("delegate")) {
            Object delegate = readFieldOrNull(Object.class, instance, "delegate");
            if (delegate != null) {
                return readFieldOrNull(fieldType, delegate, fieldName);
            }
        }
        return null;
    }
}
