package unnamed;

import com.google.protobuf.ByteString;

/**
 * Stands for protobuf-lite's ByteString under its obfuscated name; hands on to
 * com.google.protobuf.ByteString (protobuf-javalite).
 */
public final class dy {

    /** EMPTY */
    public static final dy a = new dy(ByteString.EMPTY);

    private final ByteString bytes;

    dy(ByteString bytes) {
        this.bytes = bytes;
    }

    /** copyFromUtf8 */
    public static dy a(String text) {
        return new dy(ByteString.copyFromUtf8(text));
    }

    /** toStringUtf8 */
    public final String b() {
        return bytes.toStringUtf8();
    }

    /** The ByteString this one hands on to. */
    public final ByteString unwrap() {
        return bytes;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof dy && bytes.equals(((dy) o).bytes);
    }

    @Override
    public int hashCode() {
        return bytes.hashCode();
    }
}
