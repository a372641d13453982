/*
 * Tests of the network helpers called directly, without a screen. They cover which exceptions and
 * attempt counts the retry handler of RetryingHttpClient accepts, and how a download builds its
 * Range header from the bytes already on disk. A multipart file part is checked for its header,
 * its length and its progress reports. WeakTargetGuard is followed as it watches an
 * AsyncHttpRequest that is run and one that is cancelled.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.loopj.android.http.AsyncHttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InterruptedIOException;
import java.lang.reflect.Proxy;
import java.net.ConnectException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLException;

import org.apache.http.Header;
import org.apache.http.NoHttpResponseException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkPartsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static HttpContext sentRequest() {
        HttpContext context = new BasicHttpContext();
        context.setAttribute("http.request", new HttpGet("http://api.example/"));
        return context;
    }

    @Test
    public void everyRequestOfTheClientRetriesByTheRules() {
        assertTrue(((DefaultHttpClient) new RetryingHttpClient().getHttpClient()).getHttpRequestRetryHandler()
                instanceof ExceptionRetryHandler);

        // The assertions show that the first argument bounds the attempt count: attempt 3 is still
        // retried, and attempt 4 is not.
        ExceptionRetryHandler rules = new ExceptionRetryHandler(3, 0);
        // NoHttpResponseException and ConnectException lead to a retry, while SSLException and
        // InterruptedIOException are refused even on the first attempt.
        assertTrue(rules.retryRequest(new NoHttpResponseException("none"), 1, sentRequest()));
        assertTrue(rules.retryRequest(new ConnectException(), 3, sentRequest()));
        assertFalse(rules.retryRequest(new SSLException("bad"), 1, sentRequest()));
        assertFalse(rules.retryRequest(new InterruptedIOException(), 1, sentRequest()));
        assertFalse(rules.retryRequest(new NoHttpResponseException("none"), 4, sentRequest()));
        assertFalse(rules.retryRequest(new NoHttpResponseException("none"), 1, new BasicHttpContext()));
    }

    /**
     * The callbacks are left empty because only the handler's header logic is used.
     */
    private static ResumableDownloadHandler download(File file) {
        return new ResumableDownloadHandler(file) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, File response) { }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable error, File response) { }
        };
    }

    @Test
    public void aDownloadResumesAfterTheBytesItHas() throws Exception {
        File file = folder.newFile();
        HttpGet request = new HttpGet("http://api.example/imagenes/rotonda.png");
        // An empty file has nothing to resume from, so no Range header is added.
        download(file).applyResumeHeader(request);
        assertNull(request.getFirstHeader("Range"));

        // With 2048 bytes on disk the request asks for the open-ended range "bytes=2048-", which
        // starts just after the bytes already held.
        Files.write(file.toPath(), new byte[2048]);
        download(file).applyResumeHeader(request);
        assertEquals("bytes=2048-", request.getFirstHeader("Range").getValue());
    }

    @Test
    public void aFilePartSendsItsContentLengthAndReportsItAsProgress() throws Exception {
        File file = folder.newFile("foto.png");
        Files.write(file.toPath(), new byte[5000]);
        List<Integer> progress = new ArrayList<Integer>();
        // A dynamic proxy stands in for the callback. It records only the first argument of each
        // onProgress call and returns null from every method.
        ResponseHandlerCallback callback = (ResponseHandlerCallback) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {ResponseHandlerCallback.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onProgress")) {
                        progress.add((Integer) args[0]);
                    }
                    return null;
                });

        MultipartFilePart part = new MultipartFilePart(new MultipartBody(callback, 6000), "imagen", file, "image/png", null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        part.writeTo(out);

        // The header must name the field and the file, give the content type, and end with the
        // blank line that separates it from the file bytes.
        String header = new String(part.header, StandardCharsets.UTF_8);
        assertTrue(header, header.contains("name=\"imagen\"; filename=\"foto.png\"\r\nContent-Type: image/png\r\n"));
        assertTrue(header.endsWith("\r\n\r\n"));
        // The reported length must equal the bytes actually written, header included.
        assertEquals(out.size(), part.getContentLength());
        // The first progress report equals the header size, so the header is counted before any
        // file bytes. The last report equals the full content length.
        assertEquals(part.header.length, (int) progress.get(0));
        assertEquals(part.getContentLength(), (long) progress.get(progress.size() - 1));
    }

    /**
     * The request uses the client's own HttpClient and context, with a no-op handler, so run()
     * executes it on the test thread.
     */
    private static AsyncHttpRequest request(RetryingHttpClient client, String address) {
        return new AsyncHttpRequest((DefaultHttpClient) client.getHttpClient(), client.getHttpContext(),
                new HttpGet(address), new AsyncResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) { }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) { }
                });
    }

    @Test
    public void theGuardFollowsARealRequest() {
        RetryingHttpClient client = new RetryingHttpClient();
        AsyncHttpRequest tip = request(client, "http://api.example/sabias.php?permiso=B");
        WeakTargetGuard guard = new WeakTargetGuard(tip);
        // Before the request runs, clearIfFinished returns false.
        assertFalse(guard.clearIfFinished());
        tip.run();
        // A request that ran is reported as finished but not inactive, so the two checks tell
        // completion apart from cancellation.
        assertTrue(guard.isTargetFinished());
        assertFalse(guard.isTargetInactive());
        assertTrue(guard.clearIfFinished());

        AsyncHttpRequest cancelled = request(client, "http://api.example/code.php");
        // A request cancelled before it runs is reported as inactive.
        cancelled.cancel(true);
        assertTrue(new WeakTargetGuard(cancelled).isTargetInactive());
    }
}
