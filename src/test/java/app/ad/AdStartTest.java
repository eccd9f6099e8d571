/*
 * Robolectric checks that the splash and ad-slot paths fall through when no ad is shown. The
 * splash activity must start HomeActivity and finish itself, and a banner container must lose the
 * child view put in it beforehand.
 */
package app.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.HomeActivity;
import flc.ast.activity.SplashActivity;
import stark.common.basic.event.EventStatProxy;

@RunWith(RobolectricTestRunner.class)
public class AdStartTest {
    @Test
    public void splashWithNoAdOpensHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling the main looper runs the posted work that picks the next screen, so the
        // started-activity check sees it.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void bannerSlotWithNoAdIsEmptied() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout banner = new FrameLayout(page);
        banner.addView(new View(page));
        // statEvent1 is given the banner holding one placeholder view and statEvent5 a second
        // empty container; after the looper runs, the banner must have no children left.
        EventStatProxy.getInstance().statEvent1(page, banner);
        EventStatProxy.getInstance().statEvent5(page, new FrameLayout(page));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, banner.getChildCount());
    }
}
