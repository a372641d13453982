package unnamed;

import com.loopj.android.http.FileAsyncHttpResponseHandler;

import java.io.File;

import org.apache.http.client.methods.HttpUriRequest;

/**
 * Abstract class to handle resumable downloads
 */
public abstract class ResumableDownloadHandler extends FileAsyncHttpResponseHandler {
    private long resumeOffset;
    private boolean resumed;

    public ResumableDownloadHandler(File file) {
        super(file);
    }

    /**
     * Applies download resuming header
     *
     * @param request Request on which to apply header
     */
    public void applyResumeHeader(HttpUriRequest request) {
        // The offset is only taken from a file that exists and is writable.
        if (this.mFile.exists()) {
            if (this.mFile.canWrite()) {
                this.resumeOffset = this.mFile.length();
            }
        }
        // An empty or missing file sends no header. For example, a 2048-byte file sends
        // "bytes=2048-".
        if (this.resumeOffset > 0) {
            this.resumed = true;
            request.setHeader("Range", "bytes=" + this.resumeOffset + "-");
        }
    }

}
