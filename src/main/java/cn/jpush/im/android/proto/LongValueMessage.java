/*
 * Holds one optional long value with a presence bit and writes it as field 1 in protobuf wire
 * form. The value is written and counted only when the bit is set. The encoded size is cached on
 * the first call to c. The shared default instance has no bit set and value 0.
 */
package cn.jpush.im.android.proto;

import java.io.IOException;

import com.google.protobuf.CodedOutputStream;
import a.a.b.a.f;

public final class LongValueMessage extends f {
    private static final LongValueMessage defaultInstance = new LongValueMessage((byte) 0);
    /**
     * Bit 0 marks value as present, copied from LongValueBuilder.build.
     */
    int bits;
    long value;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    static {
        defaultInstance.value = 0L;
    }

    // Used by the builder.
    LongValueMessage(char marker) {
        this();
    }

    private LongValueMessage() {
        super((byte) 0);
    }

    // Used only for the shared default instance.
    private LongValueMessage(byte marker) {
    }

    public static LongValueMessage getDefaultInstance() {
        return defaultInstance;
    }

    public boolean hasValue() {
        return (this.bits & 1) == 1;
    }

    public long getValue() {
        return this.value;
    }

    // Writes the set fields to the output stream.
    @Override
    public void a(CodedOutputStream output) throws IOException {
        c();
        // When the bit is clear nothing is written, so the message encodes to zero bytes.
        if ((this.bits & 1) == 1) {
            output.writeInt64(1, this.value);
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
            // Example: value -1 costs 1 tag byte plus 10 varint bytes, 11 in all; value 5 costs 2.
            dataSize = 0 + CodedOutputStream.computeInt64Size(1, this.value);
        }
        this.memoizedSerializedSize = dataSize;
        return dataSize;
    }

    public static LongValueBuilder newBuilder() {
        return LongValueBuilder.access$1600();
    }

    public static LongValueBuilder newBuilderFrom(LongValueMessage prototype) {
        return LongValueBuilder.access$1600().mergeFrom(prototype);
    }
}
