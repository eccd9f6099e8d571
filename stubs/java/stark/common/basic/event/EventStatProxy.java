package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

import app.ad.BannerAdController;
import app.ad.FeedAdController;

/**
 * Stand-in for the maker's page event proxy: fills the ad slots of a page, slot 1 with a banner
 * and slot 5 with a feed ad, through the app's ad controllers.
 */
public final class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    private final BannerAdController controller = new BannerAdController();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void statEvent1(Activity activity, ViewGroup container) {
        controller.loadBanner(activity, container);
    }

    public void statEvent5(Activity activity, ViewGroup container) {
        new FeedAdController(controller, activity, container).load();
    }
}
