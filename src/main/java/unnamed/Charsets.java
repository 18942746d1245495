/*
 * Holds the shared US-ASCII charset used for multipart framing text.
 */
package unnamed;

import java.nio.charset.Charset;

public final class Charsets {

    public static final Charset ASCII = Charset.forName("US-ASCII");

}
