package unnamed;

import org.apache.http.client.methods.HttpUriRequest;

/**
 * Abstract class to handle resumable downloads
 */
public abstract class ResumableDownloadHandler extends FileResponseHandler {
    private long resumeOffset;
    private boolean resumed;

    /**
     * Applies download resuming header
     *
     * @param request Request on which to apply header
     */
    public void applyResumeHeader(HttpUriRequest request) {
        // The offset is only taken from a file that exists and is writable.
        if (this.file.exists()) {
            if (this.file.canWrite()) {
                this.resumeOffset = this.file.length();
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
