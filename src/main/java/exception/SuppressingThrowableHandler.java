/*
 * Adds a suppressed exception to a cause, taking the superclass route when the recorded SDK level
 * is known and below KitKat, and using Throwable.addSuppressed otherwise, including when the level
 * is null.
 */
package exception;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import exception.support.SuppressionBridge;

/**
 * 按系统版本添加被抑制的异常
 */
public class SuppressingThrowableHandler extends SuppressionBridge {
    @Override
    public final void addSuppressed(Throwable e, Throwable suppressed) {
        Intrinsics.checkNotNullParameter(e, "cause");
        Intrinsics.checkNotNullParameter(suppressed, "exception");
        if (ApiLevel.sdkInt != null && ApiLevel.sdkInt < Build.VERSION_CODES.KITKAT) {
            super.addSuppressed(e, suppressed);
        } else {
            e.addSuppressed(suppressed);
        }
    }
}
