/*
 * Holds a timestamp, an Endpoint detail, a sequence id and a message id, each with a presence bit
 * in bitField, and writes them in protobuf wire format. ConversationSyncBuilder fills the
 * package-private fields and bitField through the char constructor, and newBuilder and
 * newBuilderFrom are the entry points to that path. Method c computes the encoded length once and
 * caches it. Method a calls c before writing only the fields whose bits are set, so the cached
 * length matches what a writes.
 */
package cn.jpush.im.android.proto;

import java.io.IOException;

import com.google.protobuf.CodedOutputStream;
import a.a.b.a.f;

public final class ConversationSync extends f {
    /**
     * Shared instance whose bitField stays 0, so every has-method on it returns false; each
     * builder's mergeFrom recognises it by reference and does nothing.
     */
    private static final ConversationSync DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 timestamp, 2 detail, 4 seqId, 8 msgId. Getters ignore these bits and return
     * whatever value is stored.
     */
    int bitField;
    long timestamp;
    Endpoint detail;
    long seqId;
    long msgId;
    /**
     * -1 means not yet computed; isInitialized stores 1 on its first call.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 means not yet computed. c stores the byte count here on its first call and never resets
     * it, so fields must not change after the first size or write call.
     */
    private int memoizedSize;

    static {
        DEFAULT_INSTANCE = new ConversationSync((byte) 0);
        DEFAULT_INSTANCE.timestamp = 0L;
        DEFAULT_INSTANCE.detail = Endpoint.getDefaultInstance();
        DEFAULT_INSTANCE.seqId = 0L;
        DEFAULT_INSTANCE.msgId = 0L;
    }

    // used by the builder
    ConversationSync(char marker) {
        this();
    }

    private ConversationSync() {
        super((byte) 0);
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
    }

    // used for the default instance
    private ConversationSync(byte marker) {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
    }

    public static ConversationSync getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasTimestamp() {
        return (this.bitField & 1) == 1;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final boolean hasDetail() {
        return (this.bitField & 2) == 2;
    }

    public final Endpoint getDetail() {
        return this.detail;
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
     * The first call stores 1, and no path stores 0, so this returns true on every call.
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
        // Fills memoizedSize before any bytes are written; the returned value is not used here.
        c();
        // Fields go out in field-number order 1 to 4, each only when its bit is set, so a non-zero
        // value whose bit is clear is never written.
        if ((this.bitField & 1) == 1) {
            codedOutput.writeInt64(1, this.timestamp);
        }
        if ((this.bitField & 2) == 2) {
            codedOutput.writeMessage(2, this.detail);
        }
        if ((this.bitField & 4) == 4) {
            codedOutput.writeInt64(3, this.seqId);
        }
        // Field 4 uses the a / d.c pair, not the b / d.d pair used for the other long fields, and
        // the builder reads it with codedInput.readUInt64(). A change to one of these three calls
        // must go to all three.
        if ((this.bitField & 8) == 8) {
            codedOutput.writeUInt64(4, this.msgId);
        }
    }

    @Override
    public final int c() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        // Example: with only timestamp set, to 5, the size is one tag byte plus one varint byte, 2
        // in all; unset fields add nothing.
        i = (this.bitField & 1) == 1 ? 0 + CodedOutputStream.computeInt64Size(1, this.timestamp) : 0;
        if ((this.bitField & 2) == 2) {
            i += CodedOutputStream.computeMessageSize(2, this.detail);
        }
        if ((this.bitField & 4) == 4) {
            i += CodedOutputStream.computeInt64Size(3, this.seqId);
        }
        if ((this.bitField & 8) == 8) {
            // Uses the unsigned size to match writeUInt64 in a, so the cached length agrees with
            // the bytes written.
            i += CodedOutputStream.computeUInt64Size(4, this.msgId);
        }
        this.memoizedSize = i;
        return i;
    }

    public static ConversationSyncBuilder newBuilder() {
        return new ConversationSyncBuilder();
    }

    public static ConversationSyncBuilder newBuilderFrom(ConversationSync by) {
        // Starts from an empty builder and copies only the fields whose bits are set in by.
        return new ConversationSyncBuilder().mergeFrom(by);
    }
}
