/*
 * Covers the favourites screen. Beans are liked straight into WallpaperCollectManager or
 * CallShowCollectManager, and MyCollectActivity is built to hold the wallpaper fragment at index 0
 * and the call-show fragment at index 1. Taps on laid-out list items open the detail screens, and
 * edit mode selects items, downloads them into the media store and removes them from the stores.
 * The last test builds HomeActivity, then checks that the button on each empty page returns it to
 * page 0 and finishes that page.
 */
package flc.ast;

import device.MediaStoreProvider;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import flc.ast.activity.CallShowDetailActivity;
import flc.ast.activity.MyCollectActivity;
import flc.ast.activity.MyWidgetActivity;
import flc.ast.activity.WallpaperDetailActivity;
import flc.ast.adapter.HomeTabAdapter;
import flc.ast.fragment.collect.CallShowCollectFragment;
import flc.ast.fragment.collect.WallpaperCollectFragment;
import flc.ast.manager.CallShowCollectManager;
import flc.ast.manager.WallpaperCollectManager;
import stark.common.basic.utils.MD5Utils;
import stark.common.bean.StkResBean;

/** My favourites, its wallpaper and call-show tabs and edit mode; the empty pages' way home. */
@RunWith(RobolectricTestRunner.class)
public class MyCollectTest extends ResourceTestBase {

