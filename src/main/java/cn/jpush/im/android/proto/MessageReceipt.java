/*
 * Holds a receipt of a timestamp, an int type, a sequence id, a message id and a byte payload,
 * each guarded by a presence bit, and writes it in protobuf wire format. MessageReceiptBuilder
 * sets the package-private fields and bitField through the char constructor. Method c computes the
 * encoded length once and caches it. Method a calls c, then writes only the fields whose bits are
 * set, in field-number order 1 to 5.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.ByteString;

import java.io.IOException;

import com.google.protobuf.CodedOutputStream;
import a.a.b.a.f;

public final class MessageReceipt extends f {
    private static final MessageReceipt DEFAULT_INSTANCE;
    /**
     * Bits: 1 timestamp, 2 type, 4 seqId, 8 msgId, 16 payload. Getters ignore the bits and return
     * whatever is stored.
     */
    int bitField;
    long timestamp;
    int type;
    long seqId;
    long msgId;
    ByteString payload;
    /**
     * -1 means not yet computed; nothing in this class sets it to another value.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 until c first runs, and never reset afterwards, so fields must not change after the first
     * size or write call.
     */
    private int memoizedSize;

    static {
        // bitField stays 0 on the default instance, so every has-method returns false. payload
        // starts as ByteString.EMPTY rather than null.
        DEFAULT_INSTANCE = new MessageReceipt((byte) 0);
        DEFAULT_INSTANCE.timestamp = 0L;
        DEFAULT_INSTANCE.type = 0;
        DEFAULT_INSTANCE.seqId = 0L;
        DEFAULT_INSTANCE.msgId = 0L;
        DEFAULT_INSTANCE.payload = ByteString.EMPTY;
    }

    // used by the builder
    MessageReceipt(char marker) {
        this();
    }

    private MessageReceipt() {
        super((byte) 0);
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
    }

    // used for the default instance
    private MessageReceipt(byte marker) {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
    }

    public static MessageReceipt getDefaultInstance() {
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

    public final boolean hasPayload() {
        return (this.bitField & 16) == 16;
    }

    public final ByteString getPayload() {
        return this.payload;
    }

    @Override
    public final void a(CodedOutputStream codedOutput) throws IOException {
        // Fills memoizedSize first; the returned value is discarded here.
        c();
        if ((this.bitField & 1) == 1) {
            codedOutput.writeInt64(1, this.timestamp);
        }
        if ((this.bitField & 2) == 2) {
            // type goes out as int32, matching readInt32 in MessageReceiptBuilder; a negative type
            // takes ten bytes on the wire.
            codedOutput.writeInt32(2, this.type);
        }
        if ((this.bitField & 4) == 4) {
            codedOutput.writeInt64(3, this.seqId);
        }
        if ((this.bitField & 8) == 8) {
            codedOutput.writeInt64(4, this.msgId);
        }
        if ((this.bitField & 16) == 16) {
            codedOutput.writeBytes(5, this.payload);
        }
    }

    @Override
    public final int c() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        // Each set field adds its tag plus encoded value; unset fields add nothing, so a message
        // with bitField 0 has size 0.
        i = (this.bitField & 1) == 1 ? 0 + CodedOutputStream.computeInt64Size(1, this.timestamp) : 0;
        if ((this.bitField & 2) == 2) {
            i += CodedOutputStream.computeInt32Size(2, this.type);
        }
        if ((this.bitField & 4) == 4) {
            i += CodedOutputStream.computeInt64Size(3, this.seqId);
        }
        if ((this.bitField & 8) == 8) {
            i += CodedOutputStream.computeInt64Size(4, this.msgId);
        }
        if ((this.bitField & 16) == 16) {
            // Example: a 3-byte payload adds one tag byte, one length byte and the 3 bytes, 5 in
            // all.
            i += CodedOutputStream.computeBytesSize(5, this.payload);
        }
        this.memoizedSize = i;
        return i;
    }

    public static MessageReceiptBuilder newBuilder() {
        return new MessageReceiptBuilder();
    }

    public static MessageReceiptBuilder newBuilderFrom(MessageReceipt by) {
        // Copies only the fields whose bits are set in by.
        return new MessageReceiptBuilder().mergeFrom(by);
    }
}
