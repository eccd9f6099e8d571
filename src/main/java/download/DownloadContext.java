/*
 * Assembles the download components (dispatchers, breakpoint store, connection and output-stream
 * factories, file and download strategies) into one process-wide DownloadContext. getInstance
 * lazily builds it from the provider's Context. The one-argument constructor swaps that for the
 * application context, and build() fills each missing component with a default. Build then hands
 * everything to the full constructor, which also gives the download dispatcher its store. Callers
 * who want custom components set the public fields before build() runs.
 */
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

    /**
     * Volatile so that the double-checked null test in getInstance sees a fully constructed object
     * from other threads.
     */
    public volatile static DownloadContext instance;

    /**
     * Only the first caller that finds instance null under the class lock builds it; later calls
     * return the same object. It throws if OkDownloadProvider.context is still null, and a failed
     * attempt leaves instance null, so the next call tries again.
     */
    public static DownloadContext getInstance() {
        if (instance == null) {
            synchronized (DownloadContext.class) {
                if (instance == null) {
                    Context context = OkDownloadProvider.context;
                    if (context == null) {
                        throw new IllegalStateException("context == null");
                    }
                    instance = new DownloadContext(context).build();
                }
            }
        }
        return instance;
    }

    /**
     * On the path from getInstance this is the application context; the full constructor stores
     * whatever it is given.
     */
    public final Context context;

    public DownloadDispatcher downloadDispatcher;
    public CallbackDispatcher callbackDispatcher;
    public DownloadStore breakpointStore;
    public DownloadConnection.Factory connectionFactory;
    public DownloadUriOutputStream.Factory outputStreamFactory;
    public ProcessFileStrategy processFileStrategy;
    public DownloadStrategy downloadStrategy;

    public DownloadContext(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * downloadDispatcher and breakpointStore must be non-null, since both are dereferenced here;
     * build() makes sure of that before calling.
     */
    public DownloadContext(Context context, DownloadDispatcher downloadDispatcher, CallbackDispatcher callbackDispatcher, DownloadStore breakpointStore, DownloadConnection.Factory connectionFactory, DownloadUriOutputStream.Factory outputStreamFactory, ProcessFileStrategy processFileStrategy, DownloadStrategy downloadStrategy) {
        this.context = context;
        this.downloadDispatcher = downloadDispatcher;
        this.callbackDispatcher = callbackDispatcher;
        this.breakpointStore = breakpointStore;
        this.connectionFactory = connectionFactory;
        this.outputStreamFactory = outputStreamFactory;
        this.processFileStrategy = processFileStrategy;
        this.downloadStrategy = downloadStrategy;

        // If the store offers createRemitSelf, the download dispatcher gets that wrapper instead.
        // Without the method, or if the call fails, the original breakpointStore is used.
        // this.breakpointStore always keeps the unwrapped store.
        DownloadStore remitStore = breakpointStore;
        try {
            Method remitStoreMethod = remitStore.getClass().getMethod("createRemitSelf");
            remitStore = (DownloadStore) remitStoreMethod.invoke(remitStore);
        } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException ignored) {

        }
        Objects.toString(remitStore);
        downloadDispatcher.setDownloadStore(remitStore);
    }

    /**
     * Each component left null gets its default; ones already set are kept as they are.
     */
    public DownloadContext build() {
        if (downloadDispatcher == null) downloadDispatcher = new DownloadDispatcher();

        if (callbackDispatcher == null) callbackDispatcher = new CallbackDispatcher();

        // Tries the SQLite store through its Context constructor by reflection; if reflection
        // fails, breakpoints live only in memory, in a cache store started from empty collections.
        if (breakpointStore == null) {
            try {
                breakpointStore = (DownloadStore) BreakpointStoreOnSQLite.class
                        .getDeclaredConstructor(Context.class).newInstance(context);
            } catch (InstantiationException | IllegalAccessException | NoSuchMethodException | InvocationTargetException ignored) {
                breakpointStore = new BreakpointStoreOnCache(new SparseArray<>(),
                        new ArrayList<>(), new HashMap<>());
            }
        }

        if (connectionFactory == null) {
            // Falls back to the URL-connection factory when the OkHttp3 one cannot be instantiated.
            try {
                connectionFactory = (DownloadConnection.Factory) DownloadOkHttp3Connection.Factory.class
                        .getDeclaredConstructor().newInstance();
            } catch (InstantiationException | IllegalAccessException | NoSuchMethodException | InvocationTargetException ignored) {
                connectionFactory = new DownloadUrlConnection.Factory();
            }
        }

        if (outputStreamFactory == null) outputStreamFactory = new DownloadUriOutputStream.Factory();

        if (processFileStrategy == null) processFileStrategy = new ProcessFileStrategy();

        if (downloadStrategy == null) {
            downloadStrategy = new DownloadStrategy();
        }

        // The returned object is new, but it shares every component with this one, whose null
        // fields build() has just filled in as well.
        DownloadContext built = new DownloadContext(context, downloadDispatcher, callbackDispatcher, breakpointStore, connectionFactory, outputStreamFactory, processFileStrategy, downloadStrategy);
        Objects.toString(breakpointStore);
        Objects.toString(connectionFactory);
        return built;
    }
}
