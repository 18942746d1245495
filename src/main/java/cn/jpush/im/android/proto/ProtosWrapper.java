/*
 * Holds one optional nested ProtosTimestamp, which ProtosWrapperBuilder fills through a
 * package-private field, and writes it as length-delimited protobuf field 1. c() sizes the field
 * only when bit 1 is set and caches the result. a() calls c() before writing. The shared
 * DEFAULT_INSTANCE gets the default ProtosTimestamp in the static block.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/**
 * Message with one optional nested ProtosTimestamp (field 1, bit 1). When it is not set, the field holds
 * the default ProtosTimestamp.
 */
public final class ProtosWrapper extends a.a.b.a.f {

    private static final ProtosWrapper DEFAULT_INSTANCE = new ProtosWrapper((byte) 0);
    int bitField0;
    ProtosTimestamp timestamp;
    private byte memoizedIsInitialized = -1;
    /**
     * Holds -1 until c() first runs, and is never reset afterwards.
     */
    private int memoizedSerializedSize = -1;

    ProtosWrapper(char marker) {
        this();
    }

    private ProtosWrapper() {
        super((byte) 0);
    }

    private ProtosWrapper(byte marker) {
    }

    static {
        // Points at the default ProtosTimestamp. ProtosWrapperBuilder checks for that identity to
        // choose between replacing and merging.
        DEFAULT_INSTANCE.timestamp = ProtosTimestamp.getDefaultInstance();
    }

    public static ProtosWrapper getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasTimestamp() {
        return (bitField0 & 1) == 1;
    }

    public final ProtosTimestamp getTimestamp() {
        return timestamp;
    }

    @Override
    public final void a(CodedOutputStream output) throws IOException {
        // Sizing runs first so the cache is filled before anything is written.
        c();
        if ((bitField0 & 1) == 1) {
            output.writeMessage(1, timestamp);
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
            // For a timestamp holding 5, the nested message is 2 bytes. The field is then 1 tag
            // byte, 1 length byte and those 2 bytes, which makes 4.
            size = 0 + CodedOutputStream.computeMessageSize(1, timestamp);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static ProtosWrapperBuilder newBuilder() {
        return new ProtosWrapperBuilder();
    }

    public static ProtosWrapperBuilder newBuilderFrom(ProtosWrapper source) {
        // Delegates to mergeFrom. When source has a timestamp set, the builder holds that same
        // object, because a new builder's bit 1 is clear.
        return new ProtosWrapperBuilder().mergeFrom(source);
    }
}
