/*
 * Groups a file with a MIME type and a name as plain public fields.
 */
package unnamed;

import java.io.File;

public class UploadParam {
    public File file;
    public String mimeType;
    public String name;
}
