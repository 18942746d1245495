/*
 * Collects MessageReceipt fields and turns them into MessageReceipt instances. It has no setters,
 * so values arrive only through mergeFrom of another MessageReceipt or mergeFrom of a
 * CodedInputStream that reads tags 8, 16, 24, 32 and 42. buildPartial copies every value and the
 * set bits into a new MessageReceipt, and build returns that same result. clone goes through
 * buildPartial and mergeFrom, so only fields marked present survive the copy.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

import protobuf.lite.LiteBuilder;

public final class MessageReceiptBuilder extends LiteBuilder {
    /**
     * Same layout as MessageReceipt.bitField (1, 2, 4, 8, 16), so the bits pass across unchanged.
     */
    private int bitField;
    private long timestamp;
    private int type;
    private long seqId;
    private long msgId;
    private ByteString payload;

    MessageReceiptBuilder() {
        // payload starts as ByteString.EMPTY and is only ever replaced by readBytes or a
        // null-checked merge, so buildPartial never hands a null payload to the message.
        this.payload = ByteString.EMPTY;
    }

    @Override
    public final MessageReceiptBuilder mergeFrom(CodedInputStream codedInput,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        // The extension registry is ignored; no field here needs it.
        return mergeFrom(codedInput);
    }

    @Override
    public final MessageReceiptBuilder clone() {
        return copyBuilder();
    }

    private MessageReceiptBuilder copyBuilder() {
        return new MessageReceiptBuilder().mergeFrom(buildPartial());
    }

    /**
     * MessageReceipt has no required fields, so every partial build is complete.
     */
    public final MessageReceipt build() {
        return buildPartial();
    }

    public final MessageReceipt buildPartial() {
        // Example: builder bits 0b10110 (type, seqId, payload) give message bits 2 | 4 | 16 = 22;
        // i starts at 1 only to keep bit 1 when timestamp is set.
        int i = 1;
        MessageReceipt messageReceipt = new MessageReceipt('\0');
        int i2 = this.bitField;
        if ((i2 & 1) != 1) {
            i = 0;
        }
        messageReceipt.timestamp = this.timestamp;
        if ((i2 & 2) == 2) {
            i |= 2;
        }
        messageReceipt.type = this.type;
        if ((i2 & 4) == 4) {
            i |= 4;
        }
        messageReceipt.seqId = this.seqId;
        if ((i2 & 8) == 8) {
            i |= 8;
        }
        messageReceipt.msgId = this.msgId;
        if ((i2 & 16) == 16) {
            i |= 16;
        }
        messageReceipt.payload = this.payload;
        messageReceipt.bitField = i;
        return messageReceipt;
    }

    public final MessageReceiptBuilder mergeFrom(MessageReceipt by) {
        // The default instance is skipped by reference; each present field overwrites this
        // builder's value.
        if (by != MessageReceipt.getDefaultInstance()) {
            if (by.hasTimestamp()) {
                long timestamp = by.getTimestamp();
                this.bitField |= 1;
                this.timestamp = timestamp;
            }
            if (by.hasType()) {
                int type = by.getType();
                this.bitField |= 2;
                this.type = type;
            }
            if (by.hasSeqId()) {
                long seqId = by.getSeqId();
                this.bitField |= 4;
                this.seqId = seqId;
            }
            if (by.hasMsgId()) {
                long msgId = by.getMsgId();
                this.bitField |= 8;
                this.msgId = msgId;
            }
            if (by.hasPayload()) {
                ByteString payload = by.getPayload();
                // The null check comes before bitField changes, so a failure leaves bit 16 and
                // payload as they were, though fields earlier in this call are already merged.
                if (payload == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 16;
                this.payload = payload;
            }
        }
        return this;
    }

    @Override
    public final MessageReceiptBuilder mergeFrom(CodedInputStream codedInput) throws IOException {
        while (true) {
            int readTag = codedInput.readTag();
            // The loop ends on 0, or when codedInput.skipField(readTag) returns false for any other
            // tag.
            switch (readTag) {
                case 0:
                    break;
                // Tag 8 is field 1 as varint (1 << 3 | 0); 42 is field 5 length-delimited (5 << 3
                // | 2).
                case 8:
                    this.bitField |= 1;
                    this.timestamp = codedInput.readInt64();
                    continue;
                case 16:
                    this.bitField |= 2;
                    this.type = codedInput.readInt32();
                    continue;
                case 24:
                    this.bitField |= 4;
                    this.seqId = codedInput.readInt64();
                    continue;
                case 32:
                    this.bitField |= 8;
                    // Read as int64 to match writeInt64 in MessageReceipt.a.
                    this.msgId = codedInput.readInt64();
                    continue;
                case 42:
                    this.bitField |= 16;
                    this.payload = codedInput.readBytes();
                    continue;
                default:
                    if (!codedInput.skipField(readTag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
