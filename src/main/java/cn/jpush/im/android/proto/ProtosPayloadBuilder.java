/*
 * Builds ProtosPayload messages from parsed wire data or from a copied builder, tracking data
 * presence and list ownership in one mask. Lists start as the shared empty list and become private
 * ArrayLists on the first append, through ensureRangesIsMutable or ensureExtrasIsMutable. build
 * hands its lists to the message as unmodifiable views and gives up ownership, so any append after
 * a build copies the list and never reaches the built message. clone goes through build, so it
 * also gives up this builder's ownership.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import protobuf.lite.LiteBuilder;

/**
 * Builder for ProtosPayload. Bit 1 of bitField0 marks data as set. Bits 2 and 4 mark ranges and extras
 * as privately owned ArrayLists that may be appended to in place.
 */
public final class ProtosPayloadBuilder extends LiteBuilder {

    /**
     * Bit 1 means data is present, bit 2 that ranges is owned and bit 4 that extras is owned. Only
     * bit 1 reaches the message.
     */
    private int bitField0;
    private ByteString data = ByteString.EMPTY;
    /**
     * Starts as the immutable empty list, so every add must follow ensureRangesIsMutable.
     */
    private List<ProtosRange> ranges = Collections.emptyList();
    private List<ProtosRange> extras = Collections.emptyList();

    ProtosPayloadBuilder() {
    }

    @Override
    public final ProtosPayloadBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite cfg)
            throws IOException {
        // The registry goes on to readMessage for the nested ProtosRange fields.
        return parseFrom(input, cfg);
    }

    @Override
    public final ProtosPayloadBuilder clone() {
        return copyBuilder();
    }

    /**
     * Produces a separate builder with this builder's current state. The lists are shared by
     * reference with their ownership bits cleared, so the first append on either side copies the
     * list first.
     */
    private ProtosPayloadBuilder copyBuilder() {
        ProtosPayloadBuilder builder = new ProtosPayloadBuilder();
        // Calling build here also wraps this builder's owned lists and clears bits 2 and 4, so
        // this builder's next append copies its list.
        ProtosPayload result = build();
        if (result != ProtosPayload.getDefaultInstance()) {
            if (result.hasData()) {
                ByteString value = result.getData();
                if (value == null) {
                    // Data that is marked present must be non-null. A null value fails here,
                    // before anything is copied into the new builder.
                    throw new NullPointerException();
                }
                builder.bitField0 |= 1;
                builder.data = value;
            }
            if (!result.ranges.isEmpty()) {
                // A fresh builder's list is empty, so the new builder takes the built list by
                // reference without owning it.
                if (builder.ranges.isEmpty()) {
                    builder.ranges = result.ranges;
                    builder.bitField0 &= -3;
                } else {
                    builder.ensureRangesIsMutable();
                    builder.ranges.addAll(result.ranges);
                }
            }
            if (!result.extras.isEmpty()) {
                if (builder.extras.isEmpty()) {
                    builder.extras = result.extras;
                    builder.bitField0 &= -5;
                } else {
                    builder.ensureExtrasIsMutable();
                    builder.extras.addAll(result.extras);
                }
            }
        }
        return builder;
    }

    /**
     * An owned list is wrapped unmodifiable and its bit is cleared before the result takes it. A
     * later add in this builder then copies the list instead of changing an already built ProtosPayload.
     */
    public final ProtosPayload build() {
        ProtosPayload result = new ProtosPayload('\0');
        // Only the data bit carries over to the message, because the list bits are builder-only.
        int to_bitField0_ = (bitField0 & 1) == 1 ? 1 : 0;
        result.data = data;
        if ((bitField0 & 2) == 2) {
            ranges = Collections
                    .unmodifiableList(ranges);
            bitField0 &= -3;
        }
        // The message holds the same list object this builder keeps; with ownership cleared, this
        // builder will not add to it in place.
        result.ranges = ranges;
        if ((bitField0 & 4) == 4) {
            extras = Collections
                    .unmodifiableList(extras);
            bitField0 &= -5;
        }
        result.extras = extras;
        result.bitField0 = to_bitField0_;
        return result;
    }

    // Reads tagged fields until tag 0 or a field that cannot be skipped.
    private ProtosPayloadBuilder parseFrom(CodedInputStream input, ExtensionRegistryLite cfg)
            throws IOException {
        while (true) {
            int t = input.readTag();
            switch (t) {
                case 0:
                    break;
                // Tag 10 is field 1, length-delimited (1 << 3 | 2). If data repeats, the last
                // value wins.
                case 10:
                    bitField0 |= 1;
                    data = input.readBytes();
                    continue;
                // Each tag 18 (field 2) appends one ProtosRange in wire order. Tag 26 (field 3) does the
                // same for extras.
                case 18:
                    ProtosRangeBuilder builder = ProtosRange.newBuilder();
                    // readMessage reads the length prefix and fills builder from that many bytes,
                    // passing cfg down.
                    input.readMessage(builder, cfg);
                    ProtosRange value = builder.build();
                    // Runs only after the nested message is fully read, so a failed read leaves
                    // ranges unchanged.
                    ensureRangesIsMutable();
                    ranges.add(value);
                    continue;
                case 26:
                    builder = ProtosRange.newBuilder();
                    input.readMessage(builder, cfg);
                    value = builder.build();
                    ensureExtrasIsMutable();
                    extras.add(value);
                    continue;
                // Other tags go to input.skipField. When it returns false, parsing stops and the
                // fields read so far are kept.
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
     * Copies before the first append, since the list may be the shared empty list or one already
     * handed to a built ProtosPayload.
     */
    private void ensureRangesIsMutable() {
        if ((bitField0 & 2) != 2) {
            // Copies whatever list is current, so a list already built into a message stays with
            // that message.
            ranges = new ArrayList<>(ranges);
            bitField0 |= 2;
        }
    }

    private void ensureExtrasIsMutable() {
        // Same rule as ensureRangesIsMutable, applied to extras and bit 4.
        if ((bitField0 & 4) != 4) {
            extras = new ArrayList<>(extras);
            bitField0 |= 4;
        }
    }
}
