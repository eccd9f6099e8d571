package app.task;

import java.lang.ref.Reference;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for OkHttp's pooled connection (renamed internal; OkHttp 3.14.9 keeps these members
 * package-private): its socket, the calls holding it, and since when it is idle.
 */
public class Connection {
    public final Socket socket;
    public final List<Reference<?>> allocations = new ArrayList<>();
    public long idleAtNanos = Long.MAX_VALUE;

    public Connection(Socket socket) {
        this.socket = socket;
    }

    public Socket socket() {
        return socket;
    }
}
