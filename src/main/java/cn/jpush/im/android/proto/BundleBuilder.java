/*
 * Collects a version and an ordered list of ProtosPayload messages, read from wire bytes or merged
 * from another Bundle, and turns them into Bundle instances. The payload list is shared
 * copy-on-write. build hands its current list to the Bundle, and the next append goes through
 * ensurePayloadsIsMutable, which copies the list first, so Bundles already built keep their
 * contents.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import protobuf.lite.LiteBuilder;

/**
 * Builder for Bundle. Bit 1 marks version as set. Bit 2 marks payloads as a privately owned
 * ArrayList that may be changed in place.
 */
public final class BundleBuilder extends LiteBuilder {

    private int bitField0;
    private int version;
    /**
     * Starts as the shared empty list with bit 2 clear, so the first append replaces it with a new
     * ArrayList.
     */
    private List<ProtosPayload> payloads = Collections.emptyList();

    BundleBuilder() {
    }

    /**
     * Adds to the current state instead of resetting it: version is overwritten, and each payload
     * in the stream goes after those already held.
     */
    @Override
    public final BundleBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite cfg)
            throws IOException {
        return parseFrom(input, cfg);
    }

    @Override
    public final BundleBuilder clone() {
        return copyBuilder();
    }

    /**
     * build freezes this builder's list, and the fresh builder adopts that same list because its
     * own is empty. With bit 2 clear on both, either one copies before its next append.
     */
    private BundleBuilder copyBuilder() {
        return new BundleBuilder().mergeFrom(build());
    }

    public final Bundle build() {
        Bundle result = new Bundle('\0');
        // Only bit 1 carries over, because bit 2 describes the builder's list and means nothing on
        // the message.
        int to_bitField0_ = (bitField0 & 1) == 1 ? 1 : 0;
        result.version = version;
        // Wrapping the list and clearing bit 2 gives the Bundle a read-only view, and a later add
        // on this builder copies into a new ArrayList instead of changing the Bundle's list.
        if ((bitField0 & 2) == 2) {
            payloads = Collections.unmodifiableList(payloads);
            bitField0 &= -3;
        }
        result.payloads = payloads;
        result.bitField0 = to_bitField0_;
        return result;
    }

    public final BundleBuilder mergeFrom(Bundle other) {
        if (other != Bundle.getDefaultInstance()) {
            if (other.hasVersion()) {
                version = other.getVersion();
                bitField0 |= 1;
            }
            // An empty builder list adopts other's list as it is, with bit 2 cleared so it is
            // copied before any append. Otherwise other's payloads are appended after the existing
            // ones; for example, 2 held plus 3 merged gives 5, in that order.
            if (!other.payloads.isEmpty()) {
                if (payloads.isEmpty()) {
                    payloads = other.payloads;
                    bitField0 &= -3;
                } else {
                    ensurePayloadsIsMutable();
                    payloads.addAll(other.payloads);
                }
            }
        }
        return this;
    }

    // Reads tagged fields until tag 0 or a field that cannot be skipped.
    private BundleBuilder parseFrom(CodedInputStream input, ExtensionRegistryLite cfg)
            throws IOException {
        while (true) {
            int t = input.readTag();
            switch (t) {
                // Tag 0 marks the end of input; break leaves the switch and reaches return this.
                case 0:
                    break;
                // Tag 8 is field 1 with varint wire type, and a later occurrence overwrites the
                // earlier version.
                case 8:
                    bitField0 |= 1;
                    version = input.readInt32();
                    continue;
                // Tag 18 is field 2. Each occurrence appends one ProtosPayload, parsed with the same
                // cfg.
                case 18:
                    ProtosPayloadBuilder builder = ProtosPayload.newBuilder();
                    input.readMessage(builder, cfg);
                    ProtosPayload value = builder.build();
                    ensurePayloadsIsMutable();
                    payloads.add(value);
                    continue;
                default:
                    if (!input.skipField(t)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    /**
     * Copies at most once while the builder owns the list, because bit 2 stays set until build
     * hands the list away.
     */
    private void ensurePayloadsIsMutable() {
        if ((bitField0 & 2) != 2) {
            payloads = new ArrayList<>(payloads);
            bitField0 |= 2;
        }
    }
}
