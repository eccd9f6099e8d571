/*
 * Runs one of many unrelated background jobs on whatever thread executes it, choosing the job by
 * taskType and casting target to the type that job needs. The constructors fix the job: the no-arg
 * form selects the network-availability check (23), the CharSequence form selects showing that
 * text as a toast (8), and the general form pairs any target with any type. Each call to run reads
 * both fields, so the type and target set at construction must match, or the cast throws
 * ClassCastException. Any type no case matches, including negatives and values above 24, falls to
 * the refresh-layout paging job.
 */
package app.task;

import adapter.AdCallback;
import adapter.AdSession;
import adapter.AdTask;
import adapter.DrawNativeAd;
import adapter.FullVideoLoader;
import adapter.NativeAdLoader;
import adapter.RewardVideoLoader;
import adapter.SplashMediationInfo;

import app.wallpaper.callback.WallpaperListPagingCallback;

import bidding.BiddingAd;

import core.ContextHolder;
import core.Environment;

import crashsdk.CrashSdk;

import com.liulishuo.okdownload.DownloadTask;

import fetch.FetchTask;

import http.ProtocolConnection;
import http.Texts;

import identifier.IdentifierStats;

import net.NetWorker;

import report.ProcessInfo;

import schedule.ScheduledJob;

import state.ToggleState;

import sync.Reporter;

import okhttp3.internal.Util;

