/*
 * Adapts these hooks to classes supplied at runtime. matchesSocketFactory tests the factory
 * against the given context class. getTrustManager reads fields by name to reach the factory's
 * trust manager. The socket class is handed to the base class.
 */
package net.ralmero.reflect;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import util.ReflectUtils;

public final class ReflectivePlatformAdapter extends BasePlatformAdapter {
    public final Class sslContextClass;
    public final Class sslParametersClass;

    public ReflectivePlatformAdapter(Class sslSocketClass, Class sslContextClass, Class sslParametersClass) throws NoSuchMethodException {
        super(sslSocketClass);
        this.sslContextClass = sslContextClass;
        this.sslParametersClass = sslParametersClass;
    }

    @Override
    public final X509TrustManager getTrustManager(SSLSocketFactory sslSocketFactory) {
        // The factory must yield an sslParameters object of the given class. A null result throws
        // NullPointerException instead of returning null.
        Object sslParameters = ReflectUtils.readFieldOrNull(this.sslParametersClass, sslSocketFactory, "sslParameters");
        if (sslParameters == null) {
            throw new NullPointerException();
        }
        X509TrustManager trustManager = (X509TrustManager) ReflectUtils.readFieldOrNull(X509TrustManager.class, sslParameters, "x509TrustManager");
        // If x509TrustManager reads as null, the trustManager field is tried, and its result is
        // returned, possibly null.
        return trustManager != null ? trustManager : (X509TrustManager) ReflectUtils.readFieldOrNull(X509TrustManager.class, sslParameters, "trustManager");
    }

    @Override
    public final boolean matchesSocketFactory(SSLSocketFactory socketFactory) {
        return this.sslContextClass.isInstance(socketFactory);
    }
}
