/*
 * Holds an optional long id, int count and int flags, with presence in bits, and writes them in
 * protobuf wire form. Only fields whose bit is set are written or counted. c caches the encoded
 * size, and a calls it before writing. The shared default instance has no bits set and all zeros,
 * and IntTripleBuilder.mergeFrom returns without change when given it.
 */
package cn.jpush.im.android.proto;

import java.io.IOException;

import com.google.protobuf.CodedOutputStream;
import a.a.b.a.f;

public final class IntTripleMessage extends f {
    private static final IntTripleMessage defaultInstance = new IntTripleMessage((byte) 0);
    /**
     * Value 1 marks id, 2 marks count and 4 marks flags, the layout IntTripleBuilder.build fills
     * in.
     */
    int bits;
    long id;
    int count;
    int flags;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    static {
        // The byte constructor sets nothing, so the shared instance gets explicit zeros here.
        defaultInstance.id = 0L;
        defaultInstance.count = 0;
        defaultInstance.flags = 0;
    }

    // Used by the builder.
    IntTripleMessage(char marker) {
        this();
    }

    private IntTripleMessage() {
        super((byte) 0);
    }

    // Used only for the shared default instance.
    private IntTripleMessage(byte marker) {
    }

    public static IntTripleMessage getDefaultInstance() {
        return defaultInstance;
    }

    public boolean hasId() {
        return (this.bits & 1) == 1;
    }

    public long getId() {
        return this.id;
    }

    public boolean hasCount() {
        return (this.bits & 2) == 2;
    }

    public int getCount() {
        return this.count;
    }

    public boolean hasFlags() {
        return (this.bits & 4) == 4;
    }

    public int getFlags() {
        return this.flags;
    }

    // Writes the set fields to the output stream.
    @Override
    public void a(CodedOutputStream output) throws IOException {
        c();
        if ((this.bits & 1) == 1) {
            // Fields go out in field-number order: id as int64, then count and flags as int32.
            output.writeInt64(1, this.id);
        }
        if ((this.bits & 2) == 2) {
            output.writeInt32(2, this.count);
        }
        if ((this.bits & 4) == 4) {
            output.writeInt32(3, this.flags);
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
            // Example: id 1 costs 2 bytes, count 200 costs 1 + 2 = 3, and flags 0 costs 2.
            // Together that gives 7.
            dataSize = 0 + CodedOutputStream.computeInt64Size(1, this.id);
        }
        if ((this.bits & 2) == 2) {
            dataSize += CodedOutputStream.computeInt32Size(2, this.count);
        }
        if ((this.bits & 4) == 4) {
            dataSize += CodedOutputStream.computeInt32Size(3, this.flags);
        }
        // Later calls return this cached total without reading the fields again.
        this.memoizedSerializedSize = dataSize;
        return dataSize;
    }

    public static IntTripleBuilder newBuilder() {
        return IntTripleBuilder.access$1600();
    }

    public static IntTripleBuilder newBuilderFrom(IntTripleMessage prototype) {
        return IntTripleBuilder.access$1600().mergeFrom(prototype);
    }
}
