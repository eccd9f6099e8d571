package com.bytedance.sdk.component.utils;

import android.util.Log;

/** Stand-in for the Pangle SDK's internal logger (short name kept): logs a caught throwable. */
public final class pl {
    private pl() {
    }

    public static void xj(Throwable throwable) {
        Log.w("TTAdSdk", throwable);
    }
}
