package util;

/**
 * Stand-in for ExoPlayer's network type observer (renamed internal): keeps the last network type
 * (ExoPlayer's C.NETWORK_TYPE_* codes) that app.monitor.ActionReceiver case 2 works out.
 */
public class ConnectivityListener {
    public volatile int networkType;

    public static void dispatchNetworkType(ConnectivityListener listener, int networkType) {
        listener.networkType = networkType;
    }
}
