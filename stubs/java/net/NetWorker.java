package net;

import java.io.IOException;

/**
 * Stand-in for an unidentified network library's worker (renamed internal): connects for its
 * request and keeps the last connect failure.
 */
public abstract class NetWorker {
    public final Request request;
    public IOException lastError;

    protected NetWorker(Request request) {
        this.request = request;
    }

    public abstract void connect() throws IOException;

    /** The request a worker serves. */
    public static class Request {
        public final int id;

        public Request(int id) {
            this.id = id;
        }
    }
}
