package http;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for OkHttp's HTTP/2 connection (renamed internal; OkHttp 3.14.9 keeps these members
 * package-private): its name and a ping, written as an HTTP/2 PING frame to its output.
 */
public class ProtocolConnection {
    public final String connectionName;
    private final DataOutputStream out;

    public ProtocolConnection(String connectionName, OutputStream out) {
        this.connectionName = connectionName;
        this.out = new DataOutputStream(out);
    }

    public void writePing(int payload1, int payload2, boolean reply) {
        try {
            synchronized (out) {
                // 9-byte frame header: length 8, type PING (6), ACK flag for a reply, stream 0
                out.writeShort(0);
                out.writeByte(8);
                out.writeByte(6);
                out.writeByte(reply ? 1 : 0);
                out.writeInt(0);
                out.writeInt(payload1);
                out.writeInt(payload2);
                out.flush();
            }
        } catch (IOException e) {
            // a broken connection gets no ping
        }
    }
}
