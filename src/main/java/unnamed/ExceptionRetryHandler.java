/*
 * Decides whether a failed Apache HttpClient request is sent again, using a retry cap, two static
 * sets of exception classes and a fixed pause before each retry. The client calls retryRequest
 * after each IOException with the count of attempts so far. retryRequest matches the exception
 * against the sets through containsInstanceOf. When it retries, it sleeps the calling thread for
 * the configured interval.
 */
package unnamed;

import android.os.SystemClock;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Iterator;

import javax.net.ssl.SSLException;

import org.apache.http.NoHttpResponseException;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.protocol.HttpContext;

/**
 * Used to intercept certain exceptions which occur during HTTP request
 * execution and cause automatic request retry
 */
class ExceptionRetryHandler implements HttpRequestRetryHandler {
    /**
     * Holds Class objects matched with isInstance, so subclasses match too; all instances share
     * the sets, which the static block fills once.
     */
    private static final HashSet retryableExceptions = new HashSet();
    private static final HashSet nonRetryableExceptions = new HashSet();
    private final int maxRetries;
    private final int retryIntervalMs;

    static {
        retryableExceptions.add(NoHttpResponseException.class);
        retryableExceptions.add(UnknownHostException.class);
        retryableExceptions.add(SocketException.class);
        nonRetryableExceptions.add(InterruptedIOException.class);
        nonRetryableExceptions.add(SSLException.class);
    }

    public ExceptionRetryHandler(int maxRetries, int retryIntervalMs) {
        this.maxRetries = maxRetries;
        this.retryIntervalMs = retryIntervalMs;
    }

    /**
     * Returns true as soon as any class in the set is the throwable's class or a supertype of it;
     * an empty set gives false.
     */
    protected boolean containsInstanceOf(HashSet exceptions, Throwable throwable) {
        Iterator it = exceptions.iterator();
        while (it.hasNext()) {
            if (((Class) it.next()).isInstance(throwable)) {
                return true;
            }
        }
        return false;
    }

    public boolean retryRequest(IOException exception, int executionCount, HttpContext httpContext) {
        boolean retry = false;
        boolean sendFlag = true;
        // With maxRetries 3, the fourth failing attempt gives up.
        if (executionCount > this.maxRetries) {
            sendFlag = false;
        } else if (!containsInstanceOf(retryableExceptions, exception) && containsInstanceOf(nonRetryableExceptions, exception)) {
            sendFlag = false;
        }
        // a retry without a request to resend gives up silently
        if (!sendFlag || httpContext.getAttribute("http.request") != null) {
            if (sendFlag) {
                SystemClock.sleep(this.retryIntervalMs);
            } else {
                exception.printStackTrace();
            }
            retry = sendFlag;
        }
        return retry;
    }
}
