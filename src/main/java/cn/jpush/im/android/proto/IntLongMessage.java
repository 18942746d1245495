/*
 * Holds an optional int index and long timestamp, with presence kept in bits, and writes them in
 * protobuf wire form. Only fields whose bit is set are written or counted in the size. c caches
 * the encoded size, and a calls it before writing. The shared default instance has no bits set and
 * zero values, and IntLongBuilder.mergeFrom returns without change when given it.
 */
package cn.jpush.im.android.proto;

import java.io.IOException;

import com.google.protobuf.CodedOutputStream;
import a.a.b.a.f;

public final class IntLongMessage extends f {
    private static final IntLongMessage defaultInstance = new IntLongMessage((byte) 0);
    /**
     * Bit 0 marks index and bit 1 marks timestamp, matching IntLongBuilder.
     */
    int bits;
    int index;
    long timestamp;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    static {
        // Zeros are set explicitly for the shared instance that the byte constructor leaves bare.
        defaultInstance.index = 0;
        defaultInstance.timestamp = 0L;
    }

    // Used by the builder.
    IntLongMessage(char marker) {
        this();
    }

    private IntLongMessage() {
        super((byte) 0);
    }

    // Used only for the shared default instance.
    private IntLongMessage(byte marker) {
    }

    public static IntLongMessage getDefaultInstance() {
        return defaultInstance;
    }

    public boolean hasIndex() {
        return (this.bits & 1) == 1;
    }

    public int getIndex() {
        return this.index;
    }

    public boolean hasTimestamp() {
        return (this.bits & 2) == 2;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public boolean isInitialized() {
        // -1 means not yet checked. The first call caches 1, so with no required fields every
        // message passes.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != (byte) -1) {
            return isInitialized == (byte) 1;
        } else {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
    }

    // Writes the set fields to the output stream.
    @Override
    public void a(CodedOutputStream output) throws IOException {
        c();
        if ((this.bits & 1) == 1) {
            // index is written as an int32 varint, so a negative value takes 10 bytes on the wire.
            output.writeInt32(1, this.index);
        }
        if ((this.bits & 2) == 2) {
            output.writeInt64(2, this.timestamp);
        }
    }

    // Computes the serialized size once and caches it.
    @Override
    public int c() {
        int dataSize = this.memoizedSerializedSize;
        if (dataSize != -1) {
            return dataSize;
        }
        dataSize = 0;
        if ((this.bits & 1) == 1) {
            // Example: index 5 costs 1 tag byte plus 1 value byte, and timestamp 300 costs 1 plus
            // 2. Together that gives 5.
            dataSize = 0 + CodedOutputStream.computeInt32Size(1, this.index);
        }
        if ((this.bits & 2) == 2) {
            dataSize += CodedOutputStream.computeInt64Size(2, this.timestamp);
        }
        // The cached size is never recomputed; the fields are only set by the builder before the
        // message is returned.
        this.memoizedSerializedSize = dataSize;
        return dataSize;
    }

    public static IntLongBuilder newBuilder() {
        return IntLongBuilder.access$1600();
    }

    public static IntLongBuilder newBuilderFrom(IntLongMessage prototype) {
        return IntLongBuilder.access$1600().mergeFrom(prototype);
    }
}
