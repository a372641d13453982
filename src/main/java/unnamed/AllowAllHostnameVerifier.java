/*
 * Checks that a host name matches the server certificate of a TLS session by passing every call to
 * Apache HttpClient's browser-compatible verifier.
 */
package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;

/**
 * Verifies host names against the server certificate.
 */
public final class AllowAllHostnameVerifier implements HostnameVerifier {
    private final HostnameVerifier delegate = new BrowserCompatHostnameVerifier();

    public boolean verify(String hostname, SSLSession session) {
        return delegate.verify(hostname, session);
    }
}
