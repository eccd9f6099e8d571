/*
 * Starts the app as the launcher would. It resolves the package's MAIN/LAUNCHER activity, builds
 * it, and follows each activity it starts until a HomeActivity appears. It then clicks every tab
 * in the home tab list and checks that exactly that tab's fragment is unhidden and on screen.
 * Finally it checks that a "back_home" broadcast returns the home screen to its first page.
 */
package flc.ast;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private static HomeActivity launch() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        Activity activity = Robolectric.buildActivity(
                Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
        // Each round idles 5 s so delayed starts can fire, then builds whichever activity was
        // started next.
        while (!(activity instanceof HomeActivity)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            Intent next = shadowOf(activity).getNextStartedActivity();
            activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        return (HomeActivity) activity;
    }

    /**
     * Fails if more than one fragment is unhidden; returns the single unhidden one, or null if all
     * are hidden.
     */
    private static Fragment shown(HomeActivity home) {
        Fragment visible = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                assertEquals("one page at a time", null, visible);
                visible = fragment;
            }
        }
        return visible;
    }

    @Test
    public void launcherOpensHomeAndEachTabShowsItsPage() throws Exception {
        HomeActivity home = launch();
        List<Fragment> pages = home.getSupportFragmentManager().getFragments();
        // Seven fragments are added to the fragment manager up front, and each tab position maps
        // to the fragment at the same index.
        assertEquals(7, pages.size());
        for (int i = pages.size() - 1; i >= 0; i--) {
            home.mDataBinding.rvHomeTab.findViewHolderForAdapterPosition(i).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(pages.get(i), shown(home));
            assertTrue(shown(home).getView().isShown());
        }
        // The broadcast carries data=true, and one second of idling lets it be delivered before
        // the first page is expected.
        home.sendBroadcast(new Intent("back_home").putExtra("data", true));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(pages.get(0), shown(home));
    }
}
