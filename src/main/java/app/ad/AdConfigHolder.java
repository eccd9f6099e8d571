package app.ad;

import adcore.AdConfig;
import adcore.AdUtil;

/**
 * The app's ad settings for the ad module. The app's ad account ids are not in its sources, so
 * they are empty here; debug builds use the test splash code id instead (SplashLoader).
 */
public final class AdConfigHolder implements AdConfig {
    public static final AdUtil instance = new AdUtil(new AdConfigHolder());

    @Override
    public String idApp() {
        return "";
    }

    @Override
    public String idSplash() {
        return "";
    }

    @Override
    public String idSplashLowest() {
        return "";
    }

    @Override
    public int idSplashTimeout() {
        return 3500;
    }

    @Override
    public String idBanner() {
        return "";
    }

    @Override
    public String idFeed() {
        return "";
    }
}
