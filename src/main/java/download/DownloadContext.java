package download;

import android.content.Context;
import android.util.SparseArray;

import com.liulishuo.okdownload.OkDownloadProvider;
import com.liulishuo.okdownload.core.breakpoint.BreakpointStoreOnCache;
import com.liulishuo.okdownload.core.breakpoint.BreakpointStoreOnSQLite;
import com.liulishuo.okdownload.core.breakpoint.DownloadStore;
import com.liulishuo.okdownload.core.connection.DownloadConnection;
import com.liulishuo.okdownload.core.connection.DownloadOkHttp3Connection;
import com.liulishuo.okdownload.core.connection.DownloadUrlConnection;
import com.liulishuo.okdownload.core.dispatcher.CallbackDispatcher;
import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher;
import com.liulishuo.okdownload.core.download.DownloadStrategy;
import com.liulishuo.okdownload.core.file.DownloadUriOutputStream;
import com.liulishuo.okdownload.core.file.ProcessFileStrategy;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class DownloadContext {

    public volatile static DownloadContext instance;

    /**
     * Double-checked locking: the volatile field makes the fully built instance visible to other
     * threads. The lock is taken only on first access. This throws if the provider has not yet
     * recorded a context.
     */
    public static DownloadContext getInstance() {
        if (instance == null) {
            synchronized (DownloadContext.class) {
                if (instance == null) {
                    Context context = OkDownloadProvider.context;
                    if (context == null) {
                        throw new IllegalStateException("context == null");
                    }
                    // The object made by the one-argument constructor is only a seed. build()
                    // returns a different, fully wired instance, and that one becomes the
                    // singleton.
                    instance = new DownloadContext(context).build();
                }
            }
        }
        return instance;
    }

    public final Context context;

    public DownloadDispatcher store;
    public CallbackDispatcher threadPool;
    public DownloadStore infoStore;
    public DownloadConnection.Factory strategy;
    public DownloadUriOutputStream.Factory pool;
    public ProcessFileStrategy callbackPool;
    public DownloadStrategy dispatcher;

    public DownloadContext(Context context) {
        // Only the application context is kept, so the singleton holds no shorter-lived context.
        this.context = context.getApplicationContext();
    }

    public DownloadContext(Context context, DownloadDispatcher store, CallbackDispatcher threadPool, DownloadStore infoStore, DownloadConnection.Factory strategy, DownloadUriOutputStream.Factory pool, ProcessFileStrategy callbackPool, DownloadStrategy dispatcher) {
        this.context = context;
        this.store = store;
        this.threadPool = threadPool;
        this.infoStore = infoStore;
        this.strategy = strategy;
        this.pool = pool;
        this.callbackPool = callbackPool;
        this.dispatcher = dispatcher;

        // If the store offers createRemitSelf, the download store gets that wrapper instead.
        // Without the method, or if the call fails, the original infoStore is used. this.infoStore
        // always keeps the unwrapped store.
        DownloadStore remitInfoStore = infoStore;
        try {
            Method remitStoreMethod = remitInfoStore.getClass().getMethod("createRemitSelf");
            remitInfoStore = (DownloadStore) remitStoreMethod.invoke(remitInfoStore);
        } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException ignored) {

        }
        Objects.toString(remitInfoStore);
        store.setDownloadStore(remitInfoStore);
    }

    /**
     * Fills only the components left null, so ones set by the caller are kept. Returns a new
     * context rather than this.
     */
    public DownloadContext build() {
        if (store == null) store = new DownloadDispatcher();

        if (threadPool == null) threadPool = new CallbackDispatcher();

        if (infoStore == null) {
            // Prefers the persistent store. If it cannot be constructed, breakpoints are kept only
            // in memory.
            try {
                infoStore = (DownloadStore) BreakpointStoreOnSQLite.class
                        .getDeclaredConstructor(Context.class).newInstance(context);
            } catch (InstantiationException | IllegalAccessException | NoSuchMethodException | InvocationTargetException ignored) {
                infoStore = new BreakpointStoreOnCache(new SparseArray<>(),
                        new ArrayList<>(), new HashMap<>());
            }
        }

        if (strategy == null) {
            // Falls back to FallbackStrategy when PreferredStrategy cannot be instantiated.
            try {
                strategy = (DownloadConnection.Factory) DownloadOkHttp3Connection.Factory.class
                        .getDeclaredConstructor().newInstance();
            } catch (InstantiationException | IllegalAccessException | NoSuchMethodException | InvocationTargetException ignored) {
                strategy = new DownloadUrlConnection.Factory();
            }
        }

        if (pool == null) pool = new DownloadUriOutputStream.Factory();

        if (callbackPool == null) callbackPool = new ProcessFileStrategy();

        if (dispatcher == null) {
            dispatcher = new DownloadStrategy();
        }

        DownloadContext ret = new DownloadContext(context, store, threadPool, infoStore, strategy, pool, callbackPool, dispatcher);
        Objects.toString(infoStore);
        Objects.toString(strategy);
        return ret;
    }
}
