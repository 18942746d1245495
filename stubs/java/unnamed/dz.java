package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Stands for protobuf-lite's CodedInputStream under its obfuscated name; each member hands on to
 * com.google.protobuf.CodedInputStream (protobuf-javalite). The messages' parse loops declare no
 * exception, so a read failure comes out as the unchecked Failure, which dx.a(byte[], int) turns
 * back into InvalidProtocolBufferException.
 */
public final class dz {

    /** Carries the IOException of a failed read as its cause. */
    public static final class Failure extends RuntimeException {
        Failure(IOException cause) {
            super(cause);
        }
    }

    /** As protobuf 2.4's default recursion limit. */
    private static final int RECURSION_LIMIT = 64;

    private final CodedInputStream in;
    private int depth;

    dz(CodedInputStream in) {
        this.in = in;
    }

    /** readTag */
    public final int a() {
        try {
            return in.readTag();
        } catch (IOException e) {
            throw new Failure(e);
        }
    }

    /** checkLastTagWas */
    public final void a(int value) {
        try {
            in.checkLastTagWas(value);
        } catch (IOException e) {
            throw new Failure(e);
        }
    }

    /** skipField */
    public final boolean b(int tag) {
        try {
            return in.skipField(tag);
        } catch (IOException e) {
            throw new Failure(e);
        }
    }

    /** readUInt64 */
    public final long b() {
        try {
            return in.readUInt64();
        } catch (IOException e) {
            throw new Failure(e);
        }
    }

    /** readInt64 */
    public final long c() {
        try {
            return in.readInt64();
        } catch (IOException e) {
            throw new Failure(e);
        }
    }

    /** readInt32 */
    public final int d() {
        try {
            return in.readInt32();
        } catch (IOException e) {
            throw new Failure(e);
        }
    }

    /** readBytes */
    public final ByteString e() {
        try {
            return in.readBytes();
        } catch (IOException e) {
            throw new Failure(e);
        }
    }

    /** readUInt32 */
    public final int f() {
        try {
            return in.readUInt32();
        } catch (IOException e) {
            throw new Failure(e);
        }
    }

    /** readRawVarint32 */
    public final int g() {
        try {
            return in.readRawVarint32();
        } catch (IOException e) {
            throw new Failure(e);
        }
    }

    /** getBytesUntilLimit */
    public final int h() {
        return in.getBytesUntilLimit();
    }

    /** pushLimit */
    public final int c(int byteLimit) {
        try {
            return in.pushLimit(byteLimit);
        } catch (IOException e) {
            throw new Failure(e);
        }
    }

    /** popLimit */
    public final void d(int oldLimit) {
        in.popLimit(oldLimit);
    }

    /** readMessage(MessageLite.Builder, ExtensionRegistryLite), on the builders' own supertype */
    public final void a(ed builder, ea registry) {
        int length = g();
        if (depth >= RECURSION_LIMIT) {
            throw new Failure(new InvalidProtocolBufferException("Protocol message had too many levels of nesting."));
        }
        int oldLimit = c(length);
        depth++;
        builder.b(this, registry);
        a(0);
        depth--;
        d(oldLimit);
    }
}
