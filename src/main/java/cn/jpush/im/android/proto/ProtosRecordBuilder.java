/*
 * Collects sequence, count and bundle for a ProtosRecord from three sources: another ProtosRecord
 * through mergeFrom, wire data through the stream mergeFrom, and itself through clone. clone()
 * builds a message and merges it into a new builder. Each build() creates a new ProtosRecord that
 * shares this builder's bundle object. When a bundle is already present, both merge paths combine
 * the incoming one with it through Bundle's builder instead of swapping it in. Because of that,
 * the order in which messages or wire bytes arrive decides which values win.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

import protobuf.lite.LiteBuilder;

/**
 * Builder for ProtosRecord. bitField0 uses the message's bits: 1 for sequence, 2 for count, 4 for
 * bundle.
 */
public final class ProtosRecordBuilder extends LiteBuilder {

    private int bitField0;
    private long sequence;
    private int count;
    /**
     * Starts as the shared default Bundle. mergeFrom(ProtosRecord) checks for this identity to
     * choose between replacing the bundle and merging into it.
     */
    private Bundle bundle = Bundle.getDefaultInstance();

    ProtosRecordBuilder() {
    }

    @Override
    public final ProtosRecordBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite cfg)
            throws IOException {
        // cfg is passed down so the nested bundle is read with the same extension registry.
        return parseFrom(input, cfg);
    }

    @Override
    public final ProtosRecordBuilder clone() {
        return copyBuilder();
    }

    private ProtosRecordBuilder copyBuilder() {
        // build() carries the presence bits, so the copy has the same fields marked present. Its
        // bit 4 starts clear, so it takes the very same bundle object.
        return new ProtosRecordBuilder().mergeFrom(build());
    }

    /**
     * All three presence bits carry over. A field that is not set still copies its value: 0 for
     * the numbers, the default Bundle for bundle.
     */
    public final ProtosRecord build() {
        ProtosRecord result = new ProtosRecord('\0');
        int bitField = bitField0;
        int to_bitField0_ = (bitField & 1) == 1 ? 1 : 0;
        result.sequence = sequence;
        if ((bitField & 2) == 2) {
            to_bitField0_ |= 2;
        }
        result.count = count;
        if ((bitField & 4) == 4) {
            to_bitField0_ |= 4;
        }
        result.bundle = bundle;
        result.bitField0 = to_bitField0_;
        return result;
    }

    /**
     * Sequence and count are overwritten when other sets them. The bundle is replaced when this
     * builder has none or holds the default one. Otherwise the bundles are merged: other's version
     * wins only if set, and other's payloads go after the existing ones.
     */
    public final ProtosRecordBuilder mergeFrom(ProtosRecord other) {
        // This skips the shared default by identity only. Any other ProtosRecord with no bits set
        // changes nothing either, because every branch below checks a presence bit.
        if (other != ProtosRecord.getDefaultInstance()) {
            if (other.hasSequence()) {
                sequence = other.getSequence();
                bitField0 |= 1;
            }
            if (other.hasCount()) {
                count = other.getCount();
                bitField0 |= 2;
            }
            if (other.hasBundle()) {
                // In either case there is no stored bundle to keep, so the incoming bundle is
                // taken as is, by reference.
                if ((bitField0 & 4) != 4 || bundle == Bundle.getDefaultInstance()) {
                    bundle = other.getBundle();
                } else {
                    bundle = Bundle.newBuilderFrom(bundle).mergeFrom(other.getBundle()).build();
                }
                bitField0 |= 4;
            }
        }
        return this;
    }

    // Reads tagged fields until tag 0 or a field that cannot be skipped.
    private ProtosRecordBuilder parseFrom(CodedInputStream input, ExtensionRegistryLite cfg)
            throws IOException {
        while (true) {
            int t = input.readTag();
            switch (t) {
                case 0:
                    break;
                // Tag 8 is field 1 (sequence) and tag 16 is field 2 (count), both varints. A
                // repeated tag keeps the last value.
                case 8:
                    bitField0 |= 1;
                    sequence = input.readUInt64();
                    continue;
                case 16:
                    bitField0 |= 2;
                    count = input.readInt32();
                    continue;
                // Tag 26 is field 3, length-delimited. A repeated bundle merges into the one
                // already read, so payloads from every occurrence are kept in wire order.
                case 26:
                    BundleBuilder builder = Bundle.newBuilder();
                    // A bundle already marked present is merged in first. Otherwise the builder
                    // starts empty, and the default bundle held before is not used.
                    if ((bitField0 & 4) == 4) {
                        builder.mergeFrom(bundle);
                    }
                    // readMessage reads the length prefix and parses exactly that many bytes into
                    // builder.
                    input.readMessage(builder, cfg);
                    bundle = builder.build();
                    bitField0 |= 4;
                    continue;
                default:
                    // An end-group tag makes skipField return false, and that ends this message as
                    // well.
                    if (!input.skipField(t)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
