/*
 * Holds an optional int64 sequence and two optional byte strings, key and value, encoded as
 * protobuf fields 1 to 3. Presence is tracked only in bitField, which
 * IdListHeaderBuilder.buildPartial sets; the getters ignore it. c() sums the sizes of the present
 * fields once and caches the total, and a() runs c() before writing the same fields in the same
 * order. The default instance has bitField 0 and encodes to zero bytes.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedOutputStream;
import a.a.b.a.f;

import com.google.protobuf.ByteString;

import java.io.IOException;

/**
 * Message with optional sequence (bit 1, field 1), key (bit 2, field 2) and value (bit 4, field
 * 3). Only present fields are sized or written.
 */
public final class IdListHeader extends f {
    private static final IdListHeader DEFAULT_INSTANCE;
    /**
     * Mask 1 is sequence, 2 is key and 4 is value; no other bit is tested.
     */
    int bitField;
    ByteString key;
    private byte memoizedIsInitialized = (byte) -1;
    /**
     * -1 until the first c() call. Fields must not change once the size is cached.
     */
    private int memoizedSerializedSize = -1;
    long sequence;
    ByteString value;

    // Entry point for the builder; the argument only selects this overload.
    IdListHeader(char marker) {
        this();
    }

    static {
        // The default instance has bitField 0, so every has-method returns false. Builders skip it
        // in mergeFrom by identity.
        DEFAULT_INSTANCE = new IdListHeader((byte) 0);
        DEFAULT_INSTANCE.sequence = 0L;
        DEFAULT_INSTANCE.key = ByteString.EMPTY;
        DEFAULT_INSTANCE.value = ByteString.EMPTY;
    }

    private IdListHeader() {
        super((byte) 0);
    }

    // Used only for the shared default instance.
    private IdListHeader(byte marker) {
    }

    public static IdListHeader getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasSequence() {
        return (this.bitField & 1) == 1;
    }

    /**
     * Returns 0 when unset; hasSequence separates that case from an explicit 0.
     */
    public final long getSequence() {
        return this.sequence;
    }

    public final boolean hasKey() {
        return (this.bitField & 2) == 2;
    }

    public final ByteString getKey() {
        return this.key;
    }

    public final boolean hasValue() {
        return (this.bitField & 4) == 4;
    }

    public final ByteString getValue() {
        return this.value;
    }

    /**
     * Sizes first so the cache is filled, then writes the present fields in ascending field
     * number.
     */
    @Override
    public final void a(CodedOutputStream output) throws IOException {
        c();
        if ((this.bitField & 1) == 1) {
            output.writeInt64(1, this.sequence);
        }
        if ((this.bitField & 2) == 2) {
            // A present but empty key still costs a tag byte and a zero length byte.
            output.writeBytes(2, this.key);
        }
        if ((this.bitField & 4) == 4) {
            output.writeBytes(3, this.value);
        }
    }

    @Override
    public final int c() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Example: bitField 5 sums the sequence and value terms; key adds nothing.
        int total = 0;
        if ((this.bitField & 1) == 1) {
            // Example: sequence 1 gives one tag byte plus one value byte, so 2.
            total = 0 + CodedOutputStream.computeInt64Size(1, this.sequence);
        }
        if ((this.bitField & 2) == 2) {
            total += CodedOutputStream.computeBytesSize(2, this.key);
        }
        if ((this.bitField & 4) == 4) {
            total += CodedOutputStream.computeBytesSize(3, this.value);
        }
        this.memoizedSerializedSize = total;
        return total;
    }

    public static IdListHeaderBuilder newBuilder() {
        return new IdListHeaderBuilder();
    }

    public static IdListHeaderBuilder newBuilder(IdListHeader header) {
        // Copies only the present fields, so passing the default instance returns an empty
        // builder.
        return new IdListHeaderBuilder().mergeFrom(header);
    }
}
