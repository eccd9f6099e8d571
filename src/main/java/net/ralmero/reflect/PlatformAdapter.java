/*
 * Declares the operations a platform adapter provides over SSL sockets and socket factories, from
 * support checks through socket configuration to trust-manager lookup.
 */
package net.ralmero.reflect;

import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public interface PlatformAdapter {

    boolean isSupported();

    boolean matchesSocketFactory(SSLSocketFactory sslSocketFactory);

    void configureTls(SSLSocket sslSocket, String hostname, List protocols);

    X509TrustManager getTrustManager(SSLSocketFactory sslSocketFactory);

    boolean isSupportedSocket(SSLSocket sslSocket);

    String getSelectedProtocol(SSLSocket sslSocket);
}
