/*
 * Routes four unrelated kinds of work through one class whose four Object fields each method reads
 * as different types: crash-report decoration, weighted sampling with expiry filtering, media
 * load-event forwarding and translation result handling. Each method casts the fields to the types
 * it needs, so an instance only serves the methods that match how its fields were filled.
 * initialize fills them as a Context, a HashMap, a CrashDataProvider and a BatteryState, the shape
 * decorateCrashLog reads. Every load-event callback passes through updateSelection first, which
 * may replace the objects in expiryMap and dataProvider before the event is forwarded.
 */
package app.monitor;

import dispatch.PendingRequest;

import sorting.SortComparator;

import media.MediaHolder;
import media.PlaybackQueue;

import util.TsStreamType;

import com.google.common.collect.Iterables;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;
import android.util.Pair;

import androidx.lifecycle.LifecycleOwner;

import com.bytedance.sdk.component.utils.pl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import stark.common.apis.stk.ApiStatisticApi;
import stark.common.apis.stk.KeyType;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.other.baidu.translate.BdTranslateApiHelper;
import stark.common.other.bean.TranslateRet;

import crashsdk.CrashSdk;
import crashsdk.CrashType;

import process.ProcessInfo;

import source.LoadEventInfo;
import source.LoadEventListener;
import source.LoadEventSink;
import source.LoadMediaData;
import source.MediaPeriodId;

import report.ReportSender;

import listener.ResultListener;

import sample.SampleEntry;

import crashlog.JsonHeader;
import crashlog.ReportParams;

import battery.BatteryState;

import callback.ResultCallback;

public final class EventRouter implements LoadEventListener, ResultListener, ResultCallback {

    /**
     * Set once by initialize and shared process-wide; volatile, so a thread that reads a non-null
     * value also sees the fields written before the assignment.
     */
    public static volatile EventRouter instance;

    public Object context;
    /**
     * Read as a HashMap of banned ids in filterUnexpired, a LoadEventSink in updateSelection, a
     * writer cache in decorateCrashLog and a String tag in onResult.
     */
    public Object expiryMap;
    public Object dataProvider;
    public Object batteryState;

