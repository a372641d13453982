package unnamed;

import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * The base of the app's response handlers; the answer comes back on the thread that made the request.
 */
public abstract class AsyncResponseHandler extends AsyncHttpResponseHandler {
}
