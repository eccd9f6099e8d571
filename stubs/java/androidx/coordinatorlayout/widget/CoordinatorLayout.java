package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for AndroidX's CoordinatorLayout (not on the build's class path), named by
 * SmartRefreshLayout 2.0.6 (which checks whether its content is one): a plain frame. No layout of
 * this app uses one.
 */
public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
