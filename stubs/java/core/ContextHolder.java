package core;

import android.content.Context;

/**
 * Stand-in for an SDK's context holder (renamed internal): the context it was given and the last
 * network state reported to the SDK.
 */
public class ContextHolder {
    public static volatile boolean networkAvailable;

    public Context context;

    public void onNetworkState(boolean available) {
        networkAvailable = available;
    }
}
