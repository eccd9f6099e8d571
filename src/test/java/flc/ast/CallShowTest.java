/*
 * Drives the call-show screens against ResourceTestBase's local resource server and media store.
 * CallShowFragment is hosted in a bare AppCompatActivity, and the tag list, search and detail
 * activities are built from the intents the screens fire. Robolectric records started activities
 * without launching them, so the test pops each intent with getNextStartedActivity and builds the
 * activity itself. Server answers arrive on other threads, so every step that waits for data polls
 * with waitUntil while the main looper keeps running. The last test holds a raw socket unanswered
 * to catch the player while it is still preparing.
 */
package flc.ast;

import device.MediaStoreProvider;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.activity.CallShowDetailActivity;
import flc.ast.activity.CallShowListActivity;
import flc.ast.activity.CallShowSearchActivity;
import flc.ast.adapter.CallShowListAdapter;
import flc.ast.fragment.CallShowFragment;
import flc.ast.manager.CallShowCollectManager;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import stark.common.basic.utils.MD5Utils;
import stark.common.bean.StkResBean;

/** The call-show page, a tag's paged list, search, and the detail screen. */
@RunWith(RobolectricTestRunner.class)
public class CallShowTest extends ResourceTestBase {

    @Test
    public void pageShowsTagsAndListAndSearches() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CallShowFragment page = new CallShowFragment();
        // commitNow attaches the fragment synchronously, so its adapters and binding exist before
        // polling starts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // The server's data gives five tags, and the first tag's grid loads a first page of 20
        // items.
        waitUntil("tag row and the first tag's grid", () -> page.mCallShowAdapter.getData().size() == 5
                && page.mCallShowListAdapter.getData().size() == 20);

        // The item click listener is called directly for position 1; the intent it starts carries
        // that tag's key under url and its name under title.
        page.mCallShowAdapter.getOnItemClickListener().onItemClick(page.mCallShowAdapter, page.mDataBinding.rvCallShow, 1);
        Intent list = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CallShowListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("csCute2Rb", list.getStringExtra("url"));
        assertEquals("Cute", list.getStringExtra("title"));

        // Searching with empty text must only show the prompt toast and start nothing.
        page.mDataBinding.etSearch.setText("");
        tap(page.mDataBinding.ivSearch);
        waitUntil("toast R.string.please_input_keywords", () -> toastShows(host.getString(R.string.please_input_keywords)));

        page.mDataBinding.etSearch.setText("Sunset");
        // IME_ACTION_SEARCH goes through the edit text's editor-action listener, the same path as
        // the keyboard's search key.
        page.mDataBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the one-slot array keeps what
        // the lambda popped for use afterwards.
        waitUntil("search results open", () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        CallShowSearchActivity results = Robolectric.buildActivity(CallShowSearchActivity.class, started[0]).setup().get();
        CallShowListAdapter found = (CallShowListAdapter) results.mDataBinding.recyclerView.getAdapter();
        // The keyword matches two results, and the screen's title shows the keyword itself.
        assertEquals(2, found.getData().size());
        assertEquals("Sunset call", found.getItem(0).getName());
        assertEquals("Sunset", results.mDataBinding.itemTopStyle.titleView.getText().toString());
    }

