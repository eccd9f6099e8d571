package media;

import android.os.Handler;

/**
 * Stand-in for an unidentified library's internal (renamed, not served): a view refresher whose
 * handler app.monitor.ActionReceiver case 1 posts the refresh to.
 */
public class ViewRefresher {
    public Handler handler;
}
