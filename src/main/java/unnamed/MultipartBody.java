/*
 * Builds and serializes a multipart body from Part objects separated by a boundary string. For
 * each part, writeParts emits the delimiter, the headers picked by the HttpMultipartMode, a blank
 * line and the body, then ends with the closing delimiter. writeTo runs it with bodies.
 * getContentLength runs it without bodies into memory and adds the body lengths, so both share one
 * framing. Text is ASCII-encoded, as charset is fixed to Charsets.ASCII.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.util.ByteArrayBuffer;

public final class MultipartBody
{

    /**
     * Unmappable characters get the charset's default replacement; only the remaining bytes are
     * copied, which may be fewer than the backing array holds.
     */
    private static ByteArrayBuffer encodeString(final Charset charset, final String string)
    {
        final ByteBuffer encoded = charset.encode(CharBuffer.wrap(string));
        final ByteArrayBuffer bab = new ByteArrayBuffer(encoded.remaining());
        bab.append(encoded.array(), encoded.position(), encoded.remaining());
        return bab;
    }

    private static void writeBuffer(ByteArrayBuffer buffer, OutputStream out)
    {
        try
        {
            out.write(buffer.buffer(), 0, buffer.length());
        } catch (IOException ex)
        {
            // Sends the checked IOException on unchecked, so the writing methods declare nothing
            // and callers still see the original exception.
            throw rethrow(ex);
        }
    }

    private static void writeString(String string, Charset charset, OutputStream out)
    {
        writeBuffer(encodeString(charset, string), out);
    }

    private static void writeAsciiString(String string, OutputStream out)
    {
        writeBuffer(encodeString(Charsets.ASCII, string), out);
    }

    private static void writeHeader(
            final FormHeader header,
            final Charset charset,
            final OutputStream out)
    {
        writeString(header.getName(), charset, out);
        writeBuffer(colonSeparator, out);
        writeString(header.getValue(), charset, out);
        writeBuffer(crlf, out);
    }

    /**
     * Framing constants shared by every instance, encoded once when the class loads.
     */
    private static final ByteArrayBuffer colonSeparator = encodeString(Charsets.ASCII, ": ");
    private static final ByteArrayBuffer crlf = encodeString(Charsets.ASCII, "\r\n");
    private static final ByteArrayBuffer dashes = encodeString(Charsets.ASCII, "--");

    private final String subType;
    private final Charset charset;
    private final String boundary;
    private final List<Part> parts;
    private final HttpMultipartMode mode;

    public MultipartBody(String subType, String boundary, HttpMultipartMode mode)
    {
        super();
        if (boundary == null)
        {
            throw new IllegalArgumentException("Multipart boundary may not be null");
        }
        this.subType = subType;
        this.charset = Charsets.ASCII;
        this.boundary = boundary;
        this.parts = new ArrayList<Part>();
        this.mode = mode;
    }

    public final List<Part> getParts()
    {
        return this.parts;
    }

    public final void addPart(Part bodyPart)
    {
        this.parts.add(bodyPart);
    }

    private void writeParts(HttpMultipartMode mode, OutputStream out, boolean writeBody)
    {
        final ByteArrayBuffer boundary = encodeString(charset, this.boundary);
        for (Part part : parts)
        {
            // Each part opens with "--", the boundary and a CRLF.
            writeBuffer(dashes, out);
            writeBuffer(boundary, out);
            writeBuffer(crlf, out);

            final Headers headers = part.getHeaders();
            // The mode's ordinal indexes the ordinals table, so a null mode
            // throws. A table value of 1 writes every header as ASCII. A value of 2 writes only
            // Content-Disposition, plus Content-Type when the body is a file. Any other
            // value writes no headers.
            switch (ModeOrdinals.ordinals[mode.ordinal()])
            {

                case 1:
                    for (FormHeader formHeader : headers)
                    {
                        writeAsciiString(formHeader.getName(), out);
                        writeBuffer(colonSeparator, out);
                        writeAsciiString(formHeader.getValue(), out);
                        writeBuffer(crlf, out);
                    }
                    break;
                case 2:
                    writeHeader(part.getHeaders().getField("Content-Disposition"), charset, out);
                    if (part.getBody().getFilename() != null)
                    {
                        writeHeader(part.getHeaders().getField("Content-Type"), charset, out);
                    }
                    break;
            }
            // A blank line ends the headers; after the body, a CRLF precedes the next delimiter.
            writeBuffer(crlf, out);
            if (writeBody)
            {
                part.getBody().writeTo(out);
            }
            writeBuffer(crlf, out);
        }
        // Closing delimiter: "--", the boundary, "--" and a CRLF.
        writeBuffer(dashes, out);
        writeBuffer(boundary, out);
        writeBuffer(dashes, out);
        writeBuffer(crlf, out);
    }

    
    public final void writeTo(final OutputStream out)
    {
        writeParts(mode, out, true);
    }

    
    public final long getContentLength()
    {
        // Any body of unknown (negative) length makes the total -1. Otherwise the total is the sum
        // of body lengths plus the framing measured by a body-less write. Example: boundary "b",
        // STRICT, one header "A: x" and a 10-byte body give 5 + 6 + 2 + 2 + 7 = 22 framing bytes,
        // 32 in all.
        long contentLen = 0;
        for (Part part : this.parts) {
            long len = part.getBody().getContentLength();
            if (len >= 0) {
                contentLen += len;
            } else {
                return -1;
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try
        {
            // writeParts rethrows IOException without declaring it
            if (false)
            {
                // Unreachable; it only lets the IOException catch below compile.
                throw (IOException) null;
            }
            writeParts(mode, out, false);
            contentLen += out.toByteArray().length;
        } catch (IOException ex)
        {
            contentLen = -1;
        }
        return contentLen;
    }

    /**
     * T is inferred as RuntimeException at each call, so the unchecked cast lets the checked
     * exception pass undeclared; the return type lets callers write throw rethrow(ex).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

}
