package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Random;

/**
 * The body of a multipart/form-data request: the boundary and header lines of its parts, and the
 * progress of writing them, reported to a ResponseHandlerCallback.
 */
class MultipartBody {
    static final byte[] CR_LF = "\r\n".getBytes(StandardCharsets.UTF_8);
    static final byte[] EXTRA_HEADER = "Content-Transfer-Encoding: binary\r\n".getBytes(StandardCharsets.UTF_8);
    private static final char[] BOUNDARY_CHARS =
            "-_1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    /**
     * The line that opens each part: "--", a random boundary of 30 characters, and CR_LF.
     */
    final byte[] boundaryLine;
    private final ResponseHandlerCallback progressHandler;
    private final long totalSize;
    private long bytesWritten;

    MultipartBody(ResponseHandlerCallback progressHandler, long totalSize) {
        StringBuilder boundary = new StringBuilder();
        Random random = new Random();
        for (int i = 0; i < 30; i++) {
            boundary.append(BOUNDARY_CHARS[random.nextInt(BOUNDARY_CHARS.length)]);
        }
        this.boundaryLine = ("--" + boundary + "\r\n").getBytes(StandardCharsets.UTF_8);
        this.progressHandler = progressHandler;
        this.totalSize = totalSize;
    }

    byte[] createContentDisposition(String key, String fileName) {
        return ("Content-Disposition: form-data; name=\"" + key + "\"; filename=\"" + fileName + "\"\r\n")
                .getBytes(StandardCharsets.UTF_8);
    }

    byte[] createContentType(String type) {
        return ("Content-Type: " + type + "\r\n").getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Adds count to the bytes written so far and reports them against the total, both narrowed
     * to int as ResponseHandlerCallback takes them.
     */
    void updateProgress(long count) {
        this.bytesWritten += count;
        this.progressHandler.onProgress((int) this.bytesWritten, (int) this.totalSize);
    }
}
