package fetch;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for an unidentified download engine's fetch task (renamed internal): copies a source
 * into an output (app.task.DispatchTask case 4); subclasses hear its progress.
 */
public abstract class FetchTask {
    public final Output output;
    public final Source source;
    public final Object lock = new Object();
    public volatile boolean cancelled;
    public int progress;
    public final AtomicInteger failureCount = new AtomicInteger();

    protected FetchTask(Source source, Output output) {
        this.source = source;
        this.output = output;
    }

    public abstract void onProgress(long position, long length);

    public abstract void onPercent(int percent);

    public static void handleError(Throwable error) {
        Log.w("FetchTask", error);
    }

    public void close() {
        try {
            source.close();
        } catch (IOException e) {
            handleError(e);
        }
    }

    /** Where the bytes go. */
    public interface Output {
        long length() throws IOException;

        void write(byte[] buffer, int count) throws IOException;

        void complete() throws IOException;
    }

    /** Where the bytes come from; open starts reading at the given offset. */
    public interface Source {
        void open(long position) throws IOException;

        long length() throws IOException;

        int read(byte[] buffer) throws IOException;

        void close() throws IOException;
    }
}
