/*
 * Holds up to 31 optional nested messages, each with a presence bit in bitField, and encodes the
 * present ones as length-delimited fields. Part n uses bit 1 << (n - 1). Field numbers run 1–16
 * for parts 1–16, then 18, 19, 20, 23 and 31–41 for parts 17–31. PayloadBuilder fills the fields
 * through the char constructor; c() computes and caches the size, and a(...) writes the parts in
 * part order. The default instance points every part at its type's default instance, so getters
 * never return null.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedOutputStream;
import a.a.b.a.f;

import java.io.IOException;

public final class Payload extends f {
    private static final Payload DEFAULT_INSTANCE = new Payload((byte) 0);
    /**
     * Bits 0 to 30 mark part1 through part31 as present; the sign bit belongs to no part.
     */
    int bitField;
    UserPayload part1;
    Ack part2;
    Envelope part3;
    ConversationSync part4;
    IdListEnvelope part5;
    IdListTimestamp part6;
    IdListHeader part7;
    KeyValueMessage part8;
    TimestampMessage part9;
    IdListMessage part10;
    TypedIdListMessage part11;
    KeyValueIdMessage part12;
    MessageSync part13;
    EntryListMessage part14;
    MessageReceipt part15;
    IntTripleMessage part16;
    MsgIdList part17;
    ServerIdList part18;
    ChunkInfo part19;
    Notice part20;
    Interval part21;
    LongPairAltMessage part22;
    Range part23;
    LongPairMessage part24;
    Point part25;
    IntLongMessage part26;
    Timestamp part27;
    LongValueMessage part28;
    ProtosWrapper part29;
    ProtosRecord part30;
    Counter part31;
    /**
     * Holds -1 until isReady runs and 1 afterwards.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Holds -1 until c() runs; after that the cached total is reused, so no part may change after
     * the first size computation.
     */
    private int memoizedSize = -1;

    private Payload() {
        super((byte) 0);
    }

    public static Payload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Bit 1 (1 << 0); part1 is written as field 1, tag 10.
     */
    public final boolean hasPart1() {
        return (this.bitField & 1) == 1;
    }

    public final UserPayload getPart1() {
        return this.part1;
    }

    /**
     * Bit 2 (1 << 1); part2 is written as field 2, tag 18.
     */
    public final boolean hasPart2() {
        return (this.bitField & 2) == 2;
    }

    public final Ack getPart2() {
        return this.part2;
    }

    /**
     * Bit 4 (1 << 2); part3 is written as field 3, tag 26.
     */
    public final boolean hasPart3() {
        return (this.bitField & 4) == 4;
    }

    public final Envelope getPart3() {
        return this.part3;
    }

    /**
     * Bit 8 (1 << 3); part4 is written as field 4, tag 34.
     */
    public final boolean hasPart4() {
        return (this.bitField & 8) == 8;
    }

    public final ConversationSync getPart4() {
        return this.part4;
    }

    /**
     * Bit 16 (1 << 4); part5 is written as field 5, tag 42.
     */
    public final boolean hasPart5() {
        return (this.bitField & 16) == 16;
    }

    public final IdListEnvelope getPart5() {
        return this.part5;
    }

    /**
     * Bit 32 (1 << 5); part6 is written as field 6, tag 50.
     */
    public final boolean hasPart6() {
        return (this.bitField & 32) == 32;
    }

    public final IdListTimestamp getPart6() {
        return this.part6;
    }

    /**
     * Bit 64 (1 << 6); part7 is written as field 7, tag 58.
     */
    public final boolean hasPart7() {
        return (this.bitField & 64) == 64;
    }

    public final IdListHeader getPart7() {
        return this.part7;
    }

    /**
     * Bit 128 (1 << 7); part8 is written as field 8, tag 66.
     */
    public final boolean hasPart8() {
        return (this.bitField & 128) == 128;
    }

    public final KeyValueMessage getPart8() {
        return this.part8;
    }

    /**
     * Bit 256 (1 << 8); part9 is written as field 9, tag 74.
     */
    public final boolean hasPart9() {
        return (this.bitField & 256) == 256;
    }

    public final TimestampMessage getPart9() {
        return this.part9;
    }

    /**
     * Bit 512 (1 << 9); part10 is written as field 10, tag 82.
     */
    public final boolean hasPart10() {
        return (this.bitField & 512) == 512;
    }

    public final IdListMessage getPart10() {
        return this.part10;
    }

    /**
     * Bit 1024 (1 << 10); part11 is written as field 11, tag 90.
     */
    public final boolean hasPart11() {
        return (this.bitField & 1024) == 1024;
    }

    public final TypedIdListMessage getPart11() {
        return this.part11;
    }

    /**
     * Bit 2048 (1 << 11); part12 is written as field 12, tag 98.
     */
    public final boolean hasPart12() {
        return (this.bitField & 2048) == 2048;
    }

    public final KeyValueIdMessage getPart12() {
        return this.part12;
    }

    /**
     * Bit 4096 (1 << 12); part13 is written as field 13, tag 106.
     */
    public final boolean hasPart13() {
        return (this.bitField & 4096) == 4096;
    }

    public final MessageSync getPart13() {
        return this.part13;
    }

    /**
     * Bit 8192 (1 << 13); part14 is written as field 14, tag 114.
     */
    public final boolean hasPart14() {
        return (this.bitField & 8192) == 8192;
    }

    public final EntryListMessage getPart14() {
        return this.part14;
    }

    /**
     * Bit 16384 (1 << 14); part15 is written as field 15, tag 122, the last tag that fits in one
     * byte.
     */
    public final boolean hasPart15() {
        return (this.bitField & 16384) == 16384;
    }

    public final MessageReceipt getPart15() {
        return this.part15;
    }

    /**
     * Bit 32768 (1 << 15); part16 is written as field 16, tag 130, which takes two varint bytes.
     */
    public final boolean hasPart16() {
        return (this.bitField & 32768) == 32768;
    }

    public final IntTripleMessage getPart16() {
        return this.part16;
    }

    /**
     * Bit 65536 (1 << 16); part17 is written as field 18, not 17, so its tag is 146.
     */
    public final boolean hasPart17() {
        return (this.bitField & 65536) == 65536;
    }

    public final MsgIdList getPart17() {
        return this.part17;
    }

    /**
     * Bit 131072 (1 << 17); part18 is written as field 19, tag 154.
     */
    public final boolean hasPart18() {
        return (this.bitField & 131072) == 131072;
    }

    public final ServerIdList getPart18() {
        return this.part18;
    }

    /**
     * Bit 262144 (1 << 18); part19 is written as field 20, tag 162.
     */
    public final boolean hasPart19() {
        return (this.bitField & 262144) == 262144;
    }

    public final ChunkInfo getPart19() {
        return this.part19;
    }

    /**
     * Bit 524288 (1 << 19); part20 is written as field 23, tag 186.
     */
    public final boolean hasPart20() {
        return (this.bitField & 524288) == 524288;
    }

    public final Notice getPart20() {
        return this.part20;
    }

    /**
     * Bit 1048576 (1 << 20); part21 is written as field 31, tag 250.
     */
    public final boolean hasPart21() {
        return (this.bitField & 1048576) == 1048576;
    }

    public final Interval getPart21() {
        return this.part21;
    }

    /**
     * Bit 2097152 (1 << 21); part22 is written as field 32, tag 258.
     */
    public final boolean hasPart22() {
        return (this.bitField & 2097152) == 2097152;
    }

    public final LongPairAltMessage getPart22() {
        return this.part22;
    }

    /**
     * Bit 4194304 (1 << 22); part23 is written as field 33, tag 266.
     */
    public final boolean hasPart23() {
        return (this.bitField & 4194304) == 4194304;
    }

    public final Range getPart23() {
        return this.part23;
    }

    /**
     * Bit 8388608 (1 << 23); part24 is written as field 34, tag 274.
     */
    public final boolean hasPart24() {
        return (this.bitField & 8388608) == 8388608;
    }

    public final LongPairMessage getPart24() {
        return this.part24;
    }

    /**
     * Bit 16777216 (1 << 24); part25 is written as field 35, tag 282.
     */
    public final boolean hasPart25() {
        return (this.bitField & 16777216) == 16777216;
    }

    public final Point getPart25() {
        return this.part25;
    }

    /**
     * Bit 33554432 (1 << 25); part26 is written as field 36, tag 290.
     */
    public final boolean hasPart26() {
        return (this.bitField & 33554432) == 33554432;
    }

    public final IntLongMessage getPart26() {
        return this.part26;
    }

    /**
     * Bit 67108864 (1 << 26); part27 is written as field 37, tag 298.
     */
    public final boolean hasPart27() {
        return (this.bitField & 67108864) == 67108864;
    }

    public final Timestamp getPart27() {
        return this.part27;
    }

    /**
     * Bit 134217728 (1 << 27); part28 is written as field 38, tag 306.
     */
    public final boolean hasPart28() {
        return (this.bitField & 134217728) == 134217728;
    }

    public final LongValueMessage getPart28() {
        return this.part28;
    }

    /**
     * Bit 268435456 (1 << 28); part29 is written as field 39, tag 314.
     */
    public final boolean hasPart29() {
        return (this.bitField & 268435456) == 268435456;
    }

    public final ProtosWrapper getPart29() {
        return this.part29;
    }

    /**
     * Bit 536870912 (1 << 29); part30 is written as field 40, tag 322.
     */
    public final boolean hasPart30() {
        return (this.bitField & 536870912) == 536870912;
    }

    public final ProtosRecord getPart30() {
        return this.part30;
    }

    /**
     * Bit 1073741824 (1 << 30), the highest bit in use; part31 is written as field 41, tag 330.
     */
    public final boolean hasPart31() {
        return (this.bitField & 1073741824) == 1073741824;
    }

    public final Counter getPart31() {
        return this.part31;
    }

    /**
     * The first call stores 1 and returns true; later calls return true only while the cached byte
     * is 1. The body inspects no part, so nested contents do not affect the result.
     */
    public final boolean isReady() {
        boolean z = true;
        byte b = this.memoizedIsInitialized;
        if (b != -1) {
            if (b != 1) {
                z = false;
            }
            return z;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    /**
     * Calls c() first so the size is cached before any bytes go out. Each present part is then
     * written with its tag and length prefix in part order, which keeps field numbers ascending.
     */
    @Override
    public final void a(CodedOutputStream codedOutput) throws IOException {
        c();
        if ((this.bitField & 1) == 1) {
            codedOutput.writeMessage(1, this.part1);
        }
        if ((this.bitField & 2) == 2) {
            codedOutput.writeMessage(2, this.part2);
        }
        if ((this.bitField & 4) == 4) {
            codedOutput.writeMessage(3, this.part3);
        }
        if ((this.bitField & 8) == 8) {
            codedOutput.writeMessage(4, this.part4);
        }
        if ((this.bitField & 16) == 16) {
            codedOutput.writeMessage(5, this.part5);
        }
        if ((this.bitField & 32) == 32) {
            codedOutput.writeMessage(6, this.part6);
        }
        if ((this.bitField & 64) == 64) {
            codedOutput.writeMessage(7, this.part7);
        }
        if ((this.bitField & 128) == 128) {
            codedOutput.writeMessage(8, this.part8);
        }
        if ((this.bitField & 256) == 256) {
            codedOutput.writeMessage(9, this.part9);
        }
        if ((this.bitField & 512) == 512) {
            codedOutput.writeMessage(10, this.part10);
        }
        if ((this.bitField & 1024) == 1024) {
            codedOutput.writeMessage(11, this.part11);
        }
        if ((this.bitField & 2048) == 2048) {
            codedOutput.writeMessage(12, this.part12);
        }
        if ((this.bitField & 4096) == 4096) {
            codedOutput.writeMessage(13, this.part13);
        }
        if ((this.bitField & 8192) == 8192) {
            codedOutput.writeMessage(14, this.part14);
        }
        if ((this.bitField & 16384) == 16384) {
            codedOutput.writeMessage(15, this.part15);
        }
        if ((this.bitField & 32768) == 32768) {
            codedOutput.writeMessage(16, this.part16);
        }
        // From here on the field number differs from the part number: parts 17–20 use fields 18,
        // 19, 20 and 23, and parts 21–31 use fields 31–41.
        if ((this.bitField & 65536) == 65536) {
            codedOutput.writeMessage(18, this.part17);
        }
        if ((this.bitField & 131072) == 131072) {
            codedOutput.writeMessage(19, this.part18);
        }
        if ((this.bitField & 262144) == 262144) {
            codedOutput.writeMessage(20, this.part19);
        }
        if ((this.bitField & 524288) == 524288) {
            codedOutput.writeMessage(23, this.part20);
        }
        if ((this.bitField & 1048576) == 1048576) {
            codedOutput.writeMessage(31, this.part21);
        }
        if ((this.bitField & 2097152) == 2097152) {
            codedOutput.writeMessage(32, this.part22);
        }
        if ((this.bitField & 4194304) == 4194304) {
            codedOutput.writeMessage(33, this.part23);
        }
        if ((this.bitField & 8388608) == 8388608) {
            codedOutput.writeMessage(34, this.part24);
        }
        if ((this.bitField & 16777216) == 16777216) {
            codedOutput.writeMessage(35, this.part25);
        }
        if ((this.bitField & 33554432) == 33554432) {
            codedOutput.writeMessage(36, this.part26);
        }
        if ((this.bitField & 67108864) == 67108864) {
            codedOutput.writeMessage(37, this.part27);
        }
        if ((this.bitField & 134217728) == 134217728) {
            codedOutput.writeMessage(38, this.part28);
        }
        if ((this.bitField & 268435456) == 268435456) {
            codedOutput.writeMessage(39, this.part29);
        }
        if ((this.bitField & 536870912) == 536870912) {
            codedOutput.writeMessage(40, this.part30);
        }
        if ((this.bitField & 1073741824) == 1073741824) {
            codedOutput.writeMessage(41, this.part31);
        }
    }

    /**
     * Sums computeMessageSize for each present part, which counts tag bytes, a length varint and
     * the nested size. Example: part2 alone with a nested size of 4 gives 1 + 1 + 4 = 6, while
     * part16 alone with the same nested size gives 2 + 1 + 4 = 7, because tag 130 needs two bytes.
     */
    @Override
    public final int c() {
        int i = 0;
        int i2 = this.memoizedSize;
        if (i2 != -1) {
            return i2;
        }
        if ((this.bitField & 1) == 1) {
            i = 0 + CodedOutputStream.computeMessageSize(1, this.part1);
        }
        if ((this.bitField & 2) == 2) {
            i += CodedOutputStream.computeMessageSize(2, this.part2);
        }
        if ((this.bitField & 4) == 4) {
            i += CodedOutputStream.computeMessageSize(3, this.part3);
        }
        if ((this.bitField & 8) == 8) {
            i += CodedOutputStream.computeMessageSize(4, this.part4);
        }
        if ((this.bitField & 16) == 16) {
            i += CodedOutputStream.computeMessageSize(5, this.part5);
        }
        if ((this.bitField & 32) == 32) {
            i += CodedOutputStream.computeMessageSize(6, this.part6);
        }
        if ((this.bitField & 64) == 64) {
            i += CodedOutputStream.computeMessageSize(7, this.part7);
        }
        if ((this.bitField & 128) == 128) {
            i += CodedOutputStream.computeMessageSize(8, this.part8);
        }
        if ((this.bitField & 256) == 256) {
            i += CodedOutputStream.computeMessageSize(9, this.part9);
        }
        if ((this.bitField & 512) == 512) {
            i += CodedOutputStream.computeMessageSize(10, this.part10);
        }
        if ((this.bitField & 1024) == 1024) {
            i += CodedOutputStream.computeMessageSize(11, this.part11);
        }
        if ((this.bitField & 2048) == 2048) {
            i += CodedOutputStream.computeMessageSize(12, this.part12);
        }
        if ((this.bitField & 4096) == 4096) {
            i += CodedOutputStream.computeMessageSize(13, this.part13);
        }
        if ((this.bitField & 8192) == 8192) {
            i += CodedOutputStream.computeMessageSize(14, this.part14);
        }
        if ((this.bitField & 16384) == 16384) {
            i += CodedOutputStream.computeMessageSize(15, this.part15);
        }
        if ((this.bitField & 32768) == 32768) {
            i += CodedOutputStream.computeMessageSize(16, this.part16);
        }
        if ((this.bitField & 65536) == 65536) {
            i += CodedOutputStream.computeMessageSize(18, this.part17);
        }
        if ((this.bitField & 131072) == 131072) {
            i += CodedOutputStream.computeMessageSize(19, this.part18);
        }
        if ((this.bitField & 262144) == 262144) {
            i += CodedOutputStream.computeMessageSize(20, this.part19);
        }
        if ((this.bitField & 524288) == 524288) {
            i += CodedOutputStream.computeMessageSize(23, this.part20);
        }
        if ((this.bitField & 1048576) == 1048576) {
            i += CodedOutputStream.computeMessageSize(31, this.part21);
        }
        if ((this.bitField & 2097152) == 2097152) {
            i += CodedOutputStream.computeMessageSize(32, this.part22);
        }
        if ((this.bitField & 4194304) == 4194304) {
            i += CodedOutputStream.computeMessageSize(33, this.part23);
        }
        if ((this.bitField & 8388608) == 8388608) {
            i += CodedOutputStream.computeMessageSize(34, this.part24);
        }
        if ((this.bitField & 16777216) == 16777216) {
            i += CodedOutputStream.computeMessageSize(35, this.part25);
        }
        if ((this.bitField & 33554432) == 33554432) {
            i += CodedOutputStream.computeMessageSize(36, this.part26);
        }
        if ((this.bitField & 67108864) == 67108864) {
            i += CodedOutputStream.computeMessageSize(37, this.part27);
        }
        if ((this.bitField & 134217728) == 134217728) {
            i += CodedOutputStream.computeMessageSize(38, this.part28);
        }
        if ((this.bitField & 268435456) == 268435456) {
            i += CodedOutputStream.computeMessageSize(39, this.part29);
        }
        if ((this.bitField & 536870912) == 536870912) {
            i += CodedOutputStream.computeMessageSize(40, this.part30);
        }
        if ((this.bitField & 1073741824) == 1073741824) {
            i += CodedOutputStream.computeMessageSize(41, this.part31);
        }
        this.memoizedSize = i;
        return i;
    }

    public static PayloadBuilder newBuilder() {
        return new PayloadBuilder();
    }

    public static PayloadBuilder newBuilderFrom(Payload payload) {
        return new PayloadBuilder().mergeFrom(payload);
    }

    /**
     * Package-private constructor for PayloadBuilder.buildPartial, which assigns all 31 parts and
     * bitField afterwards.
     */
    Payload(char ignored) {
        this();
    }

    /**
     * Used only to create DEFAULT_INSTANCE.
     */
    private Payload(byte ignored) {
    }

    static {
        // Runs after DEFAULT_INSTANCE exists and gives every part its type's default instance;
        // bitField stays 0, so none of these parts is reported present or written.
        DEFAULT_INSTANCE.part1 = UserPayload.getDefaultInstance();
        DEFAULT_INSTANCE.part2 = Ack.getDefaultInstance();
        DEFAULT_INSTANCE.part3 = Envelope.getDefaultInstance();
        DEFAULT_INSTANCE.part4 = ConversationSync.getDefaultInstance();
        DEFAULT_INSTANCE.part5 = IdListEnvelope.getDefaultInstance();
        DEFAULT_INSTANCE.part6 = IdListTimestamp.getDefaultInstance();
        DEFAULT_INSTANCE.part7 = IdListHeader.getDefaultInstance();
        DEFAULT_INSTANCE.part8 = KeyValueMessage.getDefaultInstance();
        DEFAULT_INSTANCE.part9 = TimestampMessage.getDefaultInstance();
        DEFAULT_INSTANCE.part10 = IdListMessage.getDefaultInstance();
        DEFAULT_INSTANCE.part11 = TypedIdListMessage.getDefaultInstance();
        DEFAULT_INSTANCE.part12 = KeyValueIdMessage.getDefaultInstance();
        DEFAULT_INSTANCE.part13 = MessageSync.getDefaultInstance();
        DEFAULT_INSTANCE.part14 = EntryListMessage.getDefaultInstance();
        DEFAULT_INSTANCE.part15 = MessageReceipt.getDefaultInstance();
        DEFAULT_INSTANCE.part16 = IntTripleMessage.getDefaultInstance();
        DEFAULT_INSTANCE.part17 = MsgIdList.getDefaultInstance();
        DEFAULT_INSTANCE.part18 = ServerIdList.getDefaultInstance();
        DEFAULT_INSTANCE.part19 = ChunkInfo.getDefaultInstance();
        DEFAULT_INSTANCE.part20 = Notice.getDefaultInstance();
        DEFAULT_INSTANCE.part21 = Interval.getDefaultInstance();
        DEFAULT_INSTANCE.part22 = LongPairAltMessage.getDefaultInstance();
        DEFAULT_INSTANCE.part23 = Range.getDefaultInstance();
        DEFAULT_INSTANCE.part24 = LongPairMessage.getDefaultInstance();
        DEFAULT_INSTANCE.part25 = Point.getDefaultInstance();
        DEFAULT_INSTANCE.part26 = IntLongMessage.getDefaultInstance();
        DEFAULT_INSTANCE.part27 = Timestamp.getDefaultInstance();
        DEFAULT_INSTANCE.part28 = LongValueMessage.getDefaultInstance();
        DEFAULT_INSTANCE.part29 = ProtosWrapper.getDefaultInstance();
        DEFAULT_INSTANCE.part30 = ProtosRecord.getDefaultInstance();
        DEFAULT_INSTANCE.part31 = Counter.getDefaultInstance();
    }
}
