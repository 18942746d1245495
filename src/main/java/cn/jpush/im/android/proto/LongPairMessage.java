/*
 * Holds an optional long start and end, with presence bits, and writes them in protobuf wire form.
 * Only fields whose bit is set are written or counted in the size. c caches that size, and a calls
 * it before writing. The shared default instance has no bits set and zero values, and
 * LongPairBuilder.mergeFrom returns without change when given it.
 */
package cn.jpush.im.android.proto;

import java.io.IOException;

import com.google.protobuf.CodedOutputStream;
import a.a.b.a.f;

public final class LongPairMessage extends f {
    private static final LongPairMessage defaultInstance = new LongPairMessage((byte) 0);
    /**
     * Bit 0 marks start and bit 1 marks end, matching LongPairBuilder.
     */
    int bits;
    long start;
    long end;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    static {
        // The byte constructor sets nothing, so the shared instance is given zeros here.
        defaultInstance.start = 0L;
        defaultInstance.end = 0L;
    }

    // Used by the builder.
    LongPairMessage(char marker) {
        this();
    }

    private LongPairMessage() {
        super((byte) 0);
    }

    // Used only for the shared default instance.
    private LongPairMessage(byte marker) {
    }

    public static LongPairMessage getDefaultInstance() {
        return defaultInstance;
    }

    public boolean hasStart() {
        return (this.bits & 1) == 1;
    }

    public long getStart() {
        return this.start;
    }

    public boolean hasEnd() {
        return (this.bits & 2) == 2;
    }

    public long getEnd() {
        return this.end;
    }

    public boolean isInitialized() {
        // -1 means unchecked. The first call caches 1, so every instance reports itself
        // initialized.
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
        // Fields whose bit is clear are not written, so a reader sees them as absent.
        if ((this.bits & 1) == 1) {
            output.writeInt64(1, this.start);
        }
        if ((this.bits & 2) == 2) {
            output.writeInt64(2, this.end);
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
            // Example: start 1 costs 1 + 1 = 2 bytes, and end 128 costs 1 + 2 = 3. Together that
            // gives 5.
            dataSize = 0 + CodedOutputStream.computeInt64Size(1, this.start);
        }
        if ((this.bits & 2) == 2) {
            dataSize += CodedOutputStream.computeInt64Size(2, this.end);
        }
        // Kept for later calls to c and a; nothing here resets it.
        this.memoizedSerializedSize = dataSize;
        return dataSize;
    }

    public static LongPairBuilder newBuilder() {
        return LongPairBuilder.access$1600();
    }

    public static LongPairBuilder newBuilderFrom(LongPairMessage prototype) {
        return LongPairBuilder.access$1600().mergeFrom(prototype);
    }
}
