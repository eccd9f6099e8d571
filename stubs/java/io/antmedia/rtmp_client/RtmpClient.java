package io.antmedia.rtmp_client;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;

/**
 * Stands in for the RTMP client library (its native librtmp runs on Android devices only): a plain
 * socket to the stream's host that hands on the bytes the server sends (no RTMP handshake). A host
 * other than 127.0.0.1 goes to the address in the system property "stub.host.&lt;host&gt;", as
 * stubs.HostMap does for HTTP; with none set the open is refused.
 */
public class RtmpClient {
    /** Error code of a failed open. */
    public static final int OPEN_FAILED = -2;

    public Socket socket;
    public InputStream input;

    public void open(String url, boolean isPublishMode) throws RtmpIOException {
        String host;
        int port;
        try {
            URI uri = URI.create(url);
            host = uri.getHost();
            port = uri.getPort() == -1 ? 1935 : uri.getPort();
        } catch (IllegalArgumentException e) {
            throw new RtmpIOException(OPEN_FAILED);
        }
        if (!"127.0.0.1".equals(host) && !"localhost".equals(host)) {
            String target = System.getProperty("stub.host." + host);
            if (target == null) {
                throw new RtmpIOException(OPEN_FAILED);
            }
            String[] parts = target.split(":");
            host = parts[0];
            port = Integer.parseInt(parts[1]);
        }
        try {
            Socket connection = new Socket();
            connection.connect(new InetSocketAddress(host, port), 10000);
            socket = connection;
            input = connection.getInputStream();
        } catch (IOException e) {
            throw new RtmpIOException(OPEN_FAILED);
        }
    }

    /** Bytes read, or -1 at the end of the stream. */
    public int read(byte[] data, int offset, int size) throws RtmpIOException {
        if (input == null) {
            throw new IllegalStateException("RTMP open function has not been called");
        }
        try {
            return input.read(data, offset, size);
        } catch (IOException e) {
            throw new RtmpIOException(-1);
        }
    }

    public void close() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            socket = null;
            input = null;
        }
    }

    public static class RtmpIOException extends IOException {
        public final int errorCode;

        public RtmpIOException(int errorCode) {
            super("RTMP error: " + errorCode);
            this.errorCode = errorCode;
        }
    }
}
