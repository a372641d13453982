/*
 * Declares the callbacks an HTTP response handler provides: request lifecycle, progress and
 * failure reporting, and redirect handling. Handlers also receive the raw status, headers and
 * response, and can be asked whether they are finished.
 */
package unnamed;

import java.net.URI;

import org.apache.http.Header;
import org.apache.http.HttpResponse;

public interface ResponseHandlerCallback {

    /**
     * Redirect methods receive another handler as well as the response.
     */
    public void handleRedirectResponse(ResponseHandlerCallback responseHandlerCallback, HttpResponse response);

    public void onRequestUri(URI uri);

    public void handleResponse(HttpResponse response);

    public void handleHeaders(Header[] headers);

    public boolean isFinished();

    public void handleStatus(int statusCode);

    public void onProgress(int currentSize, int totalSize);

    public void onFailure(int statusCode, Header[] headers, byte[] responseData, Throwable error);

    public void handleRedirect(ResponseHandlerCallback prevHandler, HttpResponse response);

    public void onCancel();

    public void onFinish();

    public void onStart();
}
