package unnamed;

import com.loopj.android.http.AsyncHttpClient;

import org.apache.http.impl.client.DefaultHttpClient;

/**
 * The app's asynchronous HTTP client: every request it makes retries through
 * ExceptionRetryHandler.
 */
public class RetryingHttpClient extends AsyncHttpClient {

    public RetryingHttpClient() {
        ((DefaultHttpClient) getHttpClient()).setHttpRequestRetryHandler(new ExceptionRetryHandler(DEFAULT_MAX_RETRIES, DEFAULT_RETRY_SLEEP_TIME_MILLIS));
    }
}
