/*
 * Drives the wallpaper page, a category's paged list, keyword search and the detail screen inside
 * Robolectric, against the HTTP server inherited from ResourceTestBase. Each test builds the real
 * fragment or activity and works it through its bindings and adapters. Loading finishes
 * asynchronously, so each check waits on a named condition. The detail test also relies on shared
 * process state: the collect managers, the rows held by MediaStoreProvider and the shadow
 * WallpaperManager. The helpers at the end read those rows and the server's resources.json, so
 * expected values come from the same data the server returns.
 */
package flc.ast;

import device.MediaStoreProvider;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import flc.ast.activity.WallpaperDetailActivity;
import flc.ast.activity.WallpaperListActivity;
import flc.ast.activity.WallpaperSearchActivity;
import flc.ast.adapter.WallpaperListAdapter;
import flc.ast.fragment.WallpaperFragment;
import flc.ast.manager.CollectManager;
import flc.ast.manager.WallpaperCollectManager;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stark.common.basic.utils.MD5Utils;
import stark.common.bean.StkResBean;

/** The wallpaper page, a category's paged list, search, and the detail screen. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest extends ResourceTestBase {

    /**
     * Maps beans to their names in adapter order, so lists can be checked with contains and
     * equality; an empty list gives an empty result.
     */
    private static List<String> names(List<StkResBean> beans) {
        List<String> names = new ArrayList<>();
        for (StkResBean bean : beans) {
            names.add(bean.getName());
        }
        return names;
    }

    /**
     * Hosts the fragment in a bare AppCompatActivity, then checks the four loaded lists, tab
     * switching, the blank-keyword toast, and that a search opens the results screen.
     */
    @Test
    public void pageFillsGridsAndTabsAndSearches() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WallpaperFragment page = new WallpaperFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // The expected counts are four in each grid and in the tab bar, and six in the first tab's
        // list. Waiting on all four together keeps the assertions from running while one request
        // is still loading.
        waitUntil("grids, tabs and the first tab's list", () -> page.mWallpaperOneAdapter.getData().size() == 4
                && page.mWallpaperTwoAdapter.getData().size() == 4 && page.mWallpaperTabAdapter.getData().size() == 4
                && page.mWallpaperListAdapter.getData().size() == 6);
        // Scenery is the first item in the first grid; the list test below opens that same
        // category.
        assertEquals("Scenery", page.mWallpaperOneAdapter.getItem(0).getName());

        // Calls the tab adapter's click listener directly instead of tapping a row, so no layout
        // pass is needed; position 1 is the second tab.
        page.mWallpaperTabAdapter.getOnItemClickListener().onItemClick(page.mWallpaperTabAdapter, page.mDataBinding.rvTab, 1);
        assertEquals(1, page.mWallpaperTabAdapter.selectedPosition);
        // The second tab's list is recognised by containing Spring rain, because its size alone
        // would not prove the switch.
        waitUntil("the second tab's list", () -> names(page.mWallpaperListAdapter.getData()).contains("Spring rain"));

        // Input made only of spaces must count as empty, so the search icon has to answer with a
        // toast instead of starting a search.
        page.mDataBinding.etSearch.setText("  ");
        tap(page.mDataBinding.ivSearch);
        waitUntil("toast R.string.please_input_keywords", () -> toastShows(host.getString(R.string.please_input_keywords)));

        page.mDataBinding.etSearch.setText("sunset");
        // The keyboard's search action is the second way into search, besides the icon.
        page.mDataBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A one-element array lets the lambda store the intent. getNextStartedActivity removes the
        // intent it returns, so it must be kept from the same polling pass that finds it.
        Intent[] started = new Intent[1];
        waitUntil("search results open", () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(WallpaperSearchActivity.class.getName(), started[0].getComponent().getClassName());
        // Robolectric only records the start, so the recorded intent is replayed into a freshly
        // built results activity.
        WallpaperSearchActivity results = Robolectric.buildActivity(WallpaperSearchActivity.class, started[0]).setup().get();
        List<String> found = names(((WallpaperListAdapter) results.mDataBinding.recyclerView.getAdapter()).getData());
        // The data holds five matches. Each name must contain the keyword when lower-cased, so a
        // name spelled Sunset also counts.
        assertEquals(5, found.size());
        for (String name : found) {
            assertTrue(name, name.toLowerCase().contains("sunset"));
        }
    }

    /**
     * A failed load-more must not advance the page counter, so the retry asks for the same page
     * again.
     */
    @Test
    public void listRefreshesAndLoadsMoreWithoutSkippingAFailedPage() throws Exception {
        // The title and path extras select the category whose pages the list requests.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaperListActivity.class)
                .putExtra("title", "Scenery").putExtra("path", "wpScenery7Kd");
        WallpaperListActivity list = Robolectric.buildActivity(WallpaperListActivity.class, intent).setup().get();
        WallpaperListAdapter adapter = WallpaperListActivity.getWallpaperListAdapter(list);
        waitUntil("page 1", () -> adapter.getData().size() == 20);

        String address = System.getProperty("stub.host.resapi.example");
        System.setProperty("stub.host.resapi.example", "127.0.0.1:1");
        list.mDataBinding.refreshLayout.autoLoadMore();
        // After the failure the page counter must still be 1. The refresh layout must also have
        // left its opening and finishing states, so the retry starts from a settled layout.
        waitUntil("the failed page is given back", () -> WallpaperListActivity.getPage(list) == 1
                && list.mDataBinding.refreshLayout.getState().isFinishing == false
                && list.mDataBinding.refreshLayout.getState().isOpening == false);
        System.setProperty("stub.host.resapi.example", address);
        list.mDataBinding.refreshLayout.autoLoadMore();
        // The second page adds six items, so 20 + 6 = 26, and the last one, at index 25, is Pine
        // ridge.
        waitUntil("page 2 appended", () -> adapter.getData().size() == 26);
        assertEquals("Pine ridge", adapter.getItem(25).getName());

        // Refresh is started only after load-more has settled, so the two don't overlap. Refresh
        // replaces the data instead of appending, which brings the count back to 20.
        waitUntil("load-more settles", () -> list.mDataBinding.refreshLayout.getState() == RefreshState.None);
        list.mDataBinding.refreshLayout.autoRefresh();
        waitUntil("refresh reloads page 1", () -> adapter.getData().size() == 20);
    }

    /**
     * Takes one bean through collect, download and set-wallpaper. The bean's image URLs point at
     * the server's /files/ path.
     */
    @Test
    public void detailLikesDownloadsAndSetsWallpaper() throws Exception {
        String base = "http://127.0.0.1:" + server.port() + "/files/";
        // Only id, name, url and thumbUrl are filled in; Gson builds the bean from that JSON.
        StkResBean bean = new Gson().fromJson("{\"id\":3,\"name\":\"Misty forest\",\"url\":\"" + base + "3.png\","
                + "\"thumbUrl\":\"" + base + "thumb/3.png\"}", StkResBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaperDetailActivity.class).putExtra("data", bean);
        WallpaperDetailActivity detail = Robolectric.buildActivity(WallpaperDetailActivity.class, intent).setup().get();

        // Collecting must mark the bean in WallpaperCollectManager and raise the shown count from
        // 3 to 4.
        tap(detail.mDataBinding.ivCollect);
        assertTrue(WallpaperCollectManager.getInstance().isCollect(bean));
        assertEquals("4", detail.mDataBinding.tvCollectCount.getText().toString());
        // A second activity on the same intent must pick up the saved state: the same
        // collect-state drawable and a count of 4. Un-collecting there is then checked through
        // CollectManager, and the count drops back to 3.
        WallpaperDetailActivity again = Robolectric.buildActivity(WallpaperDetailActivity.class, intent).setup().get();
        assertEquals(shadowOf(detail.mDataBinding.ivCollectState.getDrawable()).getCreatedFromResId(),
                shadowOf(again.mDataBinding.ivCollectState.getDrawable()).getCreatedFromResId());
        assertEquals("4", again.mDataBinding.tvCollectCount.getText().toString());
        tap(again.mDataBinding.ivCollect);
        assertFalse(CollectManager.getInstance().isCollect(bean));
        assertEquals("3", again.mDataBinding.tvCollectCount.getText().toString());

        tap(detail.mDataBinding.tvBtn1);
        // The download is expected under the MD5Utils.strToMd5By16 digest of the image URL,
        // followed by .png.
        String fileName = MD5Utils.strToMd5By16(bean.getUrl()) + ".png";
        // An IS_PENDING of 0 means the row was finished, not just created, so the MIME type check
        // below reads the final row.
        waitUntil("the download is stored", () -> stored(fileName) != null
                && stored(fileName).getAsInteger(MediaStore.MediaColumns.IS_PENDING) == 0);
        assertEquals("image/png", stored(fileName).getAsString(MediaStore.MediaColumns.MIME_TYPE));

        // After tvBtn2 and ivSetWallpaper are tapped, the wallpaper is checked by its top-left
        // pixel. That pixel must match the colour resources.json gives resource 3, the bean's id.
        tap(detail.mDataBinding.tvBtn2);
        tap(detail.mDataBinding.ivSetWallpaper);
        int colour = Color.parseColor(colourOf(3));
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(detail);
        waitUntil("the wallpaper is set", () -> {
            Bitmap bitmap = shadowOf(wallpaperManager).getBitmap(WallpaperManager.FLAG_SYSTEM);
            return bitmap != null && bitmap.getPixel(0, 0) == colour;
        });
        waitUntil("toast R.string.wallpaper_set_success", () -> toastShows(detail.getString(R.string.wallpaper_set_success)));
    }

    /**
     * Scans the provider's rows for a matching DISPLAY_NAME and returns the first match. It
     * returns null when there is none, which the waiting condition treats as not stored yet.
     */
    static ContentValues stored(String displayName) {
        for (ContentValues row : MediaStoreProvider.ROWS.values()) {
            if (displayName.equals(row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))) {
                return row;
            }
        }
        return null;
    }

    /**
     * Reads stubs/server/data/resources.json relative to the working directory and returns the
     * colour string of the resource with this id. It fails the test if no resource has that id.
     */
    private static String colourOf(int id) throws Exception {
        String json = new String(Files.readAllBytes(java.nio.file.Paths.get("stubs/server/data/resources.json")));
        for (com.google.gson.JsonElement resource : new Gson().fromJson(json, com.google.gson.JsonObject.class)
                .getAsJsonArray("resources")) {
            if (resource.getAsJsonObject().get("id").getAsInt() == id) {
                return resource.getAsJsonObject().get("color").getAsString();
            }
        }
        throw new AssertionError("no resource " + id);
    }
}
