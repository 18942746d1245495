package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtils
{

    /**
     * Copies in 1 KB chunks until end of stream. An I/O error ends the copy and goes to the
     * caller, and neither stream is closed here.
     */
    public static void copyStream(InputStream is, OutputStream os) throws IOException
    {
        byte buffer[] = new byte[1024];
        int len;
        while ((len = is.read(buffer, 0, buffer.length)) != -1)
        {
            os.write(buffer, 0, len);
        }
    }
}
