/*
 * Gathers IdListEnvelope field values and presence bits, either from a built envelope through
 * mergeFrom or from protobuf wire data through the CodedInputStream overload. build and
 * buildPartial then produce an envelope. Setting a field stores its value and ORs its mask into
 * bits. No code here clears a bit, so a builder only gains or overwrites fields. buildPartial
 * copies all five values and turns bits into the envelope's bitField. clone round-trips through
 * buildPartial and mergeFrom, giving a separate builder with the same present fields.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

import protobuf.lite.LiteBuilder;

/**
 * Builder for IdListEnvelope. bits uses the same masks as IdListEnvelope.bitField: 1 timestamp, 2 payload, 4
 * signature, 8 kind, 16 extra. Byte fields start at ByteString.EMPTY.
 */
public final class IdListEnvelopeBuilder extends LiteBuilder {
    /**
     * Private presence mask, only ever widened with |=.
     */
    private int bits;
    private ByteString extra = ByteString.EMPTY;
    private int kind;
    private ByteString payload = ByteString.EMPTY;
    private ByteString signature = ByteString.EMPTY;
    private long timestamp;

    @Override
    public final IdListEnvelopeBuilder clone() {
        // ByteString values are immutable, so both builders may hold the same instances.
        return copy();
    }

    @Override
    public final IdListEnvelopeBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite registry) throws IOException {
        // The registry is not passed on; only the five known tags are read and everything else is
        // skipped.
        return mergeFromStream(input);
    }

    IdListEnvelopeBuilder() {
    }

    /**
     * Copies through buildPartial. mergeFrom then carries over only the present fields, so unset
     * ones fall back to initial values.
     */
    private IdListEnvelopeBuilder copy() {
        return new IdListEnvelopeBuilder().mergeFrom(buildPartial());
    }

    /**
     * IdListEnvelope has no required fields, so every partial build is complete.
     */
    public final IdListEnvelope build() {
        return buildPartial();
    }

    /**
     * Values are copied whether set or not; only the presence bits decide what is sized and
     * written. Example: bits 6 gives bitField 6, with payload and signature present.
     */
    public final IdListEnvelope buildPartial() {
        // Starts at 1 and is cleared when timestamp is unset, so bit 1 matches builder bit 1.
        int presentBits = 1;
        IdListEnvelope envelope = new IdListEnvelope('\0');
        int builderBits = this.bits;
        // Example: bits 0 drops presentBits to 0 here; bits 1 keeps it at 1.
        if ((builderBits & 1) != 1) {
            presentBits = 0;
        }
        envelope.timestamp = this.timestamp;
        if ((builderBits & 2) == 2) {
            presentBits |= 2;
        }
        envelope.payload = this.payload;
        if ((builderBits & 4) == 4) {
            presentBits |= 4;
        }
        envelope.signature = this.signature;
        if ((builderBits & 8) == 8) {
            presentBits |= 8;
        }
        envelope.kind = this.kind;
        if ((builderBits & 16) == 16) {
            presentBits |= 16;
        }
        envelope.extra = this.extra;
        // Every value was copied as a primitive or an immutable ByteString, so later edits to this
        // builder do not reach the returned envelope.
        envelope.bitField = presentBits;
        return envelope;
    }

    /**
     * Only fields present in the argument overwrite this builder; absent ones keep their values.
     * The default instance is skipped by identity.
     */
    public final IdListEnvelopeBuilder mergeFrom(IdListEnvelope envelope) {
        // Identity, not equality, is compared; an equal but distinct envelope still runs the
        // has-checks, which all fail when its bitField is 0.
        if (envelope != IdListEnvelope.getDefaultInstance()) {
            if (envelope.hasTimestamp()) {
                long timestamp = envelope.getTimestamp();
                // Bit and value are set together, so buildPartial marks timestamp present with
                // exactly this value.
                this.bits |= 1;
                this.timestamp = timestamp;
            }
            if (envelope.hasPayload()) {
                ByteString payload = envelope.getPayload();
                // A present byte field must not be null. When this throws, fields merged earlier
                // in this call stay merged.
                if (payload == null) {
                    throw new NullPointerException();
                }
                this.bits |= 2;
                this.payload = payload;
            }
            if (envelope.hasSignature()) {
                ByteString signature = envelope.getSignature();
                if (signature == null) {
                    throw new NullPointerException();
                }
                this.bits |= 4;
                this.signature = signature;
            }
            if (envelope.hasKind()) {
                int kind = envelope.getKind();
                this.bits |= 8;
                this.kind = kind;
            }
            if (envelope.hasExtra()) {
                ByteString extra = envelope.getExtra();
                if (extra == null) {
                    throw new NullPointerException();
                }
                this.bits |= 16;
                this.extra = extra;
            }
        }
        return this;
    }

    private IdListEnvelopeBuilder mergeFromStream(CodedInputStream input) throws IOException {
        while (true) {
            // A tag is (field << 3) | wire type. 8 and 32 are fields 1 and 4 as single values; 18,
            // 26 and 42 are fields 2, 3 and 5 length-delimited. A repeated tag keeps the last
            // value, and tag 0 ends the loop.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    // This break leaves only the switch; the return after it ends parsing.
                    break;
                case 8:
                    this.bits |= 1;
                    // The bit is set before the read, so if readInt64 throws, bit 1 stays set
                    // while timestamp keeps its previous value.
                    this.timestamp = input.readInt64();
                    continue;
                case 18:
                    this.bits |= 2;
                    // readBytes reads a varint length and then that many bytes.
                    this.payload = input.readBytes();
                    continue;
                case 26:
                    this.bits |= 4;
                    this.signature = input.readBytes();
                    continue;
                case 32:
                    this.bits |= 8;
                    this.kind = input.readInt32();
                    continue;
                case 42:
                    this.bits |= 16;
                    this.extra = input.readBytes();
                    continue;
                default:
                    // For any other tag, reading goes on only while input.skipField(tag) returns
                    // true.
                    if (!input.skipField(tag)) {
                        // Leaves the switch and reaches the return, keeping every field read so
                        // far.
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
