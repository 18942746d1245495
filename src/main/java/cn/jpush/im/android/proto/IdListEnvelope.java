/*
 * Holds up to five optional fields, an int64 timestamp, three byte strings and an int32 kind, and
 * encodes them as protobuf fields 1 to 5. Presence lives only in bitField, which
 * IdListEnvelopeBuilder.buildPartial sets; the getters return stored values whatever the bit says.
 * c() sizes the present fields once and caches the total. a() calls c() before writing those same
 * fields, so both methods must test the same bits in the same order. The shared default instance
 * has no field present and encodes to zero bytes.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedOutputStream;
import a.a.b.a.f;

import com.google.protobuf.ByteString;

import java.io.IOException;

/**
 * Message with five optional fields. bitField bits 1, 2, 4, 8 and 16 mark timestamp, payload,
 * signature, kind and extra as present. Only present fields are sized or written.
 */
public final class IdListEnvelope extends f {
    private static final IdListEnvelope DEFAULT_INSTANCE;
    /**
     * Written only by the builder's buildPartial; bits above 16 are never tested here.
     */
    int bitField;
    ByteString extra;
    int kind;
    private byte memoizedIsInitialized = (byte) -1;
    /**
     * -1 until the first c() call. The size is never recomputed, so fields must not change after
     * sizing or writing.
     */
    private int memoizedSerializedSize = -1;
    ByteString payload;
    ByteString signature;
    long timestamp;

    // Entry point for the builder; the argument only selects this overload.
    IdListEnvelope(char marker) {
        this();
    }

    static {
        // The default instance has bitField 0, so every has-method returns false. Builders skip it
        // in mergeFrom by identity.
        DEFAULT_INSTANCE = new IdListEnvelope((byte) 0);
        // These values matter only to the getters; with bitField 0 nothing is sized or written.
        DEFAULT_INSTANCE.timestamp = 0L;
        DEFAULT_INSTANCE.payload = ByteString.EMPTY;
        DEFAULT_INSTANCE.signature = ByteString.EMPTY;
        DEFAULT_INSTANCE.kind = 0;
        DEFAULT_INSTANCE.extra = ByteString.EMPTY;
    }

    private IdListEnvelope() {
        super((byte) 0);
    }

    // Used only for the shared default instance.
    private IdListEnvelope(byte marker) {
    }

    public static IdListEnvelope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasTimestamp() {
        return (this.bitField & 1) == 1;
    }

    /**
     * Returns the stored value even when hasTimestamp is false, so check presence first.
     */
    public final long getTimestamp() {
        return this.timestamp;
    }

    public final boolean hasPayload() {
        return (this.bitField & 2) == 2;
    }

    public final ByteString getPayload() {
        return this.payload;
    }

    public final boolean hasSignature() {
        return (this.bitField & 4) == 4;
    }

    public final ByteString getSignature() {
        return this.signature;
    }

    public final boolean hasKind() {
        return (this.bitField & 8) == 8;
    }

    public final int getKind() {
        return this.kind;
    }

    public final boolean hasExtra() {
        return (this.bitField & 16) == 16;
    }

    public final ByteString getExtra() {
        return this.extra;
    }

    /**
     * Sizes first so the cache is filled, then writes the present fields in ascending field
     * number, 1 to 5.
     */
    @Override
    public final void a(CodedOutputStream output) throws IOException {
        c();
        if ((this.bitField & 1) == 1) {
            // Varint encoding: a timestamp below 128 takes one value byte after the tag, and any
            // negative value takes ten.
            output.writeInt64(1, this.timestamp);
        }
        if ((this.bitField & 2) == 2) {
            // A present but empty ByteString still writes the tag and a zero length, unlike an
            // absent field.
            output.writeBytes(2, this.payload);
        }
        if ((this.bitField & 4) == 4) {
            output.writeBytes(3, this.signature);
        }
        if ((this.bitField & 8) == 8) {
            // A negative kind is sign-extended, so it takes ten value bytes just like an int64.
            output.writeInt32(4, this.kind);
        }
        if ((this.bitField & 16) == 16) {
            output.writeBytes(5, this.extra);
        }
    }

    @Override
    public final int c() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Example: bitField 9 (timestamp and kind) gives computeInt64Size(1, timestamp) + computeInt32Size(4, kind). Absent
        // fields add nothing.
        int total = 0;
        if ((this.bitField & 1) == 1) {
            // Example: timestamp 300 is a two-byte varint, so this term is 3 once the tag byte is
            // added.
            total = 0 + CodedOutputStream.computeInt64Size(1, this.timestamp);
        }
        if ((this.bitField & 2) == 2) {
            // computeBytesSize counts tag, length prefix and content: a 4-byte payload adds 1 + 1
            // + 4 = 6.
            total += CodedOutputStream.computeBytesSize(2, this.payload);
        }
        if ((this.bitField & 4) == 4) {
            total += CodedOutputStream.computeBytesSize(3, this.signature);
        }
        if ((this.bitField & 8) == 8) {
            total += CodedOutputStream.computeInt32Size(4, this.kind);
        }
        if ((this.bitField & 16) == 16) {
            total += CodedOutputStream.computeBytesSize(5, this.extra);
        }
        this.memoizedSerializedSize = total;
        return total;
    }

    public static IdListEnvelopeBuilder newBuilder() {
        return new IdListEnvelopeBuilder();
    }

    public static IdListEnvelopeBuilder newBuilder(IdListEnvelope envelope) {
        // Only the envelope's present fields reach the builder, so the default instance yields an
        // empty builder.
        return new IdListEnvelopeBuilder().mergeFrom(envelope);
    }
}
