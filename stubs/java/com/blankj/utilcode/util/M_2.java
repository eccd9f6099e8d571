package com.blankj.utilcode.util;

import android.view.View;
import android.widget.Toast;

/**
 * Stand-in for a renamed copy of utilcode's base toast (package-private in utilcodex 1.31.1): a
 * Toast of the app, the maker it was made by, and its view. a() cancels it, c() lays its view out
 * in the app's reading direction, d() shows it.
 */
public abstract class M_2 {
    public Toast a;
    public Q_2 b;
    public View c;

    public M_2(Q_2 maker) {
        b = maker;
        a = new Toast(Utils.getApp());
    }

    public void a() {
        a.cancel();
    }

    public void c() {
        if (c != null) {
            c.setLayoutDirection(Utils.getApp().getResources().getConfiguration().getLayoutDirection());
        }
    }

    public abstract void d();
}
