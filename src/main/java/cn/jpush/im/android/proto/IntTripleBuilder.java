/*
 * Collects a long id, an int count and an int flags value, each with a presence bit, and produces
 * an IntTripleMessage. Values come from another message or from wire bytes. bits uses 1, 2 and 4
 * for id, count and flags, and build copies this layout into the message. build runs no
 * initialization check, and clone copies through it.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

import protobuf.lite.LiteBuilder;

public final class IntTripleBuilder extends LiteBuilder {
    /**
     * Value 1 marks id, 2 marks count and 4 marks flags.
     */
    private int bits;
    private long id;
    private int count;
    private int flags;

    static IntTripleBuilder access$1600() {
        return new IntTripleBuilder();
    }

    IntTripleBuilder() {
    }

    private IntTripleBuilder copyBuilder() {
        return new IntTripleBuilder().mergeFrom(build());
    }

    public IntTripleMessage build() {
        // i starts as the id bit and is cleared when id is absent, then gains 2 and 4 for count
        // and flags. Example: bits 5 gives i 1, then i 5, so the message reports id and flags but
        // not count.
        int i = 1;
        IntTripleMessage messageBuildPartial = new IntTripleMessage((char) 0);
        int from_bitField0_ = this.bits;
        if ((from_bitField0_ & 1) != 1) {
            i = 0;
        }
        // Values are copied whatever their bit; absent fields carry the builder's current value, 0
        // unless set earlier.
        messageBuildPartial.id = this.id;
        if ((from_bitField0_ & 2) == 2) {
            i |= 2;
        }
        messageBuildPartial.count = this.count;
        if ((from_bitField0_ & 4) == 4) {
            i |= 4;
        }
        messageBuildPartial.flags = this.flags;
        messageBuildPartial.bits = i;
        return messageBuildPartial;
    }

    public IntTripleBuilder mergeFrom(IntTripleMessage other) {
        if (other == IntTripleMessage.getDefaultInstance()) {
            return this;
        }
        // Each present field overwrites this builder's value and sets its bit; absent fields are
        // left as they are.
        if (other.hasId()) {
            long id = other.getId();
            this.bits |= 1;
            this.id = id;
        }
        if (other.hasCount()) {
            int count = other.getCount();
            this.bits |= 2;
            this.count = count;
        }
        if (other.hasFlags()) {
            int flags = other.getFlags();
            this.bits |= 4;
            this.flags = flags;
        }
        return this;
    }

    // Reads fields until the end of input or a tag that cannot be skipped.
    private IntTripleBuilder parsePartialFrom(CodedInputStream inputFrame) throws IOException {
        while (true) {
            int tag = inputFrame.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags 8, 16 and 24 are fields 1, 2 and 3 as varints, each field number shifted
                // left by 3. A repeated field keeps the last value read.
                case 8:
                    this.bits |= 1;
                    this.id = inputFrame.readInt64();
                    break;
                case 16:
                    this.bits |= 2;
                    this.count = inputFrame.readInt32();
                    break;
                case 24:
                    this.bits |= 4;
                    this.flags = inputFrame.readInt32();
                    break;
                default:
                    // An end-group tag makes skipField return false and ends this loop.
                    if (!inputFrame.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public IntTripleBuilder mergeFrom(CodedInputStream inputFrame,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parsePartialFrom(inputFrame);
    }

    @Override
    public IntTripleBuilder clone() {
        return copyBuilder();
    }
}
