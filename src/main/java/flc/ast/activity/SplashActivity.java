package flc.ast.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.valtaza.more.SplashCallback;

import app.ad.AdConfigHolder;
import app.ad.BannerAdController;
import app.ad.SplashLoader;
import adcore.AdUtil;
import flc.ast.HomeActivity;
import flc.ast.SdkInitCallback;
import stark.common.core.appconfig.PermissionConfig;
import stark.common.core.splash.ADBaseSplashActivity;

/**
 * The start screen: starts the ad SDK, shows the splash ad and opens the home screen when the
 * splash is over (at once when there is no ad).
 */
public class SplashActivity extends ADBaseSplashActivity implements SdkInitCallback, SplashCallback {
    private FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        setContentView(container);
        AdUtil adUtil = AdConfigHolder.instance;
        adUtil.debug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        // No privacy consent is asked in the app, so the ad SDK may read no device data.
        new BannerAdController().init(this, new PermissionConfig(false), this);
    }

    @Override
    public void onInitResult(boolean success) {
        // A failed start also goes through the loader, whose load error ends the splash.
        new SplashLoader().loadSplash(this, container, AdConfigHolder.instance.config.idSplash(), this);
    }

    @Override
    public void onSplashFinish() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
