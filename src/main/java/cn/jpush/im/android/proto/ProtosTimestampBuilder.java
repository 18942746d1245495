/*
 * Collects the single value for a ProtosTimestamp from wire data or from another ProtosTimestamp,
 * and creates a new message on each build(). clone() builds a message and then merges it into a
 * fresh builder, so only a value that is set carries over. ProtosWrapperBuilder uses
 * mergeFrom(ProtosTimestamp) to combine two timestamps when its field arrives more than once.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

import protobuf.lite.LiteBuilder;

/**
 * Builder for ProtosTimestamp. Bit 1 marks value as set.
 */
public final class ProtosTimestampBuilder extends LiteBuilder {

    private int bitField0;
    /**
     * Stays 0 until it is parsed or merged in, and build() copies it whether or not bit 1 is set.
     */
    private long value;

    ProtosTimestampBuilder() {
    }

    @Override
    public final ProtosTimestampBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite cfg)
            throws IOException {
        // cfg is not used, because there are no nested messages to pass it to.
        return parseFrom(input);
    }

    @Override
    public final ProtosTimestampBuilder clone() {
        return copyBuilder();
    }

    private ProtosTimestampBuilder copyBuilder() {
        return new ProtosTimestampBuilder().mergeFrom(build());
    }

    public final ProtosTimestamp build() {
        ProtosTimestamp result = new ProtosTimestamp('\0');
        // With bit 1 clear, the result's hasValue is false, even though value is copied on the
        // next line.
        int to_bitField0_ = (bitField0 & 1) == 1 ? 1 : 0;
        result.value = value;
        result.bitField0 = to_bitField0_;
        return result;
    }

    /**
     * Copies value only when other has it set, so merging an empty ProtosTimestamp or the default
     * instance changes nothing.
     */
    public final ProtosTimestampBuilder mergeFrom(ProtosTimestamp other) {
        if (other != ProtosTimestamp.getDefaultInstance() && other.hasValue()) {
            value = other.getValue();
            bitField0 |= 1;
        }
        return this;
    }

    // Reads tagged fields until tag 0 or a field that cannot be skipped.
    private ProtosTimestampBuilder parseFrom(CodedInputStream input) throws IOException {
        while (true) {
            int t = input.readTag();
            switch (t) {
                case 0:
                    // break ends the switch and reaches the return below.
                    break;
                // Tag 8 is field 1 as a varint. If it repeats, the last value wins.
                case 8:
                    bitField0 |= 1;
                    value = input.readUInt64();
                    continue;
                default:
                    // An end-group tag makes skipField return false, which also ends reading.
                    if (!input.skipField(t)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