    @Test
    public void listRefreshesAndLoadsMore() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CallShowListActivity.class)
                .putExtra("url", "csPopular1Ra").putExtra("title", "Popular");
        CallShowListActivity list = Robolectric.buildActivity(CallShowListActivity.class, intent).setup().get();
        CallShowListAdapter adapter = CallShowListActivity.getListAdapter(list);
        waitUntil("page 1", () -> adapter.getData().size() == 20);
        list.mDataBinding.refreshLayout.autoLoadMore();
        // Load-more appends the second page's 4 items to the first 20, giving 24, and the page
        // counter becomes 2.
        waitUntil("page 2 appended", () -> adapter.getData().size() == 24);
        assertEquals(2, CallShowListActivity.getPage(list));
        // SmartRefreshLayout's autoRefresh only starts from the None state, so the test waits for
        // load-more to finish first.
        waitUntil("load-more settles", () -> list.mDataBinding.refreshLayout.getState() == RefreshState.None);
        list.mDataBinding.refreshLayout.autoRefresh();
        // A refresh replaces the list with page 1, so the count falls back from 24 to 20.
        waitUntil("refresh reloads page 1", () -> adapter.getData().size() == 20);
    }

    @Test
    public void detailPlaysLikesDownloadsAndSetsCallShow() throws Exception {
        String base = "http://127.0.0.1:" + server.port() + "/files/";
        // The bean is parsed from JSON, so only id, name, url and thumbUrl are set; both URLs
        // point at the test server's files.
        StkResBean bean = new Gson().fromJson("{\"id\":72,\"name\":\"Neon heart\",\"url\":\"" + base + "72.mp4\","
                + "\"thumbUrl\":\"" + base + "thumb/72.png\"}", StkResBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CallShowDetailActivity.class).putExtra("data", bean);
        CallShowDetailActivity detail = Robolectric.buildActivity(CallShowDetailActivity.class, intent).setup().get();
        StandardGSYVideoPlayer player = detail.mDataBinding.videoPlayer;
        waitUntil("the player opens the video", () -> player.getCurrentState() == StandardGSYVideoPlayer.CURRENT_STATE_PLAYING);

        tap(detail.mDataBinding.collectView);
        assertTrue(CallShowCollectManager.getInstance().isCollect(bean));
        // The shown like count is 73 after the like, and a second tap removes the bean from the
        // collect manager again.
        assertEquals("73", detail.mDataBinding.tvCollectNum.getText().toString());
        tap(detail.mDataBinding.collectView);
        assertFalse(CallShowCollectManager.getInstance().isCollect(bean));

        tap(detail.mDataBinding.downloadEntry);
        tap(detail.mDataBinding.confirmView);
        // The stored file name is the 16-character MD5 of the video URL plus ".mp4". IS_PENDING
        // reaching 0 means the media store entry was finished, not just created.
        String fileName = MD5Utils.strToMd5By16(bean.getUrl()) + ".mp4";
        waitUntil("the download is stored", () -> WallpaperTest.stored(fileName) != null
                && WallpaperTest.stored(fileName).getAsInteger(MediaStore.MediaColumns.IS_PENDING) == 0);

        // The rows are emptied so that the only row afterwards is the one inserted for setting the
        // call show.
        MediaStoreProvider.ROWS.clear();
        tap(detail.mDataBinding.setCallShowView);
        waitUntil("the call show is set", () -> Settings.System.getString(detail.getContentResolver(),
                Settings.System.RINGTONE) != null);
        // With a single row, its key is the media id of the video that was set.
        long id = MediaStoreProvider.ROWS.keySet().iterator().next();
        Uri video = Uri.parse("content://media/external/video/media/" + id);
        // The default ringtone must be exactly that video's content URI.
        assertEquals(video, RingtoneManager.getActualDefaultRingtoneUri(detail, RingtoneManager.TYPE_RINGTONE));
        ContentValues row = MediaStoreProvider.ROWS.get(id);
        assertEquals("video/mp4", row.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        waitUntil("toast R.string.call_show_set_success", () -> toastShows(detail.getString(R.string.call_show_set_success)));
    }

    @Test
    public void playerShowsLoadingWhilePreparingThenPauseShape() throws Exception {
        // frames run only as the clock is moved, so the looping ripple lets the looper go idle
        ShadowChoreographer.setPaused(true);
        // Port 0 binds a free loopback port. The socket accepts the player's connection but sends
        // nothing until the test writes, which keeps the player in its preparing state.
        try (ServerSocket video = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            StkResBean bean = new Gson().fromJson("{\"url\":\"http://127.0.0.1:" + video.getLocalPort() + "/72.mp4\"}", StkResBean.class);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CallShowDetailActivity.class).putExtra("data", bean);
            CallShowDetailActivity detail = Robolectric.buildActivity(CallShowDetailActivity.class, intent).setup().get();
            StandardGSYVideoPlayer player = detail.mDataBinding.videoPlayer;
            ENDownloadView loading = player.findViewById(android.R.id.progress);
            ENPlayView play = player.findViewById(android.R.id.toggle);
            // the video has not answered yet: the loading view shows and ripples
            waitUntil("the loading view ripples", () -> loading.l > 0);
            // While no answer has come, the player reports preparing and the loading view is
            // visible.
            assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PREPAREING, player.getCurrentState());
            assertEquals(View.VISIBLE, loading.getVisibility());
            try (Socket answer = video.accept()) {
                // A minimal HTTP/1.0 reply with a one-byte body is enough for the player to leave
                // preparing.
                answer.getOutputStream().write("HTTP/1.0 200 OK\r\nContent-Length: 1\r\n\r\nv".getBytes(StandardCharsets.US_ASCII));
                waitUntil("the player opens the video", () -> player.getCurrentState() == StandardGSYVideoPlayer.CURRENT_STATE_PLAYING);
            }
            // Once playing, the loading view is hidden.
            assertEquals(View.INVISIBLE, loading.getVisibility());
            waitUntil("the play view turns to its pause shape", () -> play.k == 1f);
            float stopped = loading.l;
            // 30 steps of 100 ms move the clock 3 s, and the value read after playback started
            // must stay unchanged throughout.
            for (int frame = 0; frame < 30; frame++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                assertEquals("the ripple stays stopped", stopped, loading.l, 0f);
            }
        }
    }
}
