/*
 * A message with one optional unsigned 64-bit value, tracked by bit 1 of bitField0. c computes and
 * caches the encoded size, and a writes the value as protobuf field 1. Instances come from
 * CounterBuilder.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

public final class Counter extends a.a.b.a.f {

    /**
     * Shared default with no bits set; CounterBuilder compares against it by identity to skip
     * merging.
     */
    private static final Counter DEFAULT_INSTANCE = new Counter((byte) 0);
    int bitField0;
    long value;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    Counter(char marker) {
        this();
    }

    private Counter() {
        super((byte) 0);
    }

    private Counter(byte marker) {
    }

    static {
        DEFAULT_INSTANCE.value = 0L;
    }

    public static Counter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasValue() {
        return (bitField0 & 1) == 1;
    }

    public final long getValue() {
        return value;
    }

    /**
     * Calls c first so the size is cached before writing, and an unset value writes nothing.
     */
    @Override
    public final void a(CodedOutputStream output) throws IOException {
        c();
        if ((bitField0 & 1) == 1) {
            output.writeUInt64(1, value);
        }
    }

    /**
     * Cached after the first call and not recomputed. Example: value 300 takes 1 tag byte plus 2
     * varint bytes, so 3; with the value unset the size is 0.
     */
    @Override
    public final int c() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0 & 1) == 1) {
            size = 0 + CodedOutputStream.computeUInt64Size(1, value);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static CounterBuilder newBuilder() {
        return new CounterBuilder();
    }

    public static CounterBuilder newBuilderFrom(Counter source) {
        return new CounterBuilder().mergeFrom(source);
    }
}
