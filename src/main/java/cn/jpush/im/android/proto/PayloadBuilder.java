/*
 * Collects the 31 optional parts of a Payload, each with its presence bit, from setters, from
 * another Payload, or from wire bytes. A setter replaces a part outright. Merging a part that is
 * already present and not a default instance folds the new fields into the old one through that
 * type's own builder. buildPartial copies all parts and bits into a new Payload, and build also
 * requires isReady. clone goes through buildPartial and mergeFrom, so a copy shares the part
 * objects.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

import protobuf.lite.LiteBuilder;

public final class PayloadBuilder extends LiteBuilder {
    /**
     * Bit 1 << (n - 1) marks part n as set; a part whose bit is clear still holds a value, its
     * type's default at first, but is not reported or written.
     */
    private int bitField;
    /**
     * Every part starts at its type's default instance, so no field is null and buildPartial never
     * passes a null on.
     */
    private UserPayload part1 = UserPayload.getDefaultInstance();
    private Ack part2 = Ack.getDefaultInstance();
    private Envelope part3 = Envelope.getDefaultInstance();
    private ConversationSync part4 = ConversationSync.getDefaultInstance();
    private IdListEnvelope part5 = IdListEnvelope.getDefaultInstance();
    private IdListTimestamp part6 = IdListTimestamp.getDefaultInstance();
    private IdListHeader part7 = IdListHeader.getDefaultInstance();
    private KeyValueMessage part8 = KeyValueMessage.getDefaultInstance();
    private TimestampMessage part9 = TimestampMessage.getDefaultInstance();
    private IdListMessage part10 = IdListMessage.getDefaultInstance();
    private TypedIdListMessage part11 = TypedIdListMessage.getDefaultInstance();
    private KeyValueIdMessage part12 = KeyValueIdMessage.getDefaultInstance();
    private MessageSync part13 = MessageSync.getDefaultInstance();
    private EntryListMessage part14 = EntryListMessage.getDefaultInstance();
    private MessageReceipt part15 = MessageReceipt.getDefaultInstance();
    private IntTripleMessage part16 = IntTripleMessage.getDefaultInstance();
    private MsgIdList part17 = MsgIdList.getDefaultInstance();
    private ServerIdList part18 = ServerIdList.getDefaultInstance();
    private ChunkInfo part19 = ChunkInfo.getDefaultInstance();
    private Notice part20 = Notice.getDefaultInstance();
    private Interval part21 = Interval.getDefaultInstance();
    private LongPairAltMessage part22 = LongPairAltMessage.getDefaultInstance();
    private Range part23 = Range.getDefaultInstance();
    private LongPairMessage part24 = LongPairMessage.getDefaultInstance();
    private Point part25 = Point.getDefaultInstance();
    private IntLongMessage part26 = IntLongMessage.getDefaultInstance();
    private Timestamp part27 = Timestamp.getDefaultInstance();
    private LongValueMessage part28 = LongValueMessage.getDefaultInstance();
    private ProtosWrapper part29 = ProtosWrapper.getDefaultInstance();
    private ProtosRecord part30 = ProtosRecord.getDefaultInstance();
    private Counter part31 = Counter.getDefaultInstance();

    PayloadBuilder() {
    }

    /**
     * The fresh builder has no bits set, so mergeFrom takes each present part by reference rather
     * than merging, and the copy shares the part objects with this builder.
     */
    private PayloadBuilder copyBuilder() {
        return new PayloadBuilder().mergeFrom(buildPartial());
    }

    /**
     * Throws UninitializedMessageException when the built Payload is not ready; buildPartial skips
     * this check.
     */
    public final Payload build() {
        Payload buildPartial = buildPartial();
        if (!buildPartial.isReady()) {
            throw new UninitializedMessageException(buildPartial);
        }
        return buildPartial;
    }

    /**
     * The extension registry is handed to every nested readMessage call; this message's own tags
     * do not use it.
     */
    @Override
    public final PayloadBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final PayloadBuilder clone() {
        return copyBuilder();
    }

    /**
     * Replaces part26 without merging and sets bit 33554432 (1 << 25), so the built Payload writes
     * it as field 36. A null argument throws before any state changes. The stream reader also
     * stores its merged results through these setters.
     */
    public final PayloadBuilder setPart26(IntLongMessage intLongMessage) {
        if (intLongMessage == null) {
            throw new NullPointerException();
        }
        this.part26 = intLongMessage;
        this.bitField |= 33554432;
        return this;
    }

    /**
     * Replaces part23 and sets bit 4194304 (1 << 22), written as field 33; null throws before any
     * change.
     */
    public final PayloadBuilder setPart23(Range range) {
        if (range == null) {
            throw new NullPointerException();
        }
        this.part23 = range;
        this.bitField |= 4194304;
        return this;
    }

    /**
     * Replaces part22 and sets bit 2097152 (1 << 21), written as field 32; null throws before any
     * change.
     */
    public final PayloadBuilder setPart22(LongPairAltMessage longPairAltMessage) {
        if (longPairAltMessage == null) {
            throw new NullPointerException();
        }
        this.part22 = longPairAltMessage;
        this.bitField |= 2097152;
        return this;
    }

    /**
     * Replaces part21 and sets bit 1048576 (1 << 20), written as field 31; null throws before any
     * change.
     */
    public final PayloadBuilder setPart21(Interval interval) {
        if (interval == null) {
            throw new NullPointerException();
        }
        this.part21 = interval;
        this.bitField |= 1048576;
        return this;
    }

    /**
     * Replaces part20 and sets bit 524288 (1 << 19), written as field 23; null throws before any
     * change.
     */
    public final PayloadBuilder setPart20(Notice notice) {
        if (notice == null) {
            throw new NullPointerException();
        }
        this.part20 = notice;
        this.bitField |= 524288;
        return this;
    }

    /**
     * Replaces part25 and sets bit 16777216 (1 << 24), written as field 35; null throws before any
     * change.
     */
    public final PayloadBuilder setPart25(Point point) {
        if (point == null) {
            throw new NullPointerException();
        }
        this.part25 = point;
        this.bitField |= 16777216;
        return this;
    }

    /**
     * Replaces part24 and sets bit 8388608 (1 << 23), written as field 34; null throws before any
     * change.
     */
    public final PayloadBuilder setPart24(LongPairMessage longPairMessage) {
        if (longPairMessage == null) {
            throw new NullPointerException();
        }
        this.part24 = longPairMessage;
        this.bitField |= 8388608;
        return this;
    }

    /**
     * Replaces part19 and sets bit 262144 (1 << 18), written as field 20; null throws before any
     * change.
     */
    public final PayloadBuilder setPart19(ChunkInfo chunkInfo) {
        if (chunkInfo == null) {
            throw new NullPointerException();
        }
        this.part19 = chunkInfo;
        this.bitField |= 262144;
        return this;
    }

    /**
     * Replaces part18 and sets bit 131072 (1 << 17), written as field 19; null throws before any
     * change.
     */
    public final PayloadBuilder setPart18(ServerIdList serverIdList) {
        if (serverIdList == null) {
            throw new NullPointerException();
        }
        this.part18 = serverIdList;
        this.bitField |= 131072;
        return this;
    }

    /**
     * Replaces part17 and sets bit 65536 (1 << 16), written as field 18; null throws before any
     * change.
     */
    public final PayloadBuilder setPart17(MsgIdList msgIdList) {
        if (msgIdList == null) {
            throw new NullPointerException();
        }
        this.part17 = msgIdList;
        this.bitField |= 65536;
        return this;
    }

    /**
     * Replaces part16 and sets bit 32768 (1 << 15), written as field 16; null throws before any
     * change.
     */
    public final PayloadBuilder setPart16(IntTripleMessage intTripleMessage) {
        if (intTripleMessage == null) {
            throw new NullPointerException();
        }
        this.part16 = intTripleMessage;
        this.bitField |= 32768;
        return this;
    }

    /**
     * Replaces part14 and sets bit 8192 (1 << 13), written as field 14; null throws before any
     * change.
     */
    public final PayloadBuilder setPart14(EntryListMessage entryListMessage) {
        if (entryListMessage == null) {
            throw new NullPointerException();
        }
        this.part14 = entryListMessage;
        this.bitField |= 8192;
        return this;
    }

    /**
     * Replaces part15 and sets bit 16384 (1 << 14), written as field 15; null throws before any
     * change.
     */
    public final PayloadBuilder setPart15(MessageReceipt messageReceipt) {
        if (messageReceipt == null) {
            throw new NullPointerException();
        }
        this.part15 = messageReceipt;
        this.bitField |= 16384;
        return this;
    }

    /**
     * Replaces part13 and sets bit 4096 (1 << 12), written as field 13; null throws before any
     * change.
     */
    public final PayloadBuilder setPart13(MessageSync messageSync) {
        if (messageSync == null) {
            throw new NullPointerException();
        }
        this.part13 = messageSync;
        this.bitField |= 4096;
        return this;
    }

    /**
     * Replaces part12 and sets bit 2048 (1 << 11), written as field 12; null throws before any
     * change.
     */
    public final PayloadBuilder setPart12(KeyValueIdMessage keyValueIdMessage) {
        if (keyValueIdMessage == null) {
            throw new NullPointerException();
        }
        this.part12 = keyValueIdMessage;
        this.bitField |= 2048;
        return this;
    }

    /**
     * Replaces part11 and sets bit 1024 (1 << 10), written as field 11; null throws before any
     * change.
     */
    public final PayloadBuilder setPart11(TypedIdListMessage typedIdListMessage) {
        if (typedIdListMessage == null) {
            throw new NullPointerException();
        }
        this.part11 = typedIdListMessage;
        this.bitField |= 1024;
        return this;
    }

    /**
     * Replaces part10 and sets bit 512 (1 << 9), written as field 10; null throws before any
     * change.
     */
    public final PayloadBuilder setPart10(IdListMessage idListMessage) {
        if (idListMessage == null) {
            throw new NullPointerException();
        }
        this.part10 = idListMessage;
        this.bitField |= 512;
        return this;
    }

    /**
     * Replaces part9 and sets bit 256 (1 << 8), written as field 9; null throws before any change.
     */
    public final PayloadBuilder setPart9(TimestampMessage timestampMessage) {
        if (timestampMessage == null) {
            throw new NullPointerException();
        }
        this.part9 = timestampMessage;
        this.bitField |= 256;
        return this;
    }

    /**
     * Replaces part8 and sets bit 128 (1 << 7), written as field 8; null throws before any change.
     */
    public final PayloadBuilder setPart8(KeyValueMessage keyValueMessage) {
        if (keyValueMessage == null) {
            throw new NullPointerException();
        }
        this.part8 = keyValueMessage;
        this.bitField |= 128;
        return this;
    }

    /**
     * Replaces part7 and sets bit 64 (1 << 6), written as field 7; null throws before any change.
     */
    public final PayloadBuilder setPart7(IdListHeader header) {
        if (header == null) {
            throw new NullPointerException();
        }
        this.part7 = header;
        this.bitField |= 64;
        return this;
    }

    /**
     * Replaces part6 and sets bit 32 (1 << 5), written as field 6; null throws before any change.
     */
    public final PayloadBuilder setPart6(IdListTimestamp timestamp) {
        if (timestamp == null) {
            throw new NullPointerException();
        }
        this.part6 = timestamp;
        this.bitField |= 32;
        return this;
    }

    /**
     * Replaces part5 and sets bit 16 (1 << 4), written as field 5; null throws before any change.
     */
    public final PayloadBuilder setPart5(IdListEnvelope envelope) {
        if (envelope == null) {
            throw new NullPointerException();
        }
        this.part5 = envelope;
        this.bitField |= 16;
        return this;
    }

    /**
     * Replaces part4 and sets bit 8 (1 << 3), written as field 4; null throws before any change.
     */
    public final PayloadBuilder setPart4(ConversationSync conversationSync) {
        if (conversationSync == null) {
            throw new NullPointerException();
        }
        this.part4 = conversationSync;
        this.bitField |= 8;
        return this;
    }

    /**
     * Replaces part3 and sets bit 4 (1 << 2), written as field 3; null throws before any change.
     */
    public final PayloadBuilder setPart3(Envelope envelope) {
        if (envelope == null) {
            throw new NullPointerException();
        }
        this.part3 = envelope;
        this.bitField |= 4;
        return this;
    }

    /**
     * Replaces part2 and sets bit 2 (1 << 1), written as field 2; null throws before any change.
     */
    public final PayloadBuilder setPart2(Ack ack) {
        if (ack == null) {
            throw new NullPointerException();
        }
        this.part2 = ack;
        this.bitField |= 2;
        return this;
    }

    /**
     * Replaces part1 and sets bit 1 (1 << 0), written as field 1; null throws before any change.
     */
    public final PayloadBuilder setPart1(UserPayload recordPayload) {
        if (recordPayload == null) {
            throw new NullPointerException();
        }
        this.part1 = recordPayload;
        this.bitField |= 1;
        return this;
    }

    /**
     * Reads tags until tag 0, or until skipField(tag) returns false for an unknown tag. Every part
     * is length-delimited, so each tag is field × 8 + 2.
     */
    private PayloadBuilder mergeFromStream(CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        while (true) {
            int tag = codedInputStream.readTag();
            switch (tag) {
                // readTag returns 0 at the end of the input or of an enclosing length limit, which
                // ends the loop and returns this builder.
                case 0:
                    break;
                // Tag 10 is field 1 × 8 + 2. When part1 is already set, its value is copied into
                // the new builder first, so a second occurrence merges field by field instead of
                // replacing. The result is finalized with buildPartial and stored through
                // setPart1.
                case 10: {
                    UserPayloadBuilder builder = UserPayload.newBuilder();
                    if ((this.bitField & 1) == 1) {
                        builder.mergeFrom(this.part1);
                    }
                    codedInputStream.readMessage(builder, extensionRegistry);
                    setPart1(builder.buildPartial());
                    continue;
                }
                // Tag 18 (field 2): merges into part2 when bit 2 is set, finalizes with
                // buildPartial, and stores the result through setPart2.
                case 18: {
                    AckBuilder builder = Ack.newBuilder();
                    if ((this.bitField & 2) == 2) {
                        builder.mergeFrom(this.part2);
                    }
                    codedInputStream.readMessage(builder, extensionRegistry);
                    setPart2(builder.buildPartial());
                    continue;
                }
                // Tag 26 (field 3): merges into part3 when bit 4 is set, finalizes with
                // buildPartial, and stores through setPart3.
                case 26: {
                    EnvelopeBuilder builder = Envelope.newBuilder();
                    if ((this.bitField & 4) == 4) {
                        builder.mergeFrom(this.part3);
                    }
                    codedInputStream.readMessage(builder, extensionRegistry);
                    setPart3(builder.buildPartial());
                    continue;
                }
                // Tag 34 (field 4): merges into part4 when bit 8 is set, finalizes with
                // buildPartial, and stores through setPart4.
                case 34: {
                    ConversationSyncBuilder builder = ConversationSync.newBuilder();
                    if ((this.bitField & 8) == 8) {
                        builder.mergeFrom(this.part4);
                    }
                    codedInputStream.readMessage(builder, extensionRegistry);
                    setPart4(builder.buildPartial());
                    continue;
                }
                // Tag 42 (field 5): merges into part5 when bit 16 is set. Parts 5–7, 13–16, 19 and
                // 27–31 are finalized with build() rather than buildPartial(), here and in
                // mergeFrom.
                case 42: {
                    IdListEnvelopeBuilder builder = IdListEnvelope.newBuilder();
                    if ((this.bitField & 16) == 16) {
                        builder.mergeFrom(this.part5);
                    }
                    codedInputStream.readMessage(builder, extensionRegistry);
                    setPart5(builder.build());
                    continue;
                }
                // Tag 50 (field 6): merges into part6 when bit 32 is set, finalizes with build(),
                // and stores through setPart6.
                case 50: {
                    IdListTimestampBuilder builder = IdListTimestamp.newBuilder();
                    if ((this.bitField & 32) == 32) {
                        builder.mergeFrom(this.part6);
                    }
                    codedInputStream.readMessage(builder, extensionRegistry);
                    setPart6(builder.build());
                    continue;
                }
                // Tag 58 (field 7): merges into part7 when bit 64 is set, finalizes with build(),
                // and stores through setPart7.
                case 58: {
                    IdListHeaderBuilder builder = IdListHeader.newBuilder();
                    if ((this.bitField & 64) == 64) {
                        builder.mergeFrom(this.part7);
                    }
                    codedInputStream.readMessage(builder, extensionRegistry);
                    setPart7(builder.build());
                    continue;
                }
                // Tag 66 (field 8): merges into part8 when bit 128 is set, finalizes with
                // buildPartial, and stores through setPart8.
                case 66: {
                    KeyValueMessageBuilder builder = KeyValueMessage.newBuilder();
                    if ((this.bitField & 128) == 128) {
                        builder.mergeFrom(this.part8);
                    }
                    codedInputStream.readMessage(builder, extensionRegistry);
                    setPart8(builder.buildPartial());
                    continue;
                }
                // Tag 74 (field 9): merges into part9 when bit 256 is set, finalizes with
                // buildPartial, and stores through setPart9.
                case 74: {
                    TimestampMessageBuilder builder = TimestampMessage.newBuilder();
                    if ((this.bitField & 256) == 256) {
                        builder.mergeFrom(this.part9);
                    }
                    codedInputStream.readMessage(builder, extensionRegistry);
                    setPart9(builder.buildPartial());
                    continue;
                }
                // Tag 82 (field 10): merges into part10 when bit 512 is set and stores the
                // buildPartial result through setPart10.
                case 82: {
                    IdListMessageBuilder builder = IdListMessage.newBuilder();
                    if ((this.bitField & 512) == 512) {
                        builder.mergeFrom(this.part10);
                    }
                    codedInputStream.readMessage(builder, extensionRegistry);
                    setPart10(builder.buildPartial());
                    continue;
                }
                // Tag 90 (field 11): merges into part11 when bit 1024 is set and stores the
                // buildPartial result through setPart11.
                case 90: {
                    TypedIdListMessageBuilder builder = TypedIdListMessage.newBuilder();
                    if ((this.bitField & 1024) == 1024) {
                        builder.mergeFrom(this.part11);
                    }
                    codedInputStream.readMessage(builder, extensionRegistry);
                    setPart11(builder.buildPartial());
                    continue;
                }
                // Tag 98 (field 12): merges into part12 when bit 2048 is set and stores the
                // buildPartial result through setPart12.
                case 98: {
                    KeyValueIdMessageBuilder builder = KeyValueIdMessage.newBuilder();
                    if ((this.bitField & 2048) == 2048) {
                        builder.mergeFrom(this.part12);
                    }
                    codedInputStream.readMessage(builder, extensionRegistry);
                    setPart12(builder.buildPartial());
                    continue;
                }
                // Tag 106 (field 13): merges into part13 when bit 4096 is set and stores the
                // build() result through setPart13.
                case 106: {
                    MessageSyncBuilder builder = MessageSync.newBuilder();
                    if ((this.bitField & 4096) == 4096) {
                        builder.mergeFrom(this.part13);
                    }
                    codedInputStream.readMessage(builder, extensionRegistry);
                    setPart13(builder.build());
                    continue;
                }
                // Tag 114 (field 14): merges into part14 when bit 8192 is set and stores the
                // build() result through setPart14.
                case 114: {
                    EntryListBuilder builder = EntryListMessage.newBuilder();
                    if ((this.bitField & 8192) == 8192) {
                        builder.mergeFrom(this.part14);
                    }
                    codedInputStream.readMessage(builder, extensionRegistry);
                    setPart14(builder.build());
                    continue;
                }
                // Tag 122 (field 15): merges into part15 when bit 16384 is set and stores the
                // build() result through setPart15.
                case 122: {
                    MessageReceiptBuilder builder = MessageReceipt.newBuilder();
                    if ((this.bitField & 16384) == 16384) {
                        builder.mergeFrom(this.part15);
                    }
                    codedInputStream.readMessage(builder, extensionRegistry);
                    setPart15(builder.build());
                    continue;
                }
                // Tag 130 (field 16, the first two-byte tag): merges into part16 when bit 32768 is
                // set and stores the build() result.
                case 130: {
                    IntTripleBuilder builder = IntTripleMessage.newBuilder();
                    if ((this.bitField & 32768) == 32768) {
                        builder.mergeFrom(this.part16);
                    }
                    codedInputStream.readMessage(builder, extensionRegistry);
                    setPart16(builder.build());
                    continue;
                }
                // Tag 146 is field 18 × 8 + 2 and fills part17, not part18; it merges when bit
                // 65536 is set and stores the buildPartial result.
                case 146: {
                    MsgIdListBuilder builder = MsgIdList.newBuilder();
                    if ((this.bitField & 65536) == 65536) {
                        builder.mergeFrom(this.part17);
                    }
                    codedInputStream.readMessage(builder, extensionRegistry);
                    setPart17(builder.buildPartial());
                    continue;
                }
                // Tag 154 (field 19) fills part18, merging when bit 131072 is set; the
                // buildPartial result goes through setPart18.
                case 154: {
                    ServerIdListBuilder builder = ServerIdList.newBuilder();
                    if ((this.bitField & 131072) == 131072) {
                        builder.mergeFrom(this.part18);
                    }
                    codedInputStream.readMessage(builder, extensionRegistry);
                    setPart18(builder.buildPartial());
                    continue;
                }
                // Tag 162 (field 20) fills part19. ChunkInfoBuilder.build() copies fields and bits
                // without any readiness check, and the result goes through setPart19.
                case 162: {
                    ChunkInfoBuilder builder = ChunkInfo.newBuilder();
                    if ((this.bitField & 262144) == 262144) {
                        builder.mergeFrom(this.part19);
                    }
                    codedInputStream.readMessage(builder, extensionRegistry);
                    setPart19(builder.build());
                    continue;
                }
                // Tag 186 (field 23) fills part20, merging when bit 524288 is set; the
                // buildPartial result goes through setPart20.
                case 186: {
                    NoticeBuilder builder = Notice.newBuilder();
                    if ((this.bitField & 524288) == 524288) {
                        builder.mergeFrom(this.part20);
                    }
                    codedInputStream.readMessage(builder, extensionRegistry);
                    setPart20(builder.buildPartial());
                    continue;
                }
                // Tag 250 (field 31) fills part21, merging when bit 1048576 is set; the
                // buildPartial result goes through setPart21.
                case 250: {
                    IntervalBuilder builder = Interval.newBuilder();
                    if ((this.bitField & 1048576) == 1048576) {
                        builder.mergeFrom(this.part21);
                    }
                    codedInputStream.readMessage(builder, extensionRegistry);
                    setPart21(builder.buildPartial());
                    continue;
                }
                // Tag 258 (field 32) fills part22, merging when bit 2097152 is set; the
                // buildPartial result goes through setPart22.
                case 258: {
                    LongPairAltBuilder builder = LongPairAltMessage.newBuilder();
                    if ((this.bitField & 2097152) == 2097152) {
                        builder.mergeFrom(this.part22);
                    }
                    codedInputStream.readMessage(builder, extensionRegistry);
                    setPart22(builder.buildPartial());
                    continue;
                }
                // Tag 266 (field 33) fills part23, merging when bit 4194304 is set; the
                // buildPartial result goes through setPart23.
                case 266: {
                    RangeBuilder builder = Range.newBuilder();
                    if ((this.bitField & 4194304) == 4194304) {
                        builder.mergeFrom(this.part23);
                    }
                    codedInputStream.readMessage(builder, extensionRegistry);
                    setPart23(builder.buildPartial());
                    continue;
                }
                // Tag 274 (field 34) fills part24, merging when bit 8388608 is set; the
                // buildPartial result goes through setPart24.
                case 274: {
                    LongPairBuilder builder = LongPairMessage.newBuilder();
                    if ((this.bitField & 8388608) == 8388608) {
                        builder.mergeFrom(this.part24);
                    }
                    codedInputStream.readMessage(builder, extensionRegistry);
                    setPart24(builder.buildPartial());
                    continue;
                }
                // Tag 282 (field 35) fills part25, merging when bit 16777216 is set; the
                // buildPartial result goes through setPart25.
                case 282: {
                    PointBuilder builder = Point.newBuilder();
                    if ((this.bitField & 16777216) == 16777216) {
                        builder.mergeFrom(this.part25);
                    }
                    codedInputStream.readMessage(builder, extensionRegistry);
                    setPart25(builder.buildPartial());
                    continue;
                }
                // Tag 290 (field 36) fills part26, merging when bit 33554432 is set; the
                // buildPartial result goes through setPart26.
                case 290: {
                    IntLongBuilder builder = IntLongMessage.newBuilder();
                    if ((this.bitField & 33554432) == 33554432) {
                        builder.mergeFrom(this.part26);
                    }
                    codedInputStream.readMessage(builder, extensionRegistry);
                    setPart26(builder.buildPartial());
                    continue;
                }
                // Tag 298 (field 37) fills part27. This builder has setters only for parts 1–26,
                // so the case assigns part27 and bit 67108864 directly.
                case 298: {
                    TimestampBuilder builder = Timestamp.newBuilder();
                    if ((this.bitField & 67108864) == 67108864) {
                        builder.mergeFrom(this.part27);
                    }
                    codedInputStream.readMessage(builder, extensionRegistry);
                    this.part27 = builder.build();
                    this.bitField |= 67108864;
                    continue;
                }
                // Tag 306 (field 38) fills part28 from build(), assigning the field and bit
                // 134217728 directly.
                case 306: {
                    LongValueBuilder builder = LongValueMessage.newBuilder();
                    if ((this.bitField & 134217728) == 134217728) {
                        builder.mergeFrom(this.part28);
                    }
                    codedInputStream.readMessage(builder, extensionRegistry);
                    this.part28 = builder.build();
                    this.bitField |= 134217728;
                    continue;
                }
                // Tag 314 (field 39) fills part29 from build(), assigning the field and bit
                // 268435456 directly.
                case 314: {
                    ProtosWrapperBuilder builder = ProtosWrapper.newBuilder();
                    if ((this.bitField & 268435456) == 268435456) {
                        builder.mergeFrom(this.part29);
                    }
                    codedInputStream.readMessage(builder, extensionRegistry);
                    this.part29 = builder.build();
                    this.bitField |= 268435456;
                    continue;
                }
                // Tag 322 (field 40) fills part30 from build(), assigning the field and bit
                // 536870912 directly.
                case 322: {
                    ProtosRecordBuilder builder = ProtosRecord.newBuilder();
                    if ((this.bitField & 536870912) == 536870912) {
                        builder.mergeFrom(this.part30);
                    }
                    codedInputStream.readMessage(builder, extensionRegistry);
                    this.part30 = builder.build();
                    this.bitField |= 536870912;
                    continue;
                }
                // Tag 330 (field 41) fills part31 from build(), assigning the field and bit
                // 1073741824 directly.
                case 330: {
                    CounterBuilder builder = Counter.newBuilder();
                    if ((this.bitField & 1073741824) == 1073741824) {
                        builder.mergeFrom(this.part31);
                    }
                    codedInputStream.readMessage(builder, extensionRegistry);
                    this.part31 = builder.build();
                    this.bitField |= 1073741824;
                    continue;
                }
                default:
                    // Unknown tags go to skipField; a false result stops parsing with what was read
                    // so far.
                    if (codedInputStream.skipField(tag)) {
                        continue;
                    }
                    break;
            }
            return this;
        }
    }

    /**
     * Copies every part reference regardless of its bit, then rebuilds the bit set one bit at a
     * time from bit 0 to bit 30. Example: bitField 5 (parts 1 and 3) yields a Payload with
     * bitField 5; hasPart2 is false even though part2 still holds whatever this builder has.
     */
    public final Payload buildPartial() {
        Payload payload = new Payload('\0');
        int i = this.bitField;
        int i2 = (i & 1) == 1 ? 1 : 0;
        payload.part1 = this.part1;
        if ((i & 2) == 2) {
            i2 |= 2;
        }
        payload.part2 = this.part2;
        if ((i & 4) == 4) {
            i2 |= 4;
        }
        payload.part3 = this.part3;
        if ((i & 8) == 8) {
            i2 |= 8;
        }
        payload.part4 = this.part4;
        if ((i & 16) == 16) {
            i2 |= 16;
        }
        payload.part5 = this.part5;
        if ((i & 32) == 32) {
            i2 |= 32;
        }
        payload.part6 = this.part6;
        if ((i & 64) == 64) {
            i2 |= 64;
        }
        payload.part7 = this.part7;
        if ((i & 128) == 128) {
            i2 |= 128;
        }
        payload.part8 = this.part8;
        if ((i & 256) == 256) {
            i2 |= 256;
        }
        payload.part9 = this.part9;
        if ((i & 512) == 512) {
            i2 |= 512;
        }
        payload.part10 = this.part10;
        if ((i & 1024) == 1024) {
            i2 |= 1024;
        }
        payload.part11 = this.part11;
        if ((i & 2048) == 2048) {
            i2 |= 2048;
        }
        payload.part12 = this.part12;
        if ((i & 4096) == 4096) {
            i2 |= 4096;
        }
        payload.part13 = this.part13;
        if ((i & 8192) == 8192) {
            i2 |= 8192;
        }
        payload.part14 = this.part14;
        if ((i & 16384) == 16384) {
            i2 |= 16384;
        }
        payload.part15 = this.part15;
        if ((i & 32768) == 32768) {
            i2 |= 32768;
        }
        payload.part16 = this.part16;
        if ((i & 65536) == 65536) {
            i2 |= 65536;
        }
        payload.part17 = this.part17;
        if ((i & 131072) == 131072) {
            i2 |= 131072;
        }
        payload.part18 = this.part18;
        if ((i & 262144) == 262144) {
            i2 |= 262144;
        }
        payload.part19 = this.part19;
        if ((i & 524288) == 524288) {
            i2 |= 524288;
        }
        payload.part20 = this.part20;
        if ((i & 1048576) == 1048576) {
            i2 |= 1048576;
        }
        payload.part21 = this.part21;
        if ((i & 2097152) == 2097152) {
            i2 |= 2097152;
        }
        payload.part22 = this.part22;
        if ((i & 4194304) == 4194304) {
            i2 |= 4194304;
        }
        payload.part23 = this.part23;
        if ((i & 8388608) == 8388608) {
            i2 |= 8388608;
        }
        payload.part24 = this.part24;
        if ((i & 16777216) == 16777216) {
            i2 |= 16777216;
        }
        payload.part25 = this.part25;
        if ((i & 33554432) == 33554432) {
            i2 |= 33554432;
        }
        payload.part26 = this.part26;
        if ((i & 67108864) == 67108864) {
            i2 |= 67108864;
        }
        payload.part27 = this.part27;
        if ((i & 134217728) == 134217728) {
            i2 |= 134217728;
        }
        payload.part28 = this.part28;
        if ((i & 268435456) == 268435456) {
            i2 |= 268435456;
        }
        payload.part29 = this.part29;
        if ((i & 536870912) == 536870912) {
            i2 |= 536870912;
        }
        payload.part30 = this.part30;
        if ((i & 1073741824) == 1073741824) {
            i2 |= 1073741824;
        }
        payload.part31 = this.part31;
        // Only bits 0 to 30 reach the message. The Payload shares its part objects with this
        // builder, and later setters or merges assign new references instead of changing those
        // objects.
        payload.bitField = i2;
        return payload;
    }

    /**
     * Skips the shared default instance, then handles each part present in the argument. If this
     * builder already has that part set and it is not the type's default, the two are merged
     * through the part type's builder; otherwise the argument's part is taken by reference. The
     * bit is set either way.
     */
    public final PayloadBuilder mergeFrom(Payload payload) {
        if (payload != Payload.getDefaultInstance()) {
            if (payload.hasPart1()) {
                UserPayload part1 = payload.getPart1();
                // Checking against the default instance lets an unset or default part be replaced
                // by reference, avoiding a builder round trip.
                if ((this.bitField & 1) == 1 && this.part1 != UserPayload.getDefaultInstance()) {
                    this.part1 = UserPayload.newBuilderFrom(this.part1).mergeFrom(part1).buildPartial();
                } else {
                    this.part1 = part1;
                }
                this.bitField |= 1;
            }
            if (payload.hasPart2()) {
                Ack part2 = payload.getPart2();
                if ((this.bitField & 2) == 2 && this.part2 != Ack.getDefaultInstance()) {
                    this.part2 = Ack.newBuilderFrom(this.part2).mergeFrom(part2).buildPartial();
                } else {
                    this.part2 = part2;
                }
                this.bitField |= 2;
            }
            if (payload.hasPart3()) {
                Envelope part3 = payload.getPart3();
                if ((this.bitField & 4) == 4 && this.part3 != Envelope.getDefaultInstance()) {
                    this.part3 = Envelope.newBuilderFrom(this.part3).mergeFrom(part3).buildPartial();
                } else {
                    this.part3 = part3;
                }
                this.bitField |= 4;
            }
            if (payload.hasPart4()) {
                ConversationSync part4 = payload.getPart4();
                if ((this.bitField & 8) == 8 && this.part4 != ConversationSync.getDefaultInstance()) {
                    this.part4 = ConversationSync.newBuilderFrom(this.part4).mergeFrom(part4).buildPartial();
                } else {
                    this.part4 = part4;
                }
                this.bitField |= 8;
            }
            // Parts 5, 6 and 7 are merged through newBuilder(existing) and finalized with build().
            if (payload.hasPart5()) {
                IdListEnvelope part5 = payload.getPart5();
                if ((this.bitField & 16) == 16 && this.part5 != IdListEnvelope.getDefaultInstance()) {
                    this.part5 = IdListEnvelope.newBuilder(this.part5).mergeFrom(part5).build();
                } else {
                    this.part5 = part5;
                }
                this.bitField |= 16;
            }
            if (payload.hasPart6()) {
                IdListTimestamp part6 = payload.getPart6();
                if ((this.bitField & 32) == 32 && this.part6 != IdListTimestamp.getDefaultInstance()) {
                    this.part6 = IdListTimestamp.newBuilder(this.part6).mergeFrom(part6).build();
                } else {
                    this.part6 = part6;
                }
                this.bitField |= 32;
            }
            if (payload.hasPart7()) {
                IdListHeader part7 = payload.getPart7();
                if ((this.bitField & 64) == 64 && this.part7 != IdListHeader.getDefaultInstance()) {
                    this.part7 = IdListHeader.newBuilder(this.part7).mergeFrom(part7).build();
                } else {
                    this.part7 = part7;
                }
                this.bitField |= 64;
            }
            if (payload.hasPart8()) {
                KeyValueMessage part8 = payload.getPart8();
                if ((this.bitField & 128) == 128 && this.part8 != KeyValueMessage.getDefaultInstance()) {
                    this.part8 = KeyValueMessage.newBuilder(this.part8).mergeFrom(part8).buildPartial();
                } else {
                    this.part8 = part8;
                }
                this.bitField |= 128;
            }
            if (payload.hasPart9()) {
                TimestampMessage part9 = payload.getPart9();
                if ((this.bitField & 256) == 256 && this.part9 != TimestampMessage.getDefaultInstance()) {
                    this.part9 = TimestampMessage.newBuilder(this.part9).mergeFrom(part9).buildPartial();
                } else {
                    this.part9 = part9;
                }
                this.bitField |= 256;
            }
            if (payload.hasPart10()) {
                IdListMessage part10 = payload.getPart10();
                if ((this.bitField & 512) == 512 && this.part10 != IdListMessage.getDefaultInstance()) {
                    this.part10 = IdListMessage.newBuilder(this.part10).mergeFrom(part10).buildPartial();
                } else {
                    this.part10 = part10;
                }
                this.bitField |= 512;
            }
            if (payload.hasPart11()) {
                TypedIdListMessage part11 = payload.getPart11();
                if ((this.bitField & 1024) == 1024 && this.part11 != TypedIdListMessage.getDefaultInstance()) {
                    this.part11 = TypedIdListMessage.newBuilder(this.part11).mergeFrom(part11).buildPartial();
                } else {
                    this.part11 = part11;
                }
                this.bitField |= 1024;
            }
            if (payload.hasPart12()) {
                KeyValueIdMessage part12 = payload.getPart12();
                if ((this.bitField & 2048) == 2048 && this.part12 != KeyValueIdMessage.getDefaultInstance()) {
                    this.part12 = KeyValueIdMessage.newBuilder(this.part12).mergeFrom(part12).buildPartial();
                } else {
                    this.part12 = part12;
                }
                this.bitField |= 2048;
            }
            if (payload.hasPart13()) {
                MessageSync part13 = payload.getPart13();
                if ((this.bitField & 4096) == 4096 && this.part13 != MessageSync.getDefaultInstance()) {
                    this.part13 = MessageSync.newBuilderFrom(this.part13).mergeFrom(part13).build();
                } else {
                    this.part13 = part13;
                }
                this.bitField |= 4096;
            }
            if (payload.hasPart14()) {
                EntryListMessage part14 = payload.getPart14();
                if ((this.bitField & 8192) == 8192 && this.part14 != EntryListMessage.getDefaultInstance()) {
                    this.part14 = EntryListMessage.newBuilderFrom(this.part14).mergeFrom(part14).build();
                } else {
                    this.part14 = part14;
                }
                this.bitField |= 8192;
            }
            if (payload.hasPart15()) {
                MessageReceipt part15 = payload.getPart15();
                if ((this.bitField & 16384) == 16384 && this.part15 != MessageReceipt.getDefaultInstance()) {
                    this.part15 = MessageReceipt.newBuilderFrom(this.part15).mergeFrom(part15).build();
                } else {
                    this.part15 = part15;
                }
                this.bitField |= 16384;
            }
            if (payload.hasPart16()) {
                IntTripleMessage part16 = payload.getPart16();
                if ((this.bitField & 32768) == 32768 && this.part16 != IntTripleMessage.getDefaultInstance()) {
                    this.part16 = IntTripleMessage.newBuilderFrom(this.part16).mergeFrom(part16).build();
                } else {
                    this.part16 = part16;
                }
                this.bitField |= 32768;
            }
            if (payload.hasPart17()) {
                MsgIdList part17 = payload.getPart17();
                if ((this.bitField & 65536) == 65536 && this.part17 != MsgIdList.getDefaultInstance()) {
                    this.part17 = MsgIdList.newBuilder(this.part17).mergeFrom(part17).buildPartial();
                } else {
                    this.part17 = part17;
                }
                this.bitField |= 65536;
            }
            if (payload.hasPart18()) {
                ServerIdList part18 = payload.getPart18();
                if ((this.bitField & 131072) == 131072 && this.part18 != ServerIdList.getDefaultInstance()) {
                    this.part18 = ServerIdList.newBuilder(this.part18).mergeFrom(part18).buildPartial();
                } else {
                    this.part18 = part18;
                }
                this.bitField |= 131072;
            }
            // Example: if part19 already has int1 = 1 and the incoming part19 has only bytesValue,
            // ChunkInfoBuilder.mergeFrom keeps int1 and adds bytesValue, giving a ChunkInfo with
            // bitField 3.
            if (payload.hasPart19()) {
                ChunkInfo part19 = payload.getPart19();
                if ((this.bitField & 262144) == 262144 && this.part19 != ChunkInfo.getDefaultInstance()) {
                    this.part19 = ChunkInfo.newBuilderFrom(this.part19).mergeFrom(part19).build();
                } else {
                    this.part19 = part19;
                }
                this.bitField |= 262144;
            }
            if (payload.hasPart20()) {
                Notice part20 = payload.getPart20();
                if ((this.bitField & 524288) == 524288 && this.part20 != Notice.getDefaultInstance()) {
                    this.part20 = Notice.newBuilderFrom(this.part20).mergeFrom(part20).buildPartial();
                } else {
                    this.part20 = part20;
                }
                this.bitField |= 524288;
            }
            if (payload.hasPart21()) {
                Interval part21 = payload.getPart21();
                if ((this.bitField & 1048576) == 1048576 && this.part21 != Interval.getDefaultInstance()) {
                    this.part21 = Interval.newBuilder(this.part21).mergeFrom(part21).buildPartial();
                } else {
                    this.part21 = part21;
                }
                this.bitField |= 1048576;
            }
            if (payload.hasPart22()) {
                LongPairAltMessage part22 = payload.getPart22();
                if ((this.bitField & 2097152) == 2097152 && this.part22 != LongPairAltMessage.getDefaultInstance()) {
                    this.part22 = LongPairAltMessage.newBuilderFrom(this.part22).mergeFrom(part22).buildPartial();
                } else {
                    this.part22 = part22;
                }
                this.bitField |= 2097152;
            }
            if (payload.hasPart23()) {
                Range part23 = payload.getPart23();
                if ((this.bitField & 4194304) == 4194304 && this.part23 != Range.getDefaultInstance()) {
                    this.part23 = Range.newBuilder(this.part23).mergeFrom(part23).buildPartial();
                } else {
                    this.part23 = part23;
                }
                this.bitField |= 4194304;
            }
            if (payload.hasPart24()) {
                LongPairMessage part24 = payload.getPart24();
                if ((this.bitField & 8388608) == 8388608 && this.part24 != LongPairMessage.getDefaultInstance()) {
                    this.part24 = LongPairMessage.newBuilderFrom(this.part24).mergeFrom(part24).buildPartial();
                } else {
                    this.part24 = part24;
                }
                this.bitField |= 8388608;
            }
            if (payload.hasPart25()) {
                Point part25 = payload.getPart25();
                if ((this.bitField & 16777216) == 16777216 && this.part25 != Point.getDefaultInstance()) {
                    this.part25 = Point.newBuilder(this.part25).mergeFrom(part25).buildPartial();
                } else {
                    this.part25 = part25;
                }
                this.bitField |= 16777216;
            }
            if (payload.hasPart26()) {
                IntLongMessage part26 = payload.getPart26();
                if ((this.bitField & 33554432) == 33554432 && this.part26 != IntLongMessage.getDefaultInstance()) {
                    this.part26 = IntLongMessage.newBuilderFrom(this.part26).mergeFrom(part26).buildPartial();
                } else {
                    this.part26 = part26;
                }
                this.bitField |= 33554432;
            }
            if (payload.hasPart27()) {
                Timestamp part27 = payload.getPart27();
                if ((this.bitField & 67108864) == 67108864 && this.part27 != Timestamp.getDefaultInstance()) {
                    this.part27 = Timestamp.newBuilder(this.part27).mergeFrom(part27).build();
                } else {
                    this.part27 = part27;
                }
                this.bitField |= 67108864;
            }
            if (payload.hasPart28()) {
                LongValueMessage part28 = payload.getPart28();
                if ((this.bitField & 134217728) == 134217728 && this.part28 != LongValueMessage.getDefaultInstance()) {
                    this.part28 = LongValueMessage.newBuilderFrom(this.part28).mergeFrom(part28).build();
                } else {
                    this.part28 = part28;
                }
                this.bitField |= 134217728;
            }
            if (payload.hasPart29()) {
                ProtosWrapper part29 = payload.getPart29();
                if ((this.bitField & 268435456) == 268435456 && this.part29 != ProtosWrapper.getDefaultInstance()) {
                    this.part29 = ProtosWrapper.newBuilderFrom(this.part29).mergeFrom(part29).build();
                } else {
                    this.part29 = part29;
                }
                this.bitField |= 268435456;
            }
            if (payload.hasPart30()) {
                ProtosRecord part30 = payload.getPart30();
                if ((this.bitField & 536870912) == 536870912 && this.part30 != ProtosRecord.getDefaultInstance()) {
                    this.part30 = ProtosRecord.newBuilderFrom(this.part30).mergeFrom(part30).build();
                } else {
                    this.part30 = part30;
                }
                this.bitField |= 536870912;
            }
            // part31 uses bit 1 << 30, the last bit buildPartial copies.
            if (payload.hasPart31()) {
                Counter part31 = payload.getPart31();
                if ((this.bitField & 1073741824) == 1073741824 && this.part31 != Counter.getDefaultInstance()) {
                    this.part31 = Counter.newBuilderFrom(this.part31).mergeFrom(part31).build();
                } else {
                    this.part31 = part31;
                }
                this.bitField |= 1073741824;
            }
        }
        return this;
    }

}
