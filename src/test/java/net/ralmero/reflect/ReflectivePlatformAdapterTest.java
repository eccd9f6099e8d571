/*
 * Defines the smallest classes that a ReflectivePlatformAdapter can be built from, and checks that
 * getTrustManager pulls the trust manager out of a factory's private sslParameters. It does this
 * both on the factory itself and through a wrapper that only holds the factory in a delegate
 * field. Only names, types and nesting matter here; every createSocket returns null and no socket
 * is ever made.
 */
package net.ralmero.reflect;

import static org.junit.Assert.assertSame;

import java.net.Socket;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import org.junit.Test;

public class ReflectivePlatformAdapterTest {

    /**
     * Only the method names and signatures matter; the class is abstract and only its Class object
     * is passed, so the empty bodies never run.
     */
    abstract static class TlsSocket extends SSLSocket {
        public void setUseSessionTickets(boolean on) {
        }

        public void setHostname(String name) {
        }

        public byte[] getAlpnSelectedProtocol() {
            return null;
        }

        public void setAlpnProtocols(byte[] protocols) {
        }
    }

    /**
     * Plain Object fields that both start null; the test sets only trustManager.
     */
    static final class Parameters {
        Object x509TrustManager;
        Object trustManager;
    }

    abstract static class Factory extends SSLSocketFactory {
        /**
         * Private and filled by the field initializer, so each factory instance has its own
         * Parameters; code elsewhere in WidgetLayoutTest's sibling outer class here,
         * ReflectivePlatformAdapterTest, may still assign into it because nested private members
         * are visible across the outer class.
         */
        private final Parameters sslParameters = new Parameters();
    }

    /**
     * Not a Factory subclass: it holds the factory in the package-visible delegate field, which
     * the second assertion expects the adapter to follow.
     */
    static final class FactoryWrapper extends SSLSocketFactory {
        final Factory delegate;

        FactoryWrapper(Factory delegate) {
            this.delegate = delegate;
        }

        @Override public String[] getDefaultCipherSuites() { return new String[0]; }
        @Override public String[] getSupportedCipherSuites() { return new String[0]; }
        @Override public Socket createSocket(Socket s, String h, int p, boolean a) { return null; }
        @Override public Socket createSocket(String h, int p) { return null; }
        @Override public Socket createSocket(String h, int p, java.net.InetAddress l, int lp) { return null; }
        @Override public Socket createSocket(java.net.InetAddress h, int p) { return null; }
        @Override public Socket createSocket(java.net.InetAddress h, int p, java.net.InetAddress l, int lp) { return null; }
    }

    /**
     * Its checks never throw and it lists no issuers; only its identity matters, through
     * assertSame.
     */
    static final X509TrustManager TRUST = new X509TrustManager() {
        @Override public void checkClientTrusted(X509Certificate[] chain, String authType) { }
        @Override public void checkServerTrusted(X509Certificate[] chain, String authType) { }
        @Override public X509Certificate[] getAcceptedIssuers() { return new X509Certificate[0]; }
    };

    @Test
    public void readsTheTrustManagerFromTheFactorysParameters() throws Exception {
        ReflectivePlatformAdapter adapter =
                new ReflectivePlatformAdapter(TlsSocket.class, Factory.class, Parameters.class);
        // An anonymous subclass, so sslParameters is declared on a superclass of the runtime
        // class, and the lookup must find it there.
        Factory factory = new Factory() {
            @Override public String[] getDefaultCipherSuites() { return new String[0]; }
            @Override public String[] getSupportedCipherSuites() { return new String[0]; }
            @Override public Socket createSocket(Socket s, String h, int p, boolean a) { return null; }
            @Override public Socket createSocket(String h, int p) { return null; }
            @Override public Socket createSocket(String h, int p, java.net.InetAddress l, int lp) { return null; }
            @Override public Socket createSocket(java.net.InetAddress h, int p) { return null; }
            @Override public Socket createSocket(java.net.InetAddress h, int p, java.net.InetAddress l, int lp) { return null; }
        };
        factory.sslParameters.trustManager = TRUST;

        // x509TrustManager is unset, so the trustManager field answers; a wrapper is read through.
        assertSame(TRUST, adapter.getTrustManager(factory));
        assertSame(TRUST, adapter.getTrustManager(new FactoryWrapper(factory)));
    }
}
