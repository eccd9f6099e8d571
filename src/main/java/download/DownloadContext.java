package download;

import android.content.Context;
import android.util.SparseArray;

import breakpoint.BreakpointStore;
import breakpoint.MemoryBreakpointStore;
import breakpoint.PersistentBreakpointStore;

import com.liulishuo.okdownload.OkDownloadProvider;
import com.valtaza.more.WorkerPool;

import common.ObjectPool;

import dispatch.Dispatcher;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import store.DownloadStore;

import strategy.FallbackStrategy;
import strategy.PreferredStrategy;
import strategy.Strategy;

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

    public DownloadStore store;
    public WorkerPool threadPool;
    public BreakpointStore infoStore;
    public Strategy strategy;
    public ObjectPool pool;
    public WorkerPool callbackPool;
    public Dispatcher dispatcher;

    public DownloadContext(Context context) {
        // Only the application context is kept, so the singleton holds no shorter-lived context.
        this.context = context.getApplicationContext();
    }

    public DownloadContext(Context context, DownloadStore store, WorkerPool threadPool, BreakpointStore infoStore, Strategy strategy, ObjectPool pool, WorkerPool callbackPool, Dispatcher dispatcher) {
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
        BreakpointStore remitInfoStore = infoStore;
        try {
            Method remitStoreMethod = remitInfoStore.getClass().getMethod("createRemitSelf");
            remitInfoStore = (BreakpointStore) remitStoreMethod.invoke(remitInfoStore);
        } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException ignored) {

        }
        Objects.toString(remitInfoStore);
        store.infoStore = remitInfoStore;
    }

    /**
     * Fills only the components left null, so ones set by the caller are kept. Returns a new
     * context rather than this.
     */
    public DownloadContext build() {
        if (store == null) store = new DownloadStore();

        if (threadPool == null) threadPool = new WorkerPool(6);

        if (infoStore == null) {
            // Prefers the persistent store. If it cannot be constructed, breakpoints are kept only
            // in memory.
            try {
                infoStore = (BreakpointStore) PersistentBreakpointStore.class
                        .getDeclaredConstructor(Context.class).newInstance(context);
            } catch (InstantiationException | IllegalAccessException | NoSuchMethodException | InvocationTargetException ignored) {
                infoStore = new MemoryBreakpointStore(new SparseArray<>(),
                        new ArrayList<>(), new HashMap<>());
            }
        }

        if (strategy == null) {
            // Falls back to FallbackStrategy when PreferredStrategy cannot be instantiated.
            try {
                strategy = (Strategy) PreferredStrategy.class
                        .getDeclaredConstructor().newInstance();
            } catch (InstantiationException | IllegalAccessException | NoSuchMethodException | InvocationTargetException ignored) {
                strategy = new FallbackStrategy();
            }
        }

        if (pool == null) pool = new ObjectPool(22);

        if (callbackPool == null) callbackPool = new WorkerPool(7);

        if (dispatcher == null) {
            dispatcher = new Dispatcher();
            dispatcher.primary = null;
            dispatcher.secondary = null;
        }

        DownloadContext ret = new DownloadContext(context, store, threadPool, infoStore, strategy, pool, callbackPool, dispatcher);
        Objects.toString(infoStore);
        Objects.toString(strategy);
        return ret;
    }
}
