package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtils
{

    /**
     * Copies in 1 KB chunks until end of stream. Any exception ends the copy silently, and neither
     * stream is closed here.
     */
    public static void copyStream(InputStream is, OutputStream os)
    {
        try
        {
            byte buffer[] = new byte[1024];
            int len;
            while ((len = is.read(buffer, 0, buffer.length)) != -1)
            {
                os.write(buffer, 0, len);
            }
        } catch (Exception ex)
        {
        }
    }
}
