/*
 * Holds a sequence number, a count and a nested Bundle, which ProtosRecordBuilder fills through
 * package-private fields, and writes them as protobuf fields 1 to 3. The bits in bitField0 decide
 * what c() sizes and what a() writes. a() fills the size cache through c() before writing
 * anything. newBuilderFrom passes a message to the builder's mergeFrom, and the builder's clone
 * also copies that way.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/**
 * Message with an optional sequence (long, field 1, bit 1), count (int, field 2, bit 2) and nested
 * bundle (field 3, bit 4). When bundle is not set, it holds the default Bundle.
 */
public final class ProtosRecord extends a.a.b.a.f {

    /**
     * Builders compare against this instance by identity, so merging it into a builder changes
     * nothing.
     */
    private static final ProtosRecord DEFAULT_INSTANCE = new ProtosRecord((byte) 0);
    int bitField0;
    long sequence;
    int count;
    Bundle bundle;
    private byte memoizedIsInitialized = -1;
    /**
     * Holds -1 until c() first runs. After that the cached value is returned even if fields
     * change.
     */
    private int memoizedSerializedSize = -1;

    ProtosRecord(char marker) {
        this();
    }

    private ProtosRecord() {
        super((byte) 0);
    }

    private ProtosRecord(byte marker) {
    }

    static {
        DEFAULT_INSTANCE.sequence = 0L;
        DEFAULT_INSTANCE.count = 0;
        // Points the default's bundle at the shared default Bundle, whose identity
        // ProtosRecordBuilder.mergeFrom checks before merging.
        DEFAULT_INSTANCE.bundle = Bundle.getDefaultInstance();
    }

    public static ProtosRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasSequence() {
        return (bitField0 & 1) == 1;
    }

    public final long getSequence() {
        return sequence;
    }

    public final boolean hasCount() {
        return (bitField0 & 2) == 2;
    }

    public final int getCount() {
        return count;
    }

    public final boolean hasBundle() {
        return (bitField0 & 4) == 4;
    }

    public final Bundle getBundle() {
        return bundle;
    }

    @Override
    public final void a(CodedOutputStream output) throws IOException {
        // Sizing runs first so the cache is filled before anything is written.
        c();
        if ((bitField0 & 1) == 1) {
            output.writeUInt64(1, sequence);
        }
        if ((bitField0 & 2) == 2) {
            output.writeInt32(2, count);
        }
        if ((bitField0 & 4) == 4) {
            output.writeMessage(3, bundle);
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
            size = 0 + CodedOutputStream.computeUInt64Size(1, sequence);
        }
        if ((bitField0 & 2) == 2) {
            // writeInt32 sign-extends a negative count, so count = -1 costs ten varint bytes plus
            // one tag byte, which is 11 in all.
            size += CodedOutputStream.computeInt32Size(2, count);
        }
        if ((bitField0 & 4) == 4) {
            // This adds the tag, the length varint and the bundle's encoded bytes.
            size += CodedOutputStream.computeMessageSize(3, bundle);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static ProtosRecordBuilder newBuilder() {
        return new ProtosRecordBuilder();
    }

    /**
     * Returns a builder pre-filled from source. The bundle is shared by reference, not copied.
     */
    public static ProtosRecordBuilder newBuilderFrom(ProtosRecord source) {
        return new ProtosRecordBuilder().mergeFrom(source);
    }
}
