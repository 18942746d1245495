/*
 * Accumulates start and end for a ProtosRange by parsing wire data through mergeFrom, and creates
 * a new ProtosRange on each build(). The builder's bitField0 mirrors the message's presence bits.
 * build() copies both the bits and the raw values, so an unset field keeps its stored value but
 * reports false from its has method. clone() goes through build() and then copies back only the
 * fields marked present.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

import protobuf.lite.LiteBuilder;

/**
 * Builder for ProtosRange. bitField0 uses the message's bits: 1 for start, 2 for end.
 */
public final class ProtosRangeBuilder extends LiteBuilder {

    private int bitField0;
    private long start;
    private long end;

    ProtosRangeBuilder() {
    }

    @Override
    public final ProtosRangeBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite cfg)
            throws IOException {
        // cfg is not used, because ProtosRange has no nested messages to pass it to.
        return parseFrom(input);
    }

    @Override
    public final ProtosRangeBuilder clone() {
        return copyBuilder();
    }

    /**
     * Copies only the fields marked present, so a start or end that is not set stays unset in the
     * copy.
     */
    private ProtosRangeBuilder copyBuilder() {
        ProtosRangeBuilder builder = new ProtosRangeBuilder();
        ProtosRange result = build();
        if (result != ProtosRange.getDefaultInstance()) {
            if (result.hasStart()) {
                long value = result.getStart();
                builder.bitField0 |= 1;
                builder.start = value;
            }
            if (result.hasEnd()) {
                long value = result.getEnd();
                builder.bitField0 |= 2;
                builder.end = value;
            }
        }
        return builder;
    }

    /**
     * Both presence bits carry over. Values are always copied, and a field that is not set copies
     * as 0.
     */
    public final ProtosRange build() {
        ProtosRange result = new ProtosRange('\0');
        int bitField = bitField0;
        // The message's bit set is built one bit at a time. A builder with bitField0 = 3 yields a
        // message where both hasStart and hasEnd are true.
        int to_bitField0_ = (bitField & 1) == 1 ? 1 : 0;
        result.start = start;
        if ((bitField & 2) == 2) {
            to_bitField0_ |= 2;
        }
        result.end = end;
        result.bitField0 = to_bitField0_;
        return result;
    }

    // Reads tagged fields until tag 0 or a field that cannot be skipped.
    private ProtosRangeBuilder parseFrom(CodedInputStream input) throws IOException {
        while (true) {
            int t = input.readTag();
            switch (t) {
                case 0:
                    // break leaves the switch and reaches the return below, while continue goes on
                    // to read the next tag.
                    break;
                // Tag 8 is field 1 as a varint (1 << 3 | 0), and tag 16 is field 2. A repeated tag
                // overwrites the earlier value.
                case 8:
                    bitField0 |= 1;
                    // readUInt64 reads a raw varint, so a value above Long.MAX_VALUE comes back as
                    // a negative long.
                    start = input.readUInt64();
                    continue;
                case 16:
                    bitField0 |= 2;
                    end = input.readUInt64();
                    continue;
                default:
                    // skipField returns false on an end-group tag, and that also ends reading for
                    // this message.
                    if (!input.skipField(t)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
