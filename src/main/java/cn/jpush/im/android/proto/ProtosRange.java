/*
 * Holds two optional 64-bit values that ProtosRangeBuilder fills through package-private fields,
 * and writes them as protobuf varints. The bits in bitField0 gate both c(), which computes and
 * caches the encoded size, and a(), which writes, so a field is written only when its bit is set,
 * whatever its value. a() always calls c() before writing. The shared DEFAULT_INSTANCE is created
 * through the byte constructor and gets zero values in the static block.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/**
 * Message with two optional longs: start (field 1, bit 1) and end (field 2, bit 2). A field that
 * is not set reads as 0.
 */
public final class ProtosRange extends a.a.b.a.f {

    /**
     * This object is created before the static block runs, so its fields are set there.
     * ProtosRangeBuilder compares against it by identity.
     */
    private static final ProtosRange DEFAULT_INSTANCE = new ProtosRange((byte) 0);
    int bitField0;
    long start;
    long end;
    private byte memoizedIsInitialized = -1;
    /**
     * Holds -1 until c() first runs, and is never reset afterwards.
     */
    private int memoizedSerializedSize = -1;

    /**
     * This char overload is how the builder creates instances. It delegates to the no-argument
     * constructor, which passes a byte to the superclass.
     */
    ProtosRange(char marker) {
        this();
    }

    private ProtosRange() {
        super((byte) 0);
    }

    private ProtosRange(byte marker) {
    }

    static {
        DEFAULT_INSTANCE.start = 0L;
        DEFAULT_INSTANCE.end = 0L;
    }

    public static ProtosRange getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasStart() {
        return (bitField0 & 1) == 1;
    }

    public final long getStart() {
        return start;
    }

    public final boolean hasEnd() {
        return (bitField0 & 2) == 2;
    }

    public final long getEnd() {
        return end;
    }

    @Override
    public final void a(CodedOutputStream output) throws IOException {
        // Sizing runs first so the cache is filled before anything is written.
        c();
        if ((bitField0 & 1) == 1) {
            output.writeUInt64(1, start);
        }
        if ((bitField0 & 2) == 2) {
            output.writeUInt64(2, end);
        }
    }

    @Override
    public final int c() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0 & 1) == 1) {
            // For start = 300, this is 1 tag byte plus a 2-byte varint, so the size is 3.
            size = 0 + CodedOutputStream.computeUInt64Size(1, start);
        }
        if ((bitField0 & 2) == 2) {
            size += CodedOutputStream.computeUInt64Size(2, end);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static ProtosRangeBuilder newBuilder() {
        return new ProtosRangeBuilder();
    }
}
