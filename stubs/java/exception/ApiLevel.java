package exception;

/**
 * Stands in for the Kotlin standard library's internal holder of the Android SDK level
 * (JDK8PlatformImplementations.ReflectSdkVersion): the level is read by reflection, so it is null
 * where android.os.Build is not there.
 */
public final class ApiLevel {
    public static final Integer sdkInt;

    static {
        Integer level;
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            level = value instanceof Integer ? (Integer) value : null;
        } catch (Throwable ignored) {
            level = null;
        }
        sdkInt = level;
    }

    private ApiLevel() {
    }
}