import work.DeferredAction;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.M_2;
import com.blankj.utilcode.util.P_2;
import com.blankj.utilcode.util.O_2;
import com.blankj.utilcode.util.Q_2;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.a_2;
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog;
import com.bytedance.sdk.component.utils.pl;
import com.contrarywind.view.WheelView;
import com.hjq.bar.TitleBar;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.scwang.smart.refresh.layout.LoadMoreListeners;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchTask implements Runnable{
    /**
     * Selects the branch taken in run. It is final, so a given task always performs the same job.
     */
    public final int taskType;
    /**
     * Argument for the chosen job. Its runtime type must match what that branch casts to. It is
     * null unless a constructor sets it.
     */
    public Object target = null;


    public DispatchTask() {
        taskType = 23;
    }

    public DispatchTask(Object target, int type) {
        this.taskType = type;
        this.target = target;
    }

    public DispatchTask(CharSequence message) {
        taskType = 8;
        this.target = message;
    }

    @Override
    public final void run() {
        // Only the network check in case 23 reads this. It starts true and each failure path there
        // clears it.
        boolean networkAvailable = true;
        switch (taskType) {
            case 0:
                // Evicts idle connections until the pool has nothing left to clean up.
                while (true) {
                    // Each pass scans the pool under its lock, then either evicts one connection
                    // or works out how long to sleep. The loop exits only through the return
                    // below, once a scan finds no connections at all.
                    ConnectionPool pool = (ConnectionPool) this.target;
                    long now = System.nanoTime();
                    long waitNanos;
                    boolean evict = false;
                    Connection longestIdleConnection = null;
                    synchronized (pool) {
                        long longestIdleDurationNs = Long.MIN_VALUE;
                        int idleConnectionCount = 0;
                        int inUseConnectionCount = 0;
                        for (Connection connection : pool.connections) {
                            // A positive allocation count marks the connection as in use, so it is
                            // never chosen for eviction.
                            if (pool.pruneAndGetAllocationCount(connection, now) > 0) {
                                inUseConnectionCount++;
                                continue;
                            }
                            idleConnectionCount++;
                            // Only idle connections reach here. The one idle longest becomes the
                            // eviction candidate.
                            long idleDurationNs = now - connection.idleAtNanos;
                            if (idleDurationNs > longestIdleDurationNs) {
                                longestIdleConnection = connection;
                                longestIdleDurationNs = idleDurationNs;
                            }
                        }
                        waitNanos = pool.keepAliveDurationNs;
                        // Eviction happens when the oldest idle connection has outlived
                        // keepAliveDurationNs or when idle connections exceed maxIdleConnections.
                        // Otherwise the thread sleeps until the oldest would expire: with a
                        // keep-alive of 300 s and the oldest idle for 120 s, the wait is 180 s.
                        if (longestIdleDurationNs < waitNanos && idleConnectionCount <= pool.maxIdleConnections) {
                            // If idle connections exist, the wait shrinks to the oldest one's
                            // remaining time. With no connections at all, the wait becomes -1 and
                            // the loop stops. With only in-use connections, it keeps the full
                            // keep-alive wait.
                            if (idleConnectionCount > 0) {
                                waitNanos -= longestIdleDurationNs;
                            } else if (inUseConnectionCount == 0) {
                                pool.cleanupRunning = false;
                                waitNanos = -1L;
                            }
                        } else {
                            // The candidate is removed under the lock, so no other thread can hand
                            // it out while its socket is closed below.
                            pool.connections.remove(longestIdleConnection);
                            evict = true;
                        }
                    }
                    if (evict) {
                        // The socket is closed outside the lock, so socket I/O does not hold up
                        // other pool users. A zero wait makes the loop rescan at once for further
                        // evictions.
                        Util.closeQuietly(longestIdleConnection.socket());
                        waitNanos = 0L;
                    }
                    if (waitNanos == -1L) {
                        return;
                    }
                    try {
                        // Splits nanoseconds into the millis-plus-nanos form that Object.wait
                        // takes. For example, 1,500,000 ns becomes 1 ms and 500,000 ns.
                        long waitMillis = waitNanos / 1000000L;
                        synchronized (pool) {
                            int remainingNanos = (int) (waitNanos - 1000000L * waitMillis);
                            // wait(0, 0) would block until notified, so a zero wait skips waiting
                            // and the loop rescans immediately.
                            if (waitMillis > 0L || remainingNanos > 0) {
                                pool.wait(waitMillis, remainingNanos);
                            }
                        }
                    } catch (InterruptedException e) {
                        // After an interrupt, the pool's evictAll runs and the loop scans again.
                        pool.evictAll();
                    }
                }
            case 1: {
                StringBuilder prefix = new StringBuilder("OkHttp ");
                ProtocolConnection connection = (ProtocolConnection) this.target;
                // While the ping is written, the thread is named "OkHttp <connectionName> ping".
                // The finally block restores the old name even if writePing throws.
                String threadName = Texts.concat(prefix, connection.connectionName, " ping");
                Thread thread = Thread.currentThread();
                String oldName = thread.getName();
                thread.setName(threadName);
                try {
                    connection.writePing(0, 0, false);
                } finally {
                    thread.setName(oldName);
                }
                break;
            }
            case 2:
                ((ToggleState)this.target).active = false;
                break;
            case 3: {
                WheelView wheelView = (WheelView) this.target;
                // Notifies the wheel's listener with the index of the currently selected item.
                wheelView.e.onChanged(wheelView.getCurrentItem());
                break;
            }
            case 4: {
                // Copies the source into the output until it is complete or the task is cancelled.
                FetchTask task = (FetchTask) this.target;
                long position = 0L;
                long length = -1L;
                try {
                    try {
                        // Resumes from whatever the output already holds. The source is opened at
                        // that offset, so bytes copied earlier are not read again.
                        position = task.output.length();
                        task.source.open(position);
                        length = task.source.length();
                        // The copy runs in 8 KiB chunks until read returns -1.
                        byte[] buffer = new byte[8192];
                        while (true) {
                            int read = task.source.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            synchronized (task.lock) {
                                // The cancel check and the write both hold task.lock, so no bytes
                                // are written after a cancel is seen. Returning here still runs
                                // the finally block below.
                                if (Thread.currentThread().isInterrupted() || task.cancelled) {
                                    return;
                                }
                                task.output.write(buffer, read);
                            }
                            position += (long) read;
                            task.onProgress(position, length);
                        }
                        synchronized (task.lock) {
                            // The output is marked complete only when the task was not cancelled
                            // and the output length equals the source length.
                            if (!(Thread.currentThread().isInterrupted() || task.cancelled)
                                    && task.output.length() == task.source.length()) {
                                task.output.complete();
                            }
                        }
                        // Progress becomes 100 once the loop ends normally, whether or not
                        // complete was called.
                        task.progress = 100;
                        task.onPercent(task.progress);
                    } catch (Throwable e) {
                        // Any failure increments failureCount and goes to handleError instead of
                        // propagating.
                        task.failureCount.incrementAndGet();
                        FetchTask.handleError(e);
                    }
                } finally {
                    // On every exit path, including the cancellation return, the task is closed
                    // and the last position is reported. The length is still -1 if opening the
                    // source failed.
                    task.close();
                    task.onProgress(position, length);
                }
                break;
            }
            case 5: {
                // Uploads the collected identifier statistics and resets the counters.
                if (IdentifierStats.oaidQueries + IdentifierStats.oaidHits + IdentifierStats.oaidMisses
                        + IdentifierStats.oaidErrors
                        + (IdentifierStats.vaidQueries + IdentifierStats.vaidHits + IdentifierStats.vaidMisses
                                + IdentifierStats.vaidErrors)
                        + (IdentifierStats.aaidQueries + IdentifierStats.aaidHits + IdentifierStats.aaidMisses
                                + IdentifierStats.aaidErrors) > 0) {
                    // Reached only when the twelve counters sum to more than zero, so nothing is
                    // written when all are zero.
                    ContentValues[] valuesArray = new ContentValues[1];
                    ContentValues values = new ContentValues();
                    valuesArray[0] = values;
                    // Each identifier type gets one value, built by formatStats from its queries,
                    // hits, misses and errors in that order.
                    values.put("oaid", IdentifierStats.formatStats((IdentifierStats) this.target,
                            IdentifierStats.oaidQueries, IdentifierStats.oaidHits,
                            IdentifierStats.oaidMisses, IdentifierStats.oaidErrors));
                    values.put("vaid", IdentifierStats.formatStats((IdentifierStats) this.target,
                            IdentifierStats.vaidQueries, IdentifierStats.vaidHits,
                            IdentifierStats.vaidMisses, IdentifierStats.vaidErrors));
                    values.put("aaid", IdentifierStats.formatStats((IdentifierStats) this.target,
                            IdentifierStats.aaidQueries, IdentifierStats.aaidHits,
                            IdentifierStats.aaidMisses, IdentifierStats.aaidErrors));
                    ContextHolder store = IdentifierStats.store;
                    Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo");
                    if (uri != null) {
                        try {
                            // Insert failures are logged and swallowed. The counters below are
                            // reset either way, so the counts from a failed insert are lost.
                            Log.d("VMS_SDK_DB", "insert:" + store.context.getContentResolver().bulkInsert(uri, valuesArray));
                        } catch (Exception e) {
                            Log.e("VMS_SDK_DB", "return insert is error");
                        }
                    }
                    // All twelve counters return to zero, so the next upload covers only what is
                    // counted from here on.
                    IdentifierStats.aaidHits = 0;
                    IdentifierStats.aaidQueries = 0;
                    IdentifierStats.vaidHits = 0;
                    IdentifierStats.vaidQueries = 0;
                    IdentifierStats.oaidHits = 0;
                    IdentifierStats.oaidQueries = 0;
                    IdentifierStats.aaidErrors = 0;
                    IdentifierStats.aaidMisses = 0;
                    IdentifierStats.vaidErrors = 0;
                    IdentifierStats.vaidMisses = 0;
                    IdentifierStats.oaidErrors = 0;
                    IdentifierStats.oaidMisses = 0;
                }
                break;
            }
            case 6:
                ((DeferredAction)this.target).perform();
                break;
            case 7: {
                TitleBar titleBar = (TitleBar)this.target;
                // The bar registers itself as its own layout-change listener.
                titleBar.addOnLayoutChangeListener(titleBar);
                break;
            }
            case 8: {
                // Shows the stored message as a toast.
                ThreadUtils.runOnUiThread(new a_2(1));
                Q_2 defaultMaker = Q_2.b;
                M_2 toast;
                // P_2 is used when notifications are enabled and overlay permission is absent.
                // Otherwise O_2 is used: TYPE_TOAST below API 25; with overlay permission,
                // TYPE_APPLICATION_OVERLAY on API 26 and up or TYPE_PHONE before; without it, O_2
                // built from the default maker.
                if (NotificationManagerCompat.from(Utils.getApp()).areNotificationsEnabled()
                        && !Settings.canDrawOverlays(Utils.getApp())) {
                    toast = new P_2(defaultMaker);
                } else {
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt < Build.VERSION_CODES.N_MR1) {
                        toast = new O_2(WindowManager.LayoutParams.TYPE_TOAST);
                    } else if (Settings.canDrawOverlays(Utils.getApp())) {
                        if (sdkInt >= Build.VERSION_CODES.O) {
                            toast = new O_2(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                        } else {
                            toast = new O_2(WindowManager.LayoutParams.TYPE_PHONE);
                        }
                    } else {
                        toast = new O_2(defaultMaker, 0);
                    }
                }
                // Q_2.c holds only a weak reference to the toast just built.
                Q_2.c = new WeakReference<>(toast);
                Q_2 maker = toast.b;
                boolean isDark = "dark".equals(null);
                CharSequence msg = (CharSequence) this.target;
                Drawable[] icons = maker.a;
                View toastView;
                // When no icon slot in maker.a is set, toastView stays null and the toast's
                // existing view is used further down.
                if (!isDark && !"light".equals(null) && icons[0] == null && icons[1] == null && icons[2] == null
                        && icons[3] == null) {
                    toastView = null;
                } else {
                    toastView = ((LayoutInflater) Utils.getApp().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                            .inflate(2131559024, null);
                    TextView tvToastContent = toastView.findViewById(android.R.id.message);
                    if ("dark".equals(null)) {
                        ((GradientDrawable) toastView.getBackground().mutate()).setColor(Color.parseColor("#BB000000"));
                        tvToastContent.setTextColor(Color.WHITE);
                    }
                    tvToastContent.setText(msg);
                    // Each non-null icon, at indices 0 to 3, becomes the background of its own
                    // slot view, which is then made visible.
                    if (icons[0] != null) {
                        View iconView = toastView.findViewById(2131363874);
                        ViewCompat.setBackground(iconView, icons[0]);
                        iconView.setVisibility(View.VISIBLE);
                    }
                    if (icons[1] != null) {
                        View iconView = toastView.findViewById(2131363876);
                        ViewCompat.setBackground(iconView, icons[1]);
                        iconView.setVisibility(View.VISIBLE);
                    }
                    if (icons[2] != null) {
                        View iconView = toastView.findViewById(2131363875);
                        ViewCompat.setBackground(iconView, icons[2]);
                        iconView.setVisibility(View.VISIBLE);
                    }
                    if (icons[3] != null) {
                        View iconView = toastView.findViewById(2131363873);
                        ViewCompat.setBackground(iconView, icons[3]);
                        iconView.setVisibility(View.VISIBLE);
                    }
                }
                if (toastView != null) {
                    toast.c = toastView;
                    toast.a.setView(toastView);
                    toast.c();
                } else {
                    View currentView = toast.a.getView();
                    toast.c = currentView;
                    // If the toast has no view, or its view has no message TextView, the same
                    // layout is inflated so the text can be set below.
                    if (currentView == null || currentView.findViewById(android.R.id.message) == null) {
                        View inflatedView = toast.c = ((LayoutInflater) Utils.getApp()
                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(2131559024, null);
                        toast.a.setView(inflatedView);
                    }
                    ((TextView) toast.c.findViewById(android.R.id.message)).setText(msg);
                    toast.c();
                }
                toast.d();
                break;
            }
            case 9:
                ((O_2) this.target).a();
                break;
            case 10:
                ((O_2) this.target).a();
                break;
            case 11: {
                DrawNativeAd nativeAd = (DrawNativeAd) this.target;
                // Renders only when a draw ad exists and the weakly held context is still alive.
                // It then reports success with the container's current width and height.
                if (nativeAd.drawAd != null) {
                    Context context = (Context) nativeAd.contextRef.get();
                    if (context != null) {
                        nativeAd.drawView = nativeAd.drawAd.getDrawView(context);
                        nativeAd.notifyRenderSuccess(nativeAd.container.getWidth(), nativeAd.container.getHeight());
                    }
                }
                break;
            }
            case 12:
                ((AdTask)this.target).execute();
                break;
            case 13:
                ((AdCallback)this.target).execute();
                break;
            case 14: {
                NativeAdLoader loader = (NativeAdLoader) this.target;
                KsNativeAd nativeAd = loader.nativeAd;
                // The listener is cleared before the reference is dropped. A null ad makes this a
                // no-op, so repeating the call does nothing.
                if (nativeAd != null) {
                    nativeAd.setVideoPlayListener(null);
                    loader.nativeAd = null;
                }
                break;
            }
            case 15: {
                FullVideoLoader loader = (FullVideoLoader) this.target;
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy");
                KsFullScreenVideoAd fullScreenVideoAd = loader.fullScreenVideoAd;
                if (fullScreenVideoAd != null) {
                    fullScreenVideoAd.setFullScreenVideoAdInteractionListener(null);
                    loader.fullScreenVideoAd = null;
                }
                break;
            }
            case 16:
                ((AdSession)this.target).execute();
                break;
            case 17: {
                SplashMediationInfo loader = (SplashMediationInfo) this.target;
                KsInterstitialAd interstitialAd = loader.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.setAdInteractionListener(null);
                    loader.interstitialAd = null;
                }
                break;
            }
            case 18: {
                RewardVideoLoader loader = (RewardVideoLoader) this.target;
                KsRewardVideoAd rewardVideoAd = loader.rewardVideoAd;
                if (rewardVideoAd != null) {
                    rewardVideoAd.setRewardAdInteractionListener(null);
                    loader.rewardVideoAd = null;
                }
                break;
            }
            // Calls taskStart on the download's own listener for this same task.
            case 19:
                ((DownloadTask) this.target).getListener().taskStart((DownloadTask) this.target);
                break;
            case 20:
                ((ScheduledJob)this.target).fire();
                break;
            case 21: {
                NetWorker worker = (NetWorker) this.target;
                try {
                    // An IOException is stored in lastError instead of propagating. Other
                    // exceptions are not caught here.
                    worker.connect();
                } catch (IOException e) {
                    worker.lastError = e;
                    int requestId = worker.request.id;
                    e.toString();
                }
                break;
            }
            case 22: {
                BiddingAd ad = (BiddingAd) this.target;
                // The cpm is cast to int, dropping any fraction, before the win notice is sent.
                ad.ksAd.sendWinNotification((int) ad.getCpm());
                break;
            }
            case 23: {
                // Reports whether a network is currently available.
                Context context = (Context) this.target;
                try {
                    // The holder receives the context first, then the availability result below.
                    ContextHolder holder = new ContextHolder();
                    holder.context = context;
                    try {
                        // A missing connectivity service, no active network, an unavailable
                        // network, or any exception (including one from a null target) all report
                        // false.
                        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                        if (connectivityManager != null) {
                            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                            if (networkInfo == null || !networkInfo.isAvailable()) {
                                networkAvailable = false;
                            }
                        } else {
                            networkAvailable = false;
                        }
                    } catch (Exception e) {
                        networkAvailable = false;
                    }
                    holder.onNetworkState(networkAvailable);
                } catch (Throwable e) {
                } finally {
                    // The Reporter for the current environment is flushed whether or not the check
                    // threw.
                    Reporter.of(Environment.current()).flush();
                }
                break;
            }
            case 24: {
                JSONObject json = (JSONObject) this.target;
                // refresh runs before the payload is tagged. A JSONException from adding
                // upload_scene is passed to pl.xj, and the upload still proceeds.
                CrashSdk.monitor.refresh();
                try {
                    json.put("upload_scene", "direct");
                } catch (JSONException e) {
                    pl.xj(e);
                }
                // The JSON is sent as text to the crash collection endpoint.
                ProcessInfo.upload("https://apmplus.volces.com/apm/collect/crash", json.toString(), true);
                break;
            }
            default: {
                SmartRefreshLayout layout = (SmartRefreshLayout) this.target;
                WallpaperListPagingCallback pagingCallback = (WallpaperListPagingCallback) LoadMoreListeners.of(layout);
                // Paging goes through the callback when one is set. Otherwise the layout finishes
                // its load-more.
                if (pagingCallback != null) {
                    pagingCallback.loadNextPage();
                } else {
                    // The load-more finishes after a 2000 ms delay, marked successful, with more
                    // data still allowed.
                    layout.finishLoadMore(2000, true, false);
                }
                break;
            }
        }
    }
}
