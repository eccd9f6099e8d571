package stark.common.core.splash;

import android.app.Activity;

/** Stand-in for the maker's base of an app's splash (start) screen. */
public abstract class ADBaseSplashActivity extends Activity {
}
