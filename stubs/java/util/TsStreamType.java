package util;

import android.os.Build;

import java.util.Objects;

/**
 * Stand-in for ExoPlayer's Util (renamed internal): the device's SDK level and null-safe equality.
 */
public final class TsStreamType {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private TsStreamType() {
    }

    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
