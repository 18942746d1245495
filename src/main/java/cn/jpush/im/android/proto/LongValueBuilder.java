/*
 * Holds one optional long value with a presence bit and produces a LongValueMessage, either from
 * another message or from wire bytes. build copies the value and the bit with no initialization
 * check, and clone copies through build. Field 1 read from the wire sets both the value and the
 * bit.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

import protobuf.lite.LiteBuilder;

public final class LongValueBuilder extends LiteBuilder {
    /**
     * Only bit 0 is used; it marks value as present.
     */
    private int bits;
    private long value;

    static LongValueBuilder access$1600() {
        return new LongValueBuilder();
    }

    LongValueBuilder() {
    }

    private LongValueBuilder copyBuilder() {
        return new LongValueBuilder().mergeFrom(build());
    }

    public LongValueMessage build() {
        LongValueMessage messageBuildPartial = new LongValueMessage((char) 0);
        // Example: bits 1 gives i 1, while bits 0 gives i 0, and the message then reports no
        // value.
        int i = (this.bits & 1) != 1 ? 0 : 1;
        messageBuildPartial.value = this.value;
        messageBuildPartial.bits = i;
        return messageBuildPartial;
    }

    public LongValueBuilder mergeFrom(LongValueMessage other) {
        if (other == LongValueMessage.getDefaultInstance()) {
            return this;
        }
        // An absent value in other leaves this builder's value and bit unchanged.
        if (other.hasValue()) {
            long value = other.getValue();
            this.bits |= 1;
            this.value = value;
        }
        return this;
    }

    // Reads fields until the end of input or a tag that cannot be skipped.
    private LongValueBuilder parsePartialFrom(CodedInputStream inputFrame) throws IOException {
        while (true) {
            int tag = inputFrame.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint, read as int64.
                case 8:
                    this.bits |= 1;
                    this.value = inputFrame.readInt64();
                    break;
                default:
                    // skipField returns false at an end-group tag, returning control to the
                    // caller.
                    if (!inputFrame.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public LongValueBuilder mergeFrom(CodedInputStream inputFrame,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parsePartialFrom(inputFrame);
    }

    @Override
    public LongValueBuilder clone() {
        return copyBuilder();
    }
}
