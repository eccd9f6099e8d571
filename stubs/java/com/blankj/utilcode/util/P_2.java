package com.blankj.utilcode.util;

import android.widget.Toast;

/**
 * Stand-in for a renamed copy of utilcode's system toast (package-private in utilcodex 1.31.1):
 * shown by the system for a short time.
 */
public final class P_2 extends M_2 {
    public P_2(Q_2 maker) {
        super(maker);
    }

    @Override
    public void d() {
        a.setDuration(Toast.LENGTH_SHORT);
        a.show();
    }
}
