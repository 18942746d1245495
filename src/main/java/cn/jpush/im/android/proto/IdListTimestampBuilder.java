/*
 * Holds a time value and its presence bit, filled from an IdListTimestamp by mergeFrom or from
 * protobuf wire data by the CodedInputStream overload. buildPartial, and build which only calls
 * it, copy time into a new message and set its bitField from bit 1. clone goes through
 * buildPartial and mergeFrom, so the copy keeps time only when it was marked present.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

import protobuf.lite.LiteBuilder;

/**
 * Builder for IdListTimestamp. Bit 1 of bits is set only when time comes from mergeFrom or from tag 8 in
 * the stream.
 */
public final class IdListTimestampBuilder extends LiteBuilder {
    /**
     * Only bit 1 is used, and nothing here resets it once it is set.
     */
    private int bits;
    private long time;

    @Override
    public final IdListTimestampBuilder clone() {
        return copy();
    }

    @Override
    public final IdListTimestampBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite registry) throws IOException {
        // The registry is ignored; reading goes on until tag 0 or a field that cannot be skipped.
        return mergeFromStream(input);
    }

    IdListTimestampBuilder() {
    }

    private IdListTimestampBuilder copy() {
        // The new builder receives time and bit 1 only if this builder had bit 1 set.
        return new IdListTimestampBuilder().mergeFrom(buildPartial());
    }

    /**
     * IdListTimestamp has no required fields, so every partial build is complete.
     */
    public final IdListTimestamp build() {
        return buildPartial();
    }

    public final IdListTimestamp buildPartial() {
        IdListTimestamp timestamp = new IdListTimestamp('\0');
        // Example: bits 1 gives bitField 1. bits 0 gives bitField 0, and time is still copied.
        int presentBits = (this.bits & 1) != 1 ? 0 : 1;
        timestamp.time = this.time;
        timestamp.bitField = presentBits;
        return timestamp;
    }

    public final IdListTimestampBuilder mergeFrom(IdListTimestamp timestamp) {
        // Merging the default instance, or one without time, leaves this builder unchanged.
        if (timestamp != IdListTimestamp.getDefaultInstance()) {
            if (timestamp.hasTime()) {
                long time = timestamp.getTime();
                this.bits |= 1;
                this.time = time;
            }
        }
        return this;
    }

    private IdListTimestampBuilder mergeFromStream(CodedInputStream input) throws IOException {
        while (true) {
            // Tag 8 is (1 << 3) | 0, field 1. A repeated tag keeps the last value and tag 0 ends
            // the loop. Other tags continue only while input.skipField(tag) is true.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                case 8:
                    this.bits |= 1;
                    // The bit is set before the read, so if readInt64 throws, bit 1 is set while
                    // time keeps its old value.
                    this.time = input.readInt64();
                    continue;
                default:
                    if (!input.skipField(tag)) {
                        // Exits the switch; the return after it hands back this builder with what
                        // was read.
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
