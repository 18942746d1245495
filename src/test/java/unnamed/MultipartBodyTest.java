/*
 * Checks MultipartBody's wire format and length. Each Part is written with its headers after a
 * --boundary line, and the body ends with --boundary--. getContentLength must equal the bytes
 * actually written, or be -1 when any part's length is unknown. The two Part.Body classes give a
 * text part with no filename and a part that streams a temporary file.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.apache.http.entity.mime.HttpMultipartMode;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MultipartBodyTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    static class TextBody implements Part.Body {
        final byte[] text;

        TextBody(String text) {
            // US-ASCII makes the byte length equal the number of characters, which
            // getContentLength reports.
            this.text = text.getBytes(StandardCharsets.US_ASCII);
        }

        public String getFilename() {
            // A null filename means no filename attribute in the part's Content-Disposition, as
            // the note part shows.
            return null;
        }

        public String getMimeType() {
            return "text/plain";
        }

        public long getContentLength() {
            return text.length;
        }

        public void writeTo(OutputStream out) {
            try {
                out.write(text);
            } catch (IOException e) {
                // This writeTo declares no IOException, so a write failure is rethrown unchecked.
                throw new UncheckedIOException(e);
            }
        }
    }

    static class FileBody implements Part.Body {
        final File file;
        final String mimeType;

        FileBody(File file, String mimeType) {
            this.file = file;
            this.mimeType = mimeType;
        }

        public String getFilename() {
            return file.getName();
        }

        public String getMimeType() {
            return mimeType;
        }

        public long getContentLength() {
            return file.length();
        }

        public void writeTo(OutputStream out) {
            try {
                Files.copy(file.toPath(), out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /**
     * Both modes get the same parts with boundary b0: "note" holding "hi", and "photo" from a.jpg
     * holding the four bytes JPEG.
     */
    private MultipartBody body(HttpMultipartMode mode) throws IOException {
        File photo = new File(folder.getRoot(), "a.jpg");
        Files.write(photo.toPath(), "JPEG".getBytes(StandardCharsets.US_ASCII));
        MultipartBody body = new MultipartBody("form-data", "b0", mode);
        body.addPart(new Part("note", new TextBody("hi")));
        body.addPart(new Part("photo", new FileBody(photo, "image/jpeg")));
        return body;
    }

    /**
     * Fails unless getContentLength predicted exactly the bytes written; ASCII decoding suffices
     * because every byte here is ASCII.
     */
    private static String written(MultipartBody body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        body.writeTo(out);
        assertEquals(out.size(), body.getContentLength());
        return new String(out.toByteArray(), StandardCharsets.US_ASCII);
    }

    @Test
    public void strictWritesEveryHeaderAndBrowserModeOnlyAFileType() throws IOException {
        // The file part is the same in both modes: its filename and Content-Type are always
        // written.
        String file = "--b0\r\nContent-Disposition: form-data; name=\"photo\"; filename=\"a.jpg\"\r\n"
                + "Content-Type: image/jpeg\r\n\r\nJPEG\r\n--b0--\r\n";

        assertEquals("--b0\r\nContent-Disposition: form-data; name=\"note\"\r\nContent-Type: text/plain\r\n\r\nhi\r\n"
                + file, written(body(HttpMultipartMode.STRICT)));
        // Browser-compatible mode drops the text part's Content-Type that STRICT writes, and
        // nothing else changes.
        assertEquals("--b0\r\nContent-Disposition: form-data; name=\"note\"\r\n\r\nhi\r\n"
                + file, written(body(HttpMultipartMode.BROWSER_COMPATIBLE)));
    }

    @Test
    public void aBodyOfUnknownLengthLeavesTheLengthUnknown() {
        MultipartBody body = new MultipartBody("form-data", "b0", HttpMultipartMode.STRICT);
        // One part of length -1 must make the whole body -1 instead of a sum that would
        // undercount.
        body.addPart(new Part("note", new TextBody("hi") {
            @Override
            public long getContentLength() {
                return -1;
            }
        }));
        assertEquals(-1, body.getContentLength());
    }
}
