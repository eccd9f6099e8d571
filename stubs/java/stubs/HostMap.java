package stubs;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in setting (not the app's code): points the remote hosts that the code names at the server
 * stand-ins on this machine. A host "h" is sent to the address in the system property
 * "stub.host.h" (for example "127.0.0.1:8123"); a host with no such property is refused, so no run
 * reaches another machine.
 */
public final class HostMap {
    private HostMap() {
    }

    /** The url with its host (and port) replaced by the mapped local address. */
    public static String rewrite(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        return parsed == null ? url : rewrite(parsed).toString();
    }

    public static HttpUrl rewrite(HttpUrl url) {
        String host = url.host();
        if ("127.0.0.1".equals(host) || "localhost".equals(host)) {
            return url;
        }
        String target = System.getProperty("stub.host." + host);
        if (target == null) {
            throw new IllegalStateException("No local stand-in set for host " + host);
        }
        String[] parts = target.split(":");
        return url.newBuilder().scheme("http").host(parts[0]).port(Integer.parseInt(parts[1])).build();
    }

    /** OkHttp interceptor applying {@link #rewrite(HttpUrl)} to every request. */
    public static Interceptor interceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                try {
                    return chain.proceed(request.newBuilder().url(rewrite(request.url())).build());
                } catch (IllegalStateException e) {
                    throw new IOException(e.getMessage(), e);
                }
            }
        };
    }
}
