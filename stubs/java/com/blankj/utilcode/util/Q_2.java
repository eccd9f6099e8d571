package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

/**
 * Stand-in for a renamed copy of utilcode's ToastUtils maker (utilcodex 1.31.1 keeps these
 * members private): the default maker, the toast shown last (held weakly), and a maker's left,
 * top, right and bottom icons.
 */
public final class Q_2 {
    public static final Q_2 b = new Q_2();

    public static WeakReference<M_2> c;

    public final Drawable[] a = new Drawable[4];
}
