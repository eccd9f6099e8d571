package util;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

/**
 * Stand-in for ExoPlayer's display-info callback (renamed internal): tells 5G non-standalone (10)
 * from 4G (5) by the display override type and hands the result to the observer.
 */
public class SignalCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    private final ConnectivityListener listener;

    public SignalCallback(ConnectivityListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        int override = info.getOverrideNetworkType();
        boolean is5gNsa = override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        ConnectivityListener.dispatchNetworkType(listener, is5gNsa ? 10 : 5);
    }
}
