package app.task;

import java.lang.ref.Reference;
import java.util.ArrayDeque;
import java.util.Iterator;

import okhttp3.internal.Util;

/**
 * Stand-in for OkHttp's connection pool (renamed internal; OkHttp 3.14.9 keeps these members
 * private): its connections, how long and how many idle ones it keeps, and whether its cleanup
 * (app.task.DispatchTask case 0) is running.
 */
public class ConnectionPool {
    public final ArrayDeque<Connection> connections = new ArrayDeque<>();
    public final int maxIdleConnections;
    public final long keepAliveDurationNs;
    public boolean cleanupRunning;

    public ConnectionPool(int maxIdleConnections, long keepAliveDurationNs) {
        this.maxIdleConnections = maxIdleConnections;
        this.keepAliveDurationNs = keepAliveDurationNs;
    }

    /**
     * Drops the holders of the connection that were let go without releasing it; a connection
     * left with none became idle now. Returns how many calls still hold it.
     */
    public int pruneAndGetAllocationCount(Connection connection, long now) {
        Iterator<Reference<?>> it = connection.allocations.iterator();
        while (it.hasNext()) {
            if (it.next().get() == null) {
                it.remove();
                if (connection.allocations.isEmpty()) {
                    connection.idleAtNanos = now;
                }
            }
        }
        return connection.allocations.size();
    }

    /** Closes and drops every connection no call holds. */
    public void evictAll() {
        synchronized (this) {
            Iterator<Connection> it = connections.iterator();
            while (it.hasNext()) {
                Connection connection = it.next();
                if (connection.allocations.isEmpty()) {
                    it.remove();
                    Util.closeQuietly(connection.socket());
                }
            }
        }
    }
}
