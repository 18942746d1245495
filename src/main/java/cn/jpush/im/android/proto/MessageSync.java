/*
 * Holds a sync record: a timestamp, a type, a seqId, a msgId, a repeated list of long ids, a byte
 * payload, and int count, state and code, and writes it in protobuf wire format. Each scalar field
 * has a presence bit in bitField, while ids has none and is written whenever it is non-empty.
 * MessageSyncBuilder fills the package-private fields through the char constructor, using a
 * different bit layout that it translates in buildPartial. Method c computes the encoded length
 * once and caches it. Method a calls c before writing fields in number order 1 to 9, with each id
 * as its own field-5 entry.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import com.google.protobuf.CodedOutputStream;
import a.a.b.a.f;

public final class MessageSync extends f {
    private static final MessageSync DEFAULT_INSTANCE;
    /**
     * Bits: 1 timestamp, 2 type, 4 seqId, 8 msgId, 16 payload, 32 count, 64 state, 128 code; ids
     * has no bit.
     */
    int bitField;
    long timestamp;
    int type;
    long seqId;
    long msgId;
    /**
     * MessageSyncBuilder passes its own list reference here, so builder and message share one list
     * until the builder's next add, which copies it first through ensureIdsIsMutable.
     */
    List<Long> ids;
    ByteString payload;
    int count;
    int state;
    int code;
    private byte memoizedIsInitialized;
    /**
     * -1 until c first runs, and never reset afterwards, so fields and ids must not change after
     * the first size or write call.
     */
    private int memoizedSize;

    static {
        DEFAULT_INSTANCE = new MessageSync((byte) 0);
        DEFAULT_INSTANCE.timestamp = 0L;
        DEFAULT_INSTANCE.type = 0;
        DEFAULT_INSTANCE.seqId = 0L;
        DEFAULT_INSTANCE.msgId = 0L;
        DEFAULT_INSTANCE.ids = Collections.emptyList();
        DEFAULT_INSTANCE.payload = ByteString.EMPTY;
        DEFAULT_INSTANCE.count = 0;
        DEFAULT_INSTANCE.state = 0;
        DEFAULT_INSTANCE.code = 0;
    }

    // used by the builder
    MessageSync(char marker) {
        this();
    }

    private MessageSync() {
        super((byte) 0);
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
    }

    // used for the default instance
    private MessageSync(byte marker) {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
    }

    public static MessageSync getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasTimestamp() {
        return (this.bitField & 1) == 1;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final boolean hasType() {
        return (this.bitField & 2) == 2;
    }

    public final int getType() {
        return this.type;
    }

    public final boolean hasSeqId() {
        return (this.bitField & 4) == 4;
    }

    public final long getSeqId() {
        return this.seqId;
    }

    public final boolean hasMsgId() {
        return (this.bitField & 8) == 8;
    }

    public final long getMsgId() {
        return this.msgId;
    }

    /**
     * There is no has-method for ids; an empty list means no ids.
     */
    public final List<Long> getIdsList() {
        return this.ids;
    }

    public final boolean hasPayload() {
        return (this.bitField & 16) == 16;
    }

    public final ByteString getPayload() {
        return this.payload;
    }

    public final boolean hasCount() {
        return (this.bitField & 32) == 32;
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean hasState() {
        return (this.bitField & 64) == 64;
    }

    public final int getState() {
        return this.state;
    }

    public final boolean hasCode() {
        return (this.bitField & 128) == 128;
    }

    public final int getCode() {
        return this.code;
    }

    /**
     * The first call stores 1 and no path stores 0, so this always returns true.
     */
    public final boolean isInitialized() {
        boolean z = true;
        byte b = this.memoizedIsInitialized;
        if (b != (byte) -1) {
            if (b != (byte) 1) {
                z = false;
            }
            return z;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final void a(CodedOutputStream codedOutput) throws IOException {
        // Fills memoizedSize before writing; the returned value is not used here.
        c();
        if ((this.bitField & 1) == 1) {
            codedOutput.writeInt64(1, this.timestamp);
        }
        if ((this.bitField & 2) == 2) {
            codedOutput.writeInt32(2, this.type);
        }
        if ((this.bitField & 4) == 4) {
            codedOutput.writeInt64(3, this.seqId);
        }
        if ((this.bitField & 8) == 8) {
            codedOutput.writeInt64(4, this.msgId);
        }
        // Each id is written unpacked under tag 40 (field 5, varint), one entry per element in
        // list order; an empty list writes nothing.
        for (int i = 0; i < this.ids.size(); i++) {
            codedOutput.writeInt64(5, ((Long) this.ids.get(i)).longValue());
        }
        if ((this.bitField & 16) == 16) {
            codedOutput.writeBytes(6, this.payload);
        }
        if ((this.bitField & 32) == 32) {
            // count goes out as uint32, matching readUInt32 in the builder, while state and code
            // use int32.
            codedOutput.writeUInt32(7, this.count);
        }
        if ((this.bitField & 64) == 64) {
            codedOutput.writeInt32(8, this.state);
        }
        if ((this.bitField & 128) == 128) {
            codedOutput.writeInt32(9, this.code);
        }
    }

    @Override
    public final int c() {
        // i is the list index for the ids loop; i2 holds the running total.
        int i = 0;
        int i2 = this.memoizedSize;
        if (i2 != -1) {
            return i2;
        }
        i2 = (this.bitField & 1) == 1 ? 0 + CodedOutputStream.computeInt64Size(1, this.timestamp) : 0;
        if ((this.bitField & 2) == 2) {
            i2 += CodedOutputStream.computeInt32Size(2, this.type);
        }
        if ((this.bitField & 4) == 4) {
            i2 += CodedOutputStream.computeInt64Size(3, this.seqId);
        }
        if ((this.bitField & 8) == 8) {
            i2 += CodedOutputStream.computeInt64Size(4, this.msgId);
        }
        int i3 = 0;
        // Sums the varint length of each id without its tag; the one-byte field-5 tag is added
        // once per element below.
        while (i < this.ids.size()) {
            int i4 = i + 1;
            i3 += CodedOutputStream.computeInt64SizeNoTag(((Long) this.ids.get(i)).longValue());
            i = i4;
        }
        // Example: ids [1, 300] give varint bytes 1 + 2, plus 2 tag bytes, 5 in all.
        i2 += i3 + (this.ids.size() * 1);
        if ((this.bitField & 16) == 16) {
            i2 += CodedOutputStream.computeBytesSize(6, this.payload);
        }
        if ((this.bitField & 32) == 32) {
            i2 += CodedOutputStream.computeUInt32Size(7, this.count);
        }
        if ((this.bitField & 64) == 64) {
            i2 += CodedOutputStream.computeInt32Size(8, this.state);
        }
        if ((this.bitField & 128) == 128) {
            i2 += CodedOutputStream.computeInt32Size(9, this.code);
        }
        this.memoizedSize = i2;
        return i2;
    }

    public static MessageSyncBuilder newBuilder() {
        return new MessageSyncBuilder();
    }

    public static MessageSyncBuilder newBuilderFrom(MessageSync by) {
        // Copies the present scalar fields and takes over or appends the ids of by.
        return new MessageSyncBuilder().mergeFrom(by);
    }
}
