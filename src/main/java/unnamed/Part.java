/*
 * One part of a multipart/form-data body. Its two headers are built once in the constructor from
 * the field name and the Body. Callers read the headers with getHeaders and the content through
 * getBody.
 */
package unnamed;

import java.io.OutputStream;

/**
 * One part of a multipart body: a form field's header fields and its body.
 */
public final class Part {

    /**
     * What a part holds. A file has a file name; a text field has none.
     */
    public interface Body {
        String getFilename();

        String getMimeType();

        /**
         * The number of bytes writeTo writes, or -1 when that is not known.
         */
        long getContentLength();

        void writeTo(OutputStream out);
    }

    private final Headers headers = new Headers();
    private final Body body;

    /**
     * The part gets a Content-Disposition naming the field (and the file, when the body has a file
     * name) and a Content-Type giving the body's MIME type.
     */
    public Part(String name, Body body) {
        // The body is kept as given; its length and bytes are read only later, through getBody.
        this.body = body;
        // For example, the name "photo" with the file name "a.jpg" gives form-data; name="photo";
        // filename="a.jpg".
        String disposition = "form-data; name=\"" + name + "\"";
        // A null file name marks a text field, so no filename parameter is added.
        if (body.getFilename() != null) {
            disposition += "; filename=\"" + body.getFilename() + "\"";
        }
        headers.addField(new FormHeader("Content-Disposition", disposition));
        // Content-Type is added for text fields as well, with whatever getMimeType returns.
        headers.addField(new FormHeader("Content-Type", body.getMimeType()));
    }

    public Headers getHeaders() {
        return headers;
    }

    public Body getBody() {
        return body;
    }
}
