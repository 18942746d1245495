/*
 * Collects an optional long start and end and produces a LongPairAltMessage, either from another
 * message or from wire bytes. bits uses bit 0 for start and bit 1 for end, and buildPartial copies
 * this layout into the message. build checks the partial result with isInitialized. clone goes
 * through buildPartial, so copying skips that check. setStart is the one public way shown to set a
 * value directly, and mergeFrom reuses it for start.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

import protobuf.lite.LiteBuilder;

public final class LongPairAltBuilder extends LiteBuilder {
    /**
     * Bit 0 (value 1) marks start and bit 1 (value 2) marks end.
     */
    private int bits;
    private long end;
    private long start;

    static LongPairAltBuilder access$1600() {
        return new LongPairAltBuilder();
    }

    LongPairAltBuilder() {
    }

    private LongPairAltBuilder copyBuilder() {
        return new LongPairAltBuilder().mergeFrom(buildPartial());
    }

    public LongPairAltMessage build() {
        // The partial result is returned only if isInitialized accepts it; otherwise
        // UninitializedMessageException is thrown.
        LongPairAltMessage result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw new UninitializedMessageException(result);
    }

    public LongPairAltMessage buildPartial() {
        // i starts as the start bit and is cleared when start is absent, then gains 2 for end.
        // Example: bits 3 gives i 1, then 3.
        int i = 1;
        LongPairAltMessage messageBuildPartial = new LongPairAltMessage((char) 0);
        int from_bitField0_ = this.bits;
        if ((from_bitField0_ & 1) != 1) {
            i = 0;
        }
        // Both values are copied regardless of their bits; absent ones are whatever the builder
        // holds, 0 by default.
        messageBuildPartial.start = this.start;
        if ((from_bitField0_ & 2) == 2) {
            i |= 2;
        }
        messageBuildPartial.end = this.end;
        messageBuildPartial.bits = i;
        return messageBuildPartial;
    }

    public LongPairAltBuilder mergeFrom(LongPairAltMessage other) {
        if (other == LongPairAltMessage.getDefaultInstance()) {
            return this;
        }
        if (other.hasStart()) {
            // Going through setStart sets bit 0 the same way the end branch below does by hand.
            setStart(other.getStart());
        }
        if (other.hasEnd()) {
            long end = other.getEnd();
            this.bits |= 2;
            this.end = end;
        }
        return this;
    }

    // Reads fields until the end of input or a tag that cannot be skipped.
    private LongPairAltBuilder parsePartialFrom(CodedInputStream inputFrame) throws IOException {
        while (true) {
            int tag = inputFrame.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 and tag 16 is field 2, both varints read as int64.
                case 8:
                    this.bits |= 1;
                    this.start = inputFrame.readInt64();
                    break;
                case 16:
                    this.bits |= 2;
                    this.end = inputFrame.readInt64();
                    break;
                default:
                    // skipField returns false for an end-group tag, ending the loop at that
                    // group's close.
                    if (!inputFrame.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Sets bit 0 along with the value, so the next buildPartial marks start as present.
     */
    public LongPairAltBuilder setStart(long start) {
        this.bits |= 1;
        this.start = start;
        return this;
    }

    @Override
    public LongPairAltBuilder mergeFrom(CodedInputStream inputFrame,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        // The registry is ignored; both fields are plain integers.
        return parsePartialFrom(inputFrame);
    }

    @Override
    public LongPairAltBuilder clone() {
        return copyBuilder();
    }
}
