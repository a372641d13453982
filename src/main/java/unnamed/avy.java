package unnamed;

import com.loopj.android.http.AsyncHttpClient;

import org.apache.http.impl.client.DefaultHttpClient;

/**
 * The app's asynchronous HTTP client: a GET, or a POST of form params. Every request it makes
 * retries through ExceptionRetryHandler.
 */
public class avy extends AsyncHttpClient {

    public avy() {
        ((DefaultHttpClient) getHttpClient()).setHttpRequestRetryHandler(new ExceptionRetryHandler(DEFAULT_MAX_RETRIES, DEFAULT_RETRY_SLEEP_TIME_MILLIS));
    }

    public void a(String url, AsyncResponseHandler handler) {
        get(url, handler);
    }

    public void a(String url, awt params, AsyncResponseHandler handler) {
        post(url, params, handler);
    }
}
