package callshow;

import android.net.Uri;
import android.provider.Settings;

import com.blankj.utilcode.util.Utils;

import dispatch.ResultDispatcher;

/**
 * Sets a stored video (its content uri) as the call show: the phone's default ringtone setting,
 * which only an app allowed to write system settings may change. The result goes to the
 * dispatcher.
 */
public final class CallShowVideoSetter {
    public final ResultDispatcher dispatcher;
    public final Uri uri;

    public CallShowVideoSetter(ResultDispatcher dispatcher, Uri uri) {
        this.dispatcher = dispatcher;
        this.uri = uri;
    }

    /** Writes the setting when writing was allowed; otherwise reports the failure. */
    public void apply(boolean allowed) {
        boolean set = false;
        if (allowed) {
            try {
                set = Settings.System.putString(Utils.getApp().getContentResolver(), Settings.System.RINGTONE,
                        uri.toString());
            } catch (SecurityException e) {
                set = false;
            }
        }
        dispatcher.onResult(set);
    }
}
