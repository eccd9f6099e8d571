package net.ralmero.reflect;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * Stands in for OkHttp's Android socket adapter base (renamed internal): the TLS extras of an
 * Android SSLSocket class (session tickets, SNI host name, ALPN) reached by reflection. The
 * constructor throws NoSuchMethodException when the socket class lacks them.
 */
public abstract class BasePlatformAdapter implements PlatformAdapter {
    public final Class sslSocketClass;
    public final Method setUseSessionTickets;
    public final Method setHostname;
    public final Method getAlpnSelectedProtocol;
    public final Method setAlpnProtocols;

    public BasePlatformAdapter(Class sslSocketClass) throws NoSuchMethodException {
        this.sslSocketClass = sslSocketClass;
        this.setUseSessionTickets = sslSocketClass.getDeclaredMethod("setUseSessionTickets", boolean.class);
        this.setHostname = sslSocketClass.getMethod("setHostname", String.class);
        this.getAlpnSelectedProtocol = sslSocketClass.getMethod("getAlpnSelectedProtocol");
        this.setAlpnProtocols = sslSocketClass.getMethod("setAlpnProtocols", byte[].class);
    }

    @Override
    public boolean isSupported() {
        // Always true in this stub, whereas OkHttp's adapter answers whether the Android platform
        // is in use.
        return true;
    }

    @Override
    public boolean isSupportedSocket(SSLSocket sslSocket) {
        return sslSocketClass.isInstance(sslSocket);
    }

    @Override
    public void configureTls(SSLSocket sslSocket, String hostname, List protocols) {
        if (!isSupportedSocket(sslSocket)) {
            return;
        }
        try {
            setUseSessionTickets.invoke(sslSocket, true);
            if (hostname != null) {
                setHostname.invoke(sslSocket, hostname);
            }
            // ALPN wants each protocol name prefixed with its length.
            ByteArrayOutputStream alpn = new ByteArrayOutputStream();
            // Every entry is written as its string form, whereas OkHttp's own length-prefixed list
            // leaves HTTP/1.0 out.
            for (Object protocol : protocols) {
                byte[] name = String.valueOf(protocol).getBytes(StandardCharsets.US_ASCII);
                alpn.write(name.length);
                alpn.write(name, 0, name.length);
            }
            setAlpnProtocols.invoke(sslSocket, (Object) alpn.toByteArray());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        if (!isSupportedSocket(sslSocket)) {
            return null;
        }
        try {
            byte[] protocol = (byte[]) getAlpnSelectedProtocol.invoke(sslSocket);
            return protocol == null ? null : new String(protocol, StandardCharsets.UTF_8);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
