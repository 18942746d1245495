/*
 * Collects an int index and a long timestamp, each with a presence bit, and produces an
 * IntLongMessage. Values come from another message or from wire bytes. bits uses bit 0 for index
 * and bit 1 for timestamp, and buildPartial copies this layout into the message so hasIndex and
 * hasTimestamp report what was set or read. build runs buildPartial and then checks the result.
 * clone goes through buildPartial, so copying a builder skips that check.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

import protobuf.lite.LiteBuilder;

public final class IntLongBuilder extends LiteBuilder {
    /**
     * Bit 0 (value 1) marks index as present and bit 1 (value 2) marks timestamp.
     */
    private int bits;
    private int index;
    private long timestamp;

    static IntLongBuilder access$1600() {
        return new IntLongBuilder();
    }

    IntLongBuilder() {
    }

    private IntLongBuilder copyBuilder() {
        return new IntLongBuilder().mergeFrom(buildPartial());
    }

    public IntLongMessage build() {
        // The partial result is returned only if isInitialized accepts it; otherwise
        // UninitializedMessageException is thrown.
        IntLongMessage result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw new UninitializedMessageException(result);
    }

    public IntLongMessage buildPartial() {
        // i starts as the index bit and is cleared when index is absent, then gains 2 if timestamp
        // is present. Example: bits 2 gives i 0, then i 2.
        int i = 1;
        IntLongMessage messageBuildPartial = new IntLongMessage((char) 0);
        int from_bitField0_ = this.bits;
        if ((from_bitField0_ & 1) != 1) {
            i = 0;
        }
        // Values are copied even when their bit is clear, so an absent field carries the builder's
        // current value, 0 unless it was set before.
        messageBuildPartial.index = this.index;
        if ((from_bitField0_ & 2) == 2) {
            i |= 2;
        }
        messageBuildPartial.timestamp = this.timestamp;
        messageBuildPartial.bits = i;
        return messageBuildPartial;
    }

    public IntLongBuilder mergeFrom(IntLongMessage other) {
        if (other == IntLongMessage.getDefaultInstance()) {
            return this;
        }
        // Only fields present in other overwrite; absent ones keep this builder's values and bits.
        if (other.hasIndex()) {
            int index = other.getIndex();
            this.bits |= 1;
            this.index = index;
        }
        if (other.hasTimestamp()) {
            long timestamp = other.getTimestamp();
            this.bits |= 2;
            this.timestamp = timestamp;
        }
        return this;
    }

    // Reads fields until the end of input or a tag that cannot be skipped.
    private IntLongBuilder parsePartialFrom(CodedInputStream inputFrame) throws IOException {
        while (true) {
            int tag = inputFrame.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint, (1 << 3) | 0; tag 16 is field 2 as a varint.
                case 8:
                    this.bits |= 1;
                    this.index = inputFrame.readInt32();
                    break;
                case 16:
                    this.bits |= 2;
                    this.timestamp = inputFrame.readInt64();
                    break;
                default:
                    // skipField returns false on an end-group tag, which hands control back to
                    // whoever opened the group.
                    if (!inputFrame.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public IntLongBuilder mergeFrom(CodedInputStream inputFrame,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        // The registry is not passed on; every field here is a scalar.
        return parsePartialFrom(inputFrame);
    }

    @Override
    public IntLongBuilder clone() {
        return copyBuilder();
    }
}
