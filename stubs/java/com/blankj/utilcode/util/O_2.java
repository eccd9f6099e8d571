package com.blankj.utilcode.util;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.WindowManager;

/**
 * Stand-in for a renamed copy of utilcode's window toast (package-private in utilcodex 1.31.1):
 * its view is added to a window of the given type for two seconds; type 0 (no window of its own)
 * shows it through the system Toast. a() removes it.
 */
public final class O_2 extends M_2 {
    private final int windowType;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private WindowManager windowManager;

    public O_2(int windowType) {
        this(Q_2.b, windowType);
    }

    public O_2(Q_2 maker, int windowType) {
        super(maker);
        this.windowType = windowType;
    }

    @Override
    public void d() {
        if (windowType == 0) {
            a.show();
            return;
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, windowType,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        windowManager = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        try {
            windowManager.addView(c, params);
        } catch (Exception e) {
            windowManager = null;
            return;
        }
        handler.postDelayed(this::a, 2000);
    }

    @Override
    public void a() {
        handler.removeCallbacksAndMessages(null);
        if (windowManager != null) {
            try {
                windowManager.removeViewImmediate(c);
            } catch (Exception e) {
                // already gone
            }
            windowManager = null;
        }
        super.a();
    }
}
