/*
 * Collects the nested timestamp for a ProtosWrapper from wire data or from another ProtosWrapper.
 * Each build() creates a new message that shares the builder's timestamp object. Both paths merge
 * a second timestamp into the first through ProtosTimestampBuilder instead of replacing it. So
 * when input repeats, the last value that is set wins. clone() builds a message and merges it into
 * a fresh builder, which takes the built timestamp by reference.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

import protobuf.lite.LiteBuilder;

/**
 * Builder for ProtosWrapper. Bit 1 marks timestamp as set.
 */
public final class ProtosWrapperBuilder extends LiteBuilder {

    private int bitField0;
    /**
     * Starts as the shared default ProtosTimestamp, the identity that mergeFrom(ProtosWrapper)
     * checks.
     */
    private ProtosTimestamp timestamp = ProtosTimestamp.getDefaultInstance();

    ProtosWrapperBuilder() {
    }

    @Override
    public final ProtosWrapperBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite cfg)
            throws IOException {
        // cfg is passed on to readMessage for the nested timestamp.
        return parseFrom(input, cfg);
    }

    @Override
    public final ProtosWrapperBuilder clone() {
        return copyBuilder();
    }

    private ProtosWrapperBuilder copyBuilder() {
        return new ProtosWrapperBuilder().mergeFrom(build());
    }

    public final ProtosWrapper build() {
        ProtosWrapper result = new ProtosWrapper('\0');
        // Only bit 1 carries over. An unset field still passes its default timestamp to the
        // message.
        int to_bitField0_ = (bitField0 & 1) == 1 ? 1 : 0;
        result.timestamp = timestamp;
        result.bitField0 = to_bitField0_;
        return result;
    }

    /**
     * The timestamp is replaced when this builder has none or holds the default one. Otherwise the
     * two are merged field by field, and other's set fields win. Example: a stored value of 5 and
     * an incoming 9 give 9, while an incoming ProtosTimestamp with no value keeps 5.
     */
    public final ProtosWrapperBuilder mergeFrom(ProtosWrapper other) {
        // Two cases change nothing: the shared default wrapper, and a wrapper whose timestamp bit
        // is clear.
        if (other != ProtosWrapper.getDefaultInstance() && other.hasTimestamp()) {
            if ((bitField0 & 1) != 1 || timestamp == ProtosTimestamp.getDefaultInstance()) {
                timestamp = other.getTimestamp();
            } else {
                timestamp = ProtosTimestamp.newBuilderFrom(timestamp).mergeFrom(other.getTimestamp())
                        .build();
            }
            bitField0 |= 1;
        }
        return this;
    }

    // Reads tagged fields until tag 0 or a field that cannot be skipped.
    private ProtosWrapperBuilder parseFrom(CodedInputStream input, ExtensionRegistryLite cfg)
            throws IOException {
        while (true) {
            int t = input.readTag();
            switch (t) {
                case 0:
                    break;
                // Tag 10 is field 1, length-delimited. A second occurrence merges into the
                // timestamp already read instead of replacing it.
                case 10:
                    ProtosTimestampBuilder builder = ProtosTimestamp.newBuilder();
                    // Example: two tag-10 fields carrying 5 and then 9 end as 9. A second
                    // occurrence that carries no value keeps 5.
                    if ((bitField0 & 1) == 1) {
                        builder.mergeFrom(timestamp);
                    }
                    // readMessage bounds parsing by the length prefix and fills builder from those
                    // bytes.
                    input.readMessage(builder, cfg);
                    timestamp = builder.build();
                    bitField0 |= 1;
                    continue;
                default:
                    // skipField returns false on an end-group tag, and that ends reading.
                    if (!input.skipField(t)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