    /**
     * Values are expiry times compared with now; an entry whose time is at or before now is
     * dropped, so with now 1000 a value of 1000 goes and 1001 stays. Keys are collected first and
     * removed afterwards, because removing from the map while iterating its entrySet would throw
     * ConcurrentModificationException.
     */
    public static void removeExpired(long now, HashMap map) {
        List expired = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if ((Long) entry.getValue() <= now) {
                expired.add(entry.getKey());
            }
        }
        for (int i = 0; i < expired.size(); i++) {
            map.remove(expired.get(i));
        }
    }

    public static void initialize(Context context) {
        // Only the first call builds a router; later calls return at once and ignore their
        // context.
        if (instance == null) {
            EventRouter router = new EventRouter();
            router.expiryMap = new HashMap();
            router.context = context;
            router.dataProvider = new CrashDataProvider(context);
            BatteryState batteryState = new BatteryState();
            try {
                // The action-0 receiver writes the battery percentage into this BatteryState on
                // each battery broadcast; a failed registration is swallowed, and the router is
                // still published with a state this receiver never updates.
                context.registerReceiver(new ActionReceiver(batteryState, 0), new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            } catch (Throwable t) {
            }
            router.batteryState = batteryState;
            // Assigned last, after every field is set.
            instance = router;
        }
    }

    public ArrayList filterUnexpired(List records) {
        // Expiry times in both maps must be on the elapsedRealtime clock, which counts from boot
        // and includes deep sleep, for the comparison in removeExpired to hold.
        long now = SystemClock.elapsedRealtime();
        HashMap bannedIds = (HashMap) this.expiryMap;
        removeExpired(now, bannedIds);
        // Here context holds a second expiry map keyed by group, alongside expiryMap keyed by id.
        HashMap bannedGroups = (HashMap) this.context;
        removeExpired(now, bannedGroups);
        ArrayList result = new ArrayList();
        for (int i = 0; i < records.size(); i++) {
            SampleEntry rec = (SampleEntry) records.get(i);
            // A record is dropped if either its id or its group is still banned; survivors keep
            // their input order, and an empty input gives an empty list.
            if (bannedIds.containsKey(rec.id) || bannedGroups.containsKey(rec.group)) {
                continue;
            }
            result.add(rec);
        }
        return result;
    }

    // Maps the event onto the child source and refreshes both dispatchers when the target changed.
    public boolean updateSelection(int windowIndex, MediaPeriodId mediaPeriodId) {
        PlaybackQueue playbackInfo = (PlaybackQueue) this.context;
        MediaPeriodId localMediaPeriod = null;
        // A null mediaPeriodId stands for a window-level event and skips the lookup, leaving
        // localMediaPeriod null.
        if (mediaPeriodId != null) {
            for (int i = 0; i < playbackInfo.items.size(); i++) {
                // The period is matched by windowSequence against playbackInfo.items, and its
                // periodUid is rewritten as a pair of the timeline and the original uid; with no
                // match the method returns false and the caller drops the event.
                if (((MediaPeriodId) playbackInfo.items.get(i)).windowSequence == mediaPeriodId.windowSequence) {
                    localMediaPeriod = mediaPeriodId.withPeriodUid(
                            Pair.create(playbackInfo.timeline, mediaPeriodId.periodUid));
                    break;
                }
            }
            if (localMediaPeriod == null) {
                return false;
            }
        }
        // The window index is shifted by windowOffset, so event window 2 with an offset of 3
        // becomes 5.
        int localWindowIndex = windowIndex + playbackInfo.windowOffset;
        LoadEventSink sink = (LoadEventSink) this.expiryMap;
        // A new LoadEventSink is built only when the window index or period differs from the
        // current one, so repeated events for the same target reuse it.
        if (sink.windowIndex != localWindowIndex || !TsStreamType.isEqual(sink.mediaPeriodId, localMediaPeriod)) {
            MediaHolder holder = (MediaHolder) this.batteryState;
            this.expiryMap = new LoadEventSink(holder.eventSink.mediaSource,
                    localWindowIndex, localMediaPeriod, 0L);
        }
        PendingRequest pending = (PendingRequest) this.dataProvider;
        // The PendingRequest in dataProvider is rebuilt under the same test, taking its listeners
        // from the holder's pending request.
        if (pending.windowIndex != localWindowIndex || !TsStreamType.isEqual(pending.mediaPeriodId, localMediaPeriod)) {
            MediaHolder holder = (MediaHolder) this.batteryState;
            this.dataProvider = new PendingRequest((CopyOnWriteArrayList) holder.pending.listeners, localWindowIndex, localMediaPeriod);
        }
        // true means expiryMap now holds the sink for this window and period.
        return true;
    }

    // Picks one entry of the first group at random by weight; the pick is cached per group.
    public SampleEntry pickWeighted(List records) {
        // Banned records are removed first; with none left the result is null, and with one left
        // it is that record, without sorting or drawing.
        ArrayList filtered = filterUnexpired(records);
        if (filtered.size() < 2) {
            return (SampleEntry) Iterables.getFirst(filtered, null);
        }
        // SortComparator(16) decides the order; only the records sharing the group of the first
        // sorted record compete.
        Collections.sort(filtered, new SortComparator(16));
        // The key lists the (id, weight) pair of each record in that leading run, stopping at the
        // first record of another group.
        ArrayList key = new ArrayList();
        int firstGroup = ((SampleEntry) filtered.get(0)).group;
        int i = 0;
        while (i < filtered.size()) {
            SampleEntry rec = (SampleEntry) filtered.get(i);
            if (firstGroup == rec.group) {
                key.add(new Pair(rec.id, rec.weight));
                i++;
                continue;
            }
            // A single-record run followed by another group wins outright, so the cache step
            // always has at least two candidates: two or more records of one group all enter the
            // key.
            if (key.size() == 1) {
                return (SampleEntry) filtered.get(0);
            }
            break;
        }
        // The cache lives in dataProvider and is keyed by the pair list, so the same ids with the
        // same weights return the same winner each time, while any change in membership or weight
        // forms a new key and a new draw.
        HashMap weightCache = (HashMap) this.dataProvider;
        SampleEntry cached = (SampleEntry) weightCache.get(key);
        if (cached == null) {
            List candidates = filtered.subList(0, key.size());
            int totalWeight = 0;
            for (int j = 0; j < candidates.size(); j++) {
                totalWeight += ((SampleEntry) candidates.get(j)).weight;
            }
            // rand falls in 0 to totalWeight - 1, and the first candidate whose running sum
            // exceeds it wins: weights 3 and 1 give a total of 4, rand 0 to 2 picks the first and
            // rand 3 the second. Random.nextInt throws IllegalArgumentException when the total is
            // 0 or less.
            int rand = ((Random) this.batteryState).nextInt(totalWeight);
            int acc = 0;
            SampleEntry winner = null;
            for (int k = 0; k < candidates.size(); k++) {
                winner = (SampleEntry) candidates.get(k);
                acc += winner.weight;
                if (rand < acc) {
                    break;
                }
                winner = null;
            }
            // If no running sum passes rand, the last candidate is taken.
            if (winner == null) {
                winner = (SampleEntry) Iterables.getLast(candidates);
            }
            ((HashMap) this.dataProvider).put(key, winner);
            return winner;
        } else {
            return cached;
        }
    }

    public ReportParams decorateCrashLog(CrashType mode, ReportParams reportParams) {
        // Writers are cached per CrashType in expiryMap, so each mode builds its CrashLogWriter
        // once from the shared context, provider and battery state.
        HashMap writerCache = (HashMap) this.expiryMap;
        CrashLogWriter writer = (CrashLogWriter) writerCache.get(mode);
        if (writer == null) {
            BatteryState battery = (BatteryState) this.batteryState;
            CrashDataProvider provider = (CrashDataProvider) this.dataProvider;
            Context ctx = (Context) this.context;
            switch (mode) {
                case JAVA:
                    // The last argument sets the writer's kind: JAVA 0, ANR 1, CUSTOM_JAVA 2; any
                    // other mode gets no writer, nothing is cached, and reportParams comes back
                    // unchanged.
                    writer = new CrashLogWriter(CrashType.JAVA, ctx, provider, battery, 0);
                    break;
                case ANR:
                    writer = new CrashLogWriter(CrashType.ANR, ctx, provider, battery, 1);
                    break;
                case CUSTOM_JAVA:
                    writer = new CrashLogWriter(CrashType.CUSTOM_JAVA, ctx, provider, battery, 2);
                    break;
                default:
                    break;
            }
            if (writer != null) {
                writerCache.put(mode, writer);
            }
        }
        if (writer != null) {
            // Every kind starts with fillBase and adds a header holding app info, device id and
            // common params; kind 0 also adds fixed tags and version fields, kind 1 adds the
            // process name, and only kinds 0 and 1 call attachExtras.
            switch (writer.kind) {
                case 0: {
                    writer.fillBase(reportParams);
                    reportParams.put("app_count", 1);
                    reportParams.put("magic_tag", "ss_app_log");
                    // app_version from the app info is stored as crash_version and version_name as
                    // app_version, each only when present.
                    Map map = CrashSdk.appInfoProvider.getAppInfo();
                    if (map.containsKey("app_version")) {
                        reportParams.put("crash_version", map.get("app_version"));
                    }
                    if (map.containsKey("version_name")) {
                        reportParams.put("app_version", map.get("version_name"));
                    }
                    if (map.containsKey("version_code")) {
                        // Version codes are stored as int when their text parses, so "12" becomes
                        // 12, and as the raw value otherwise.
                        try {
                            reportParams.put("crash_version_code", Integer.parseInt(map.get("version_code").toString()));
                        } catch (Exception e) {
                            reportParams.put("crash_version_code", map.get("version_code"));
                        }
                    }
                    if (map.containsKey("update_version_code")) {
                        try {
                            reportParams.put("crash_update_version_code",
                                    Integer.parseInt(map.get("update_version_code").toString()));
                        } catch (Exception e) {
                            reportParams.put("crash_update_version_code", map.get("update_version_code"));
                        }
                    }
                    JsonHeader header = JsonHeader.create(writer.context);
                    header.putAppInfo(CrashSdk.appInfoProvider.getAppInfo());
                    String deviceId = CrashSdk.getDeviceIdProvider().getDeviceId();
                    JSONObject json = header.json;
                    try {
                        // A JSONException here is passed to pl.xj and the header goes on without
                        // device_id.
                        json.put("device_id", deviceId);
                    } catch (JSONException e) {
                        pl.xj(e);
                    }
                    header.putCommonParams(writer.dataProvider.getCommonParams());
                    reportParams.put("header", header.json);
                    ReportSender.attachExtras(reportParams, header, writer.crashType);
                    break;
                }
                case 1: {
                    writer.fillBase(reportParams);
                    JsonHeader header = JsonHeader.create(writer.context);
                    header.putAppInfo(CrashSdk.appInfoProvider.getAppInfo());
                    String deviceId = CrashSdk.getDeviceIdProvider().getDeviceId();
                    JSONObject json = header.json;
                    try {
                        json.put("device_id", deviceId);
                    } catch (JSONException e) {
                        pl.xj(e);
                    }
                    header.putCommonParams(writer.dataProvider.getCommonParams());
                    reportParams.put("header", header.json);
                    // Kind 1 alone records the process name.
                    reportParams.put("process_name", ProcessInfo.getProcessName());
                    ReportSender.attachExtras(reportParams, header, writer.crashType);
                    break;
                }
                default: {
                    writer.fillBase(reportParams);
                    JsonHeader header = JsonHeader.create(writer.context);
                    header.putAppInfo(CrashSdk.appInfoProvider.getAppInfo());
                    String deviceId = CrashSdk.getDeviceIdProvider().getDeviceId();
                    JSONObject json = header.json;
                    try {
                        json.put("device_id", deviceId);
                    } catch (JSONException e) {
                        pl.xj(e);
                    }
                    header.putCommonParams(writer.dataProvider.getCommonParams());
                    reportParams.put("header", header.json);
                    // Kind 2 stops after the header, without attachExtras.
                    break;
                }
            }
        }
        // The same reportParams object is returned, filled in place.
        return reportParams;
    }

    @Override
    public void onDownstreamFormatChanged(int windowIndex, MediaPeriodId mediaPeriodId, LoadMediaData mediaLoadData) {
        // updateSelection must run first because it may replace the sink in expiryMap; the cast
        // after it reads the sink for this event's window and period, and an unmatched period
        // drops the event.
        if (updateSelection(windowIndex, mediaPeriodId)) {
            ((LoadEventSink) this.expiryMap).downstreamFormatChanged(mediaLoadData);
        }
    }

    @Override
    public void onLoadCanceled(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, LoadMediaData mediaLoadData) {
        // Same gate and forwarding as onDownstreamFormatChanged, for a canceled load.
        if (updateSelection(windowIndex, mediaPeriodId)) {
            ((LoadEventSink) this.expiryMap).loadCanceled(loadEventInfo, mediaLoadData);
        }
    }

    @Override
    public void onLoadCompleted(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, LoadMediaData mediaLoadData) {
        // Same gate and forwarding, for a completed load.
        if (updateSelection(windowIndex, mediaPeriodId)) {
            ((LoadEventSink) this.expiryMap).loadCompleted(loadEventInfo, mediaLoadData);
        }
    }

    @Override
    public void onLoadError(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, LoadMediaData mediaLoadData, IOException error, boolean wasCanceled) {
        // The error and the wasCanceled flag pass through to the sink unchanged.
        if (updateSelection(windowIndex, mediaPeriodId)) {
            ((LoadEventSink) this.expiryMap).loadError(loadEventInfo, mediaLoadData, error, wasCanceled);
        }
    }

    @Override
    public void onLoadStarted(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, LoadMediaData mediaLoadData) {
        // Same gate and forwarding, for a started load.
        if (updateSelection(windowIndex, mediaPeriodId)) {
            ((LoadEventSink) this.expiryMap).loadStarted(loadEventInfo, mediaLoadData);
        }
    }

    @Override
    public void onResult(boolean success, String msg, Object data) {
        // Here context is the caller's callback, expiryMap the client tag, batteryState a
        // BdTranslateApiHelper and dataProvider a LifecycleOwner.
        TranslateRet ret = (TranslateRet) data;
        IReqRetCallback callback = (ResultCallback) this.context;
        String clientTag = (String) this.expiryMap;
        // A failed call without a result object is passed on as it came, carrying only the
        // message. Either way the statistic records the outcome and the length of clientTag.
        if (success || ret == null) {
            callback.onResult(success, msg, ret);
            ApiStatisticApi.instance().apiCall(null, KeyType.BD_TRANSLATE, success, clientTag.length(), null);
        } else {
            boolean isInsufficientBalance;
            String errCode = ret.getErrCode();
            // Two error codes replace msg with a fixed text and trigger a key lookup; any other
            // code keeps the original msg.
            if ("54004".equals(errCode)) {
                msg = "Arrearage: please try again later";
                isInsufficientBalance = true;
            } else if ("58002".equals(errCode)) {
                msg = "The service closed, please try again later";
                isInsufficientBalance = true;
            } else {
                isInsufficientBalance = false;
            }
            if (isInsufficientBalance) {
                BdTranslateApiHelper bdHelper = (BdTranslateApiHelper) this.batteryState;
                // getKeyInfo receives the owner, the translate key type, true and no callback, so
                // its outcome does not change what this call reports.
                bdHelper.getKeyInfo((LifecycleOwner) this.dataProvider, KeyType.BD_TRANSLATE, true, null);
            }
            // On failure the statistic is recorded before the caller is notified, and the caller
            // gets null data instead of the error result.
            ApiStatisticApi.instance().apiCall(null, KeyType.BD_TRANSLATE, false, clientTag.length(), null);
            callback.onResult(success, msg, null);
        }
    }

    @Override
    public void onUpstreamDiscarded(int windowIndex, MediaPeriodId mediaPeriodId, LoadMediaData mediaLoadData) {
        // Same gate and forwarding as the other load events, for discarded upstream data.
        if (updateSelection(windowIndex, mediaPeriodId)) {
            ((LoadEventSink) this.expiryMap).upstreamDiscarded(mediaLoadData);
        }
    }
}
