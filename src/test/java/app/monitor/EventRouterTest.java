/*
 * Robolectric tests drive EventRouter through three paths by setting its fields directly to test
 * objects. The first forwards a load event for a queued media period, and the second makes a
 * weighted random pick over sample entries. The third decorates a Java crash report with app
 * version fields. The crash test swaps the static CrashSdk.appInfoProvider and clears
 * EventRouter.instance, restoring the provider in finally.
 */
package app.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.os.SystemClock;
import android.util.Pair;

import crashlog.ReportParams;

import crashsdk.CrashSdk;
import crashsdk.CrashType;

import dispatch.PendingRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import media.MediaHolder;
import media.PlaybackQueue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sample.SampleEntry;

import source.LoadEventInfo;
import source.LoadEventListener;
import source.LoadEventSink;
import source.LoadMediaData;
import source.MediaPeriodId;

@RunWith(RobolectricTestRunner.class)
public class EventRouterTest {
    @Test
    public void loadEventOfAQueuedPeriodReachesTheListenerInPlaylistTerms() {
        // Each listener call records its window index and period id, so the test can check what
        // the router translated.
        List<Object[]> got = new ArrayList<>();
        CopyOnWriteArrayList<LoadEventListener> listeners = new CopyOnWriteArrayList<>();
        listeners.add(new LoadEventListener() {
            @Override
            public void onLoadStarted(int windowIndex, MediaPeriodId id, LoadEventInfo info, LoadMediaData data) {
                got.add(new Object[]{windowIndex, id});
            }
        });
        MediaHolder holder = new MediaHolder();
        holder.eventSink = new LoadEventSink(listeners, 0, null, 0L);
        holder.pending = new PendingRequest(new CopyOnWriteArrayList(), 0, null);
        PlaybackQueue queue = new PlaybackQueue();
        queue.timeline = "playlist";
        // With windowOffset 2, an event for window 1 is expected to reach the listener as window
        // 3.
        queue.windowOffset = 2;
        // Only the period with uid "period" and 7 is queued, so the second event, for 8, must not
        // reach the listener, leaving one recorded call.
        queue.items.add(new MediaPeriodId("period", 7));
        EventRouter router = new EventRouter();
        router.context = queue;
        router.expiryMap = holder.eventSink;
        router.dataProvider = holder.pending;
        router.batteryState = holder;

        router.onLoadStarted(1, new MediaPeriodId("period", 7), new LoadEventInfo(), new LoadMediaData());
        router.onLoadStarted(1, new MediaPeriodId("period", 8), new LoadEventInfo(), new LoadMediaData());

        assertEquals(1, got.size());
        assertEquals(3, got.get(0)[0]);
        // The forwarded period uid is expected as the pair of the queue's timeline and the event's
        // own uid.
        assertEquals(Pair.create("playlist", "period"), ((MediaPeriodId) got.get(0)[1]).periodUid);
    }

    @Test
    public void weightedPickSkipsExcludedEntriesAndLaterGroupsAndKeepsItsPick() {
        EventRouter router = new EventRouter();
        HashMap<Object, Long> excludedIds = new HashMap<>();
        // Entry "a" is excluded until one minute after now on the elapsed-realtime clock, so it is
        // still excluded when the pick happens.
        excludedIds.put("a", SystemClock.elapsedRealtime() + 60_000);
        router.expiryMap = excludedIds;
        router.context = new HashMap<>();
        router.dataProvider = new HashMap<>();
        // A seeded Random makes the weighted pick reproducible from run to run.
        router.batteryState = new Random(1);
        // "d" is in group 2 and "a" is excluded, so the pick must be "b" or "c" even though "a"
        // and "d" carry 100 against their 1.
        List<SampleEntry> entries = Arrays.asList(new SampleEntry("d", 2, 100), new SampleEntry("a", 1, 100),
                new SampleEntry("b", 1, 1), new SampleEntry("c", 1, 1));

        SampleEntry pick = router.pickWeighted(entries);

        assertNotEquals("a", pick.id);
        assertNotEquals("d", pick.id);
        // A second call returning the very same object shows the router keeps its earlier pick
        // instead of drawing again.
        assertSame(pick, router.pickWeighted(entries));
    }

    @Test
    public void javaCrashReportCarriesTheAppVersionsUnderTheReportNames() throws Exception {
        // The provider is static, so the original is saved and put back in finally to leave later
        // tests unaffected.
        CrashSdk.AppInfoProvider saved = CrashSdk.appInfoProvider;
        Map<String, Object> appInfo = new HashMap<>();
        appInfo.put("app_version", "1.2");
        appInfo.put("version_name", "1.2.0");
        appInfo.put("version_code", "12");
        CrashSdk.appInfoProvider = () -> appInfo;
        try {
            // Clearing instance makes the router read below the one that initialize sets up with
            // the stubbed provider.
            EventRouter.instance = null;
            EventRouter.initialize(RuntimeEnvironment.getApplication());
            JSONObject json = EventRouter.instance.decorateCrashLog(CrashType.JAVA, new ReportParams()).json;

            // The report renames the fields: app_version appears as crash_version, version_name as
            // app_version and in header, and version_code as crash_version_code parsed to the int
            // 12.
            assertEquals("1.2", json.get("crash_version"));
            assertEquals("1.2.0", json.get("app_version"));
            assertEquals(12, json.get("crash_version_code"));
            assertEquals("1.2.0", json.getJSONObject("header").get("version_name"));
        } finally {
            CrashSdk.appInfoProvider = saved;
        }
    }
}