    @Before
    public void freshStores() {
        // Utils is set up against this test's application before any collect manager is used.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /**
     * The bean's URL ends in .mp4 for a call show and .png for a wallpaper. It is added to the
     * matching collect manager and returned, so tests can compare URLs and file names later.
     */
    private StkResBean like(int id, boolean video) {
        String base = "http://127.0.0.1:" + server.port() + "/files/";
        StkResBean bean = new Gson().fromJson("{\"id\":" + id + ",\"url\":\"" + base + id + (video ? ".mp4" : ".png")
                + "\",\"thumbUrl\":\"" + base + "thumb/" + id + ".png\"}", StkResBean.class);
        (video ? CallShowCollectManager.getInstance() : WallpaperCollectManager.getInstance()).add(bean);
        return bean;
    }

    @SuppressWarnings("unchecked")
    private static List<StkResBean> shown(RecyclerView list) {
        return ((BaseQuickAdapter<StkResBean, ?>) list.getAdapter()).getData();
    }

    /**
     * Robolectric does not lay these lists out on its own. Measuring at exactly 1000×2000 and
     * laying out binds the view holders, so findViewHolderForAdapterPosition finds the one
     * scrolled to.
     */
    private static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void tabsListTheLikedItemsAndTapOpensTheDetail() {
        StkResBean wallpaper = like(3, false);
        like(4, false);
        StkResBean callShow = like(69, true);
        MyCollectActivity activity = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        WallpaperCollectFragment wallpapers = (WallpaperCollectFragment) activity.getSupportFragmentManager().getFragments().get(0);
        CallShowCollectFragment callShows = (CallShowCollectFragment) activity.getSupportFragmentManager().getFragments().get(1);
        // Ids 3 and 4 were liked as wallpapers and id 69 as a call show, so the wallpaper tab
        // lists two items and the call-show tab one.
        assertEquals(2, shown(wallpapers.mDataBinding.e).size());
        tap(item(wallpapers.mDataBinding.e, 0));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(wallpaper.getUrl(), ((StkResBean) detail.getSerializableExtra("data")).getUrl());

        // Tapping the second tab item switches which fragment is visible, and the detail intent
        // then targets the call-show screen.
        tap(item(activity.mDataBinding.rvTab, 1));
        assertTrue(callShows.isVisible());
        assertFalse(wallpapers.isVisible());
        assertEquals(1, shown(callShows.mDataBinding.e).size());
        tap(item(callShows.mDataBinding.e, 0));
        detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CallShowDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(callShow.getUrl(), ((StkResBean) detail.getSerializableExtra("data")).getUrl());
    }

    @Test
    public void editModeDownloadsAndUncollectsTheSelected() throws Exception {
        StkResBean first = like(3, false);
        StkResBean second = like(4, false);
        StkResBean video = like(69, true);
        like(70, true);
        MyCollectActivity activity = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        WallpaperCollectFragment wallpapers = (WallpaperCollectFragment) activity.getSupportFragmentManager().getFragments().get(0);
        CallShowCollectFragment callShows = (CallShowCollectFragment) activity.getSupportFragmentManager().getFragments().get(1);

        tap(activity.mDataBinding.ivEdit);
        tap(activity.mDataBinding.tvSelectAll);
        // After select-all, the second item's select mark is visible as well, not just the first.
        assertEquals(View.VISIBLE, item(wallpapers.mDataBinding.e, 1).findViewById(R.id.ivSelect).getVisibility());
        tap(wallpapers.mDataBinding.a);
        for (StkResBean bean : new StkResBean[]{first, second}) {
            // Each wallpaper is stored as the 16-character MD5 of its URL plus ".png"; IS_PENDING
            // 0 means the write finished.
            String name = MD5Utils.strToMd5By16(bean.getUrl()) + ".png";
            waitUntil(name + " is stored", () -> WallpaperTest.stored(name) != null
                    && WallpaperTest.stored(name).getAsInteger(MediaStore.MediaColumns.IS_PENDING) == 0);
        }
        assertEquals(View.GONE, wallpapers.mDataBinding.c.getVisibility());
        tap(activity.mDataBinding.ivEdit);
        // This time only the first wallpaper is chosen, so after removal the second is the one
        // left in both the manager and the list.
        tap(item(wallpapers.mDataBinding.e, 0));
        tap(wallpapers.mDataBinding.b);
        assertEquals(1, WallpaperCollectManager.getInstance().getCollectList().size());
        assertEquals(second.getUrl(), shown(wallpapers.mDataBinding.e).get(0).getUrl());

        tap(item(activity.mDataBinding.rvTab, 1));
        tap(activity.mDataBinding.ivEdit);
        tap(item(callShows.mDataBinding.e, 0));
        tap(callShows.mDataBinding.a);
        String name = MD5Utils.strToMd5By16(video.getUrl()) + ".mp4";
        waitUntil(name + " is stored", () -> WallpaperTest.stored(name) != null);
        // Three rows means the two PNGs plus this one video, which was the only call show
        // selected.
        assertEquals(3, MediaStoreProvider.ROWS.size());
        tap(activity.mDataBinding.ivEdit);
        tap(activity.mDataBinding.tvSelectAll);
        // Select-all followed by removal empties the call-show store.
        tap(callShows.mDataBinding.b);
        assertTrue(CallShowCollectManager.getInstance().getCollectList().isEmpty());
        assertEquals(View.VISIBLE, callShows.mDataBinding.d.getVisibility());
    }

    @Test
    public void emptyPagesButtonBringsTheHomeBackToItsFirstPage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeTabAdapter tabs = (HomeTabAdapter) home.mDataBinding.rvHomeTab.getAdapter();
        MyCollectActivity collect = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        MyWidgetActivity widgets = Robolectric.buildActivity(MyWidgetActivity.class).setup().get();
        for (View button : new View[]{collect.findViewById(R.id.tv_edit), widgets.findViewById(R.id.tv_edit)}) {
            // Home is moved to page 5 before each tap, so a return to position 0 is an actual
            // change of page.
            home.showPage(5);
            tap(button);
            // One second of idling lets the way home reach HomeActivity before the tab position
            // and the first fragment are checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(0, tabs.selectedPosition);
            assertTrue(home.getSupportFragmentManager().getFragments().get(0).isVisible());
        }
        // Both pages finish themselves after sending the home screen back to its first page.
        assertTrue(collect.isFinishing());
        assertTrue(widgets.isFinishing());
    }
}
