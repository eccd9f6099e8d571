package com.blankj.utilcode.util;

/**
 * Stand-in for a renamed copy of utilcode's merged toast runnables (package-private in utilcodex
 * 1.31.1), picked by index. The only index used, 1, cancels the toast shown last.
 */
public final class a_2 implements Runnable {
    public final int index;

    public a_2(int index) {
        this.index = index;
    }

    @Override
    public void run() {
        M_2 toast = Q_2.c == null ? null : Q_2.c.get();
        if (toast != null) {
            toast.a();
        }
        Q_2.c = null;
    }
}
