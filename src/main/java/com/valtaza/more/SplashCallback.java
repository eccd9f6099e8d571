package com.valtaza.more;

/** Told when the splash (ad or no ad) is over and the app may go on. */
public interface SplashCallback {
    void onSplashFinish();
}
