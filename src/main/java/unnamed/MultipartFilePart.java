/*
 * Represents one file part of a multipart request body. The part is a header built once from the
 * owning MultipartBody's boundary, disposition, type and extra-header bytes, then the file's
 * bytes, then a closing CR_LF. getContentLength gives the size writeTo emits. writeTo streams the
 * file in 4096-byte chunks and reports each written byte count to the body's progress.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

import com.loopj.android.http.AsyncHttpClient;

class MultipartFilePart {
    final MultipartBody entity;
    /**
     * The pre-processed header of the multipart
     */
    public byte[] header;

    /**
     * The file sent as the body of the part
     */
    public File file;

    public MultipartFilePart(MultipartBody entity, String key, File file, String type, String customFileName) {
        // A null or empty custom name falls back to the file's own name.
        String fileName = TextUtils.isEmpty(customFileName) ? file.getName() : customFileName;
        this.entity = entity;
        // entity must be set first, because the header reads the boundary and helpers from it.
        this.header = createHeader(key, fileName, type);
        this.file = file;
    }

    private byte[] createHeader(String key, String fileName, String type) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            baos.write(this.entity.boundaryLine);
            baos.write(this.entity.createContentDisposition(key, fileName));
            baos.write(this.entity.createContentType(type));
            baos.write(MultipartBody.EXTRA_HEADER);
            baos.write(MultipartBody.CR_LF);
        } catch (IOException e) {
            Log.e("SimpleMultipartEntity", "createHeader ByteArrayOutputStream exception", e);
        }
        return baos.toByteArray();
    }

    public long getContentLength() {
        // Must match what writeTo emits: header, the file at its current size, and the trailing
        // CR_LF. A file that changes size in between breaks the match.
        return this.header.length + this.file.length() + MultipartBody.CR_LF.length;
    }

    public void writeTo(OutputStream out) throws IOException {
        out.write(this.header);
        this.entity.updateProgress(this.header.length);
        FileInputStream inputStream = new FileInputStream(this.file);
        try {
            byte[] tmp = new byte[4096];
            while (true) {
                int l;
                // End of file writes the closing CR_LF and flushes before returning; the finally
                // block still closes the stream.
                if ((l = inputStream.read(tmp)) == -1) {
                    out.write(MultipartBody.CR_LF);
                    this.entity.updateProgress(MultipartBody.CR_LF.length);
                    out.flush();
                    return;
                }
                out.write(tmp, 0, l);
                this.entity.updateProgress(l);
            }
        } finally {
            AsyncHttpClient.silentCloseInputStream(inputStream);
        }
    }
}
