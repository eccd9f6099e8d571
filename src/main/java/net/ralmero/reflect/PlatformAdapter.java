package net.ralmero.reflect;

import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Support is checked at two levels: isSupported covers the whole runtime, while the other checks
 * take one socket factory or one socket.
 */
public interface PlatformAdapter {

    boolean isSupported();

    boolean matchesSocketFactory(SSLSocketFactory sSLSocketFactory);

    void configureTls(SSLSocket sSLSocket, String str, List list);

    X509TrustManager getTrustManager(SSLSocketFactory sSLSocketFactory);

    boolean isSupportedSocket(SSLSocket sSLSocket);

    String getSelectedProtocol(SSLSocket sSLSocket);
}
