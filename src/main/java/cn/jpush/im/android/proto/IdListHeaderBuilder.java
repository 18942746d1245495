/*
 * Collects IdListHeader fields and their presence bits, either from a built header through
 * mergeFrom or from wire data through the CodedInputStream overload. build and buildPartial then
 * produce a header. Setting a field stores its value and ORs its mask into bits, and no code
 * clears a bit, so merges only add or overwrite fields. buildPartial copies all three values and
 * turns bits into the header's bitField, so the header no longer depends on this builder.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

import protobuf.lite.LiteBuilder;

/**
 * Builder for IdListHeader. bits uses the same masks as IdListHeader.bitField: 1 sequence, 2 key, 4 value.
 * Byte fields start at ByteString.EMPTY.
 */
public final class IdListHeaderBuilder extends LiteBuilder {
    /**
     * Private mask, only widened with |= in mergeFrom and mergeFromStream.
     */
    private int bits;
    private ByteString key = ByteString.EMPTY;
    private long sequence;
    private ByteString value = ByteString.EMPTY;

    @Override
    public final IdListHeaderBuilder clone() {
        return copy();
    }

    @Override
    public final IdListHeaderBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite registry) throws IOException {
        // The registry is unused; extension field tags fall to skipField like any other unknown
        // tag.
        return mergeFromStream(input);
    }

    IdListHeaderBuilder() {
    }

    /**
     * Copies through buildPartial. Only present fields carry over to the new builder.
     */
    private IdListHeaderBuilder copy() {
        return new IdListHeaderBuilder().mergeFrom(buildPartial());
    }

    /**
     * IdListHeader has no required fields, so every partial build is complete.
     */
    public final IdListHeader build() {
        return buildPartial();
    }

    /**
     * All values are copied; presence comes only from bits. Example: bits 3 gives bitField 3, with
     * sequence and key present.
     */
    public final IdListHeader buildPartial() {
        // Starts at 1 and is cleared when sequence is unset.
        int presentBits = 1;
        IdListHeader header = new IdListHeader('\0');
        int builderBits = this.bits;
        // Example: bits 6 drops presentBits to 0 here, then ORs in 2 and 4 for a bitField of 6.
        if ((builderBits & 1) != 1) {
            presentBits = 0;
        }
        header.sequence = this.sequence;
        if ((builderBits & 2) == 2) {
            presentBits |= 2;
        }
        header.key = this.key;
        if ((builderBits & 4) == 4) {
            presentBits |= 4;
        }
        header.value = this.value;
        header.bitField = presentBits;
        return header;
    }

    /**
     * Present fields overwrite this builder and absent ones keep their values. The default
     * instance is skipped by identity.
     */
    public final IdListHeaderBuilder mergeFrom(IdListHeader header) {
        if (header != IdListHeader.getDefaultInstance()) {
            if (header.hasSequence()) {
                long sequence = header.getSequence();
                this.bits |= 1;
                // Overwrites any sequence this builder already held.
                this.sequence = sequence;
            }
            if (header.hasKey()) {
                ByteString key = header.getKey();
                // A present key or value must not be null. When this throws, sequence has already
                // been merged.
                if (key == null) {
                    throw new NullPointerException();
                }
                this.bits |= 2;
                this.key = key;
            }
            if (header.hasValue()) {
                ByteString value = header.getValue();
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bits |= 4;
                this.value = value;
            }
        }
        return this;
    }

    private IdListHeaderBuilder mergeFromStream(CodedInputStream input) throws IOException {
        while (true) {
            // A tag is (field << 3) | wire type: 8 is field 1 as a single value, 18 and 26 are
            // fields 2 and 3 length-delimited. A repeated tag keeps the last value, and tag 0 ends
            // the loop.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    // Leaves only the switch; the return after it ends the merge.
                    break;
                case 8:
                    this.bits |= 1;
                    // The bit is set before the read, so if readInt64 throws, bit 1 stays set
                    // while sequence keeps its previous value.
                    this.sequence = input.readInt64();
                    continue;
                case 18:
                    this.bits |= 2;
                    this.key = input.readBytes();
                    continue;
                case 26:
                    this.bits |= 4;
                    this.value = input.readBytes();
                    continue;
                default:
                    // For any other tag, reading goes on only while input.skipField(tag) returns
                    // true.
                    if (!input.skipField(tag)) {
                        // Stops and returns the builder with every field read before this tag.
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
