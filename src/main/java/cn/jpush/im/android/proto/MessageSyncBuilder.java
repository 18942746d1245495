/*
 * Collects MessageSync fields through setters for the first four, through mergeFrom of another
 * MessageSync, and through mergeFrom of a CodedInputStream, then builds a MessageSync in
 * buildPartial. Its bitField differs from the message's: bit 16 here marks ids as a private
 * mutable ArrayList, and the payload, count, state and code bits sit one place higher (32 to 256),
 * which buildPartial shifts down to 16 to 128. The ids list is shared by reference with built
 * messages and merged sources, so ensureIdsIsMutable must run before every add. Ids are accepted
 * both one per tag 40 and packed under tag 42.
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

public final class MessageSyncBuilder extends LiteBuilder {
    /**
     * Bits: 1 timestamp, 2 type, 4 seqId, 8 msgId, 16 ids owned and mutable, 32 payload, 64 count,
     * 128 state, 256 code.
     */
    private int bitField;
    private long timestamp;
    private int type;
    private long seqId;
    private long msgId;
    /**
     * Starts as Collections.emptyList, which rejects adds, so every add has to go through
     * ensureIdsIsMutable first.
     */
    private List<Long> ids;
    private ByteString payload;
    private int count;
    private int state;
    private int code;

    MessageSyncBuilder() {
        // Bit 16 is clear at this point, marking ids as not yet owned by this builder.
        this.ids = Collections.emptyList();
        this.payload = ByteString.EMPTY;
    }

    @Override
    public final MessageSyncBuilder mergeFrom(CodedInputStream codedInput,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFrom(codedInput);
    }

    @Override
    public final MessageSyncBuilder clone() {
        return copyBuilder();
    }

    private MessageSyncBuilder copyBuilder() {
        // buildPartial freezes this builder's ids, and mergeFrom then takes that list by reference
        // into the empty clone, so both share it until either one adds.
        return new MessageSyncBuilder().mergeFrom(buildPartial());
    }

    /**
     * MessageSync has no required fields, so every partial build is complete.
     */
    public final MessageSync build() {
        return buildPartial();
    }

    public final MessageSync buildPartial() {
        // i collects the message bits; i2 keeps the builder bits as they were before bit 16 is
        // cleared below.
        int i = 1;
        MessageSync messageSync = new MessageSync('\0');
        int i2 = this.bitField;
        if ((i2 & 1) != 1) {
            i = 0;
        }
        messageSync.timestamp = this.timestamp;
        if ((i2 & 2) == 2) {
            i |= 2;
        }
        messageSync.type = this.type;
        if ((i2 & 4) == 4) {
            i |= 4;
        }
        messageSync.seqId = this.seqId;
        if ((i2 & 8) == 8) {
            i |= 8;
        }
        messageSync.msgId = this.msgId;
        if ((this.bitField & 16) == 16) {
            // Freezes the list and clears the ownership bit, so the message gets an unmodifiable
            // view and this builder's next add copies into a new ArrayList instead of changing the
            // built message's ids.
            this.ids = Collections.unmodifiableList(this.ids);
            this.bitField &= -17;
        }
        messageSync.ids = this.ids;
        // Builder bit 32 becomes message bit 16, and so on down; e.g. builder bits 289 (timestamp
        // 1, payload 32, code 256) give message bits 1 | 16 | 128 = 145.
        if ((i2 & 32) == 32) {
            i |= 16;
        }
        messageSync.payload = this.payload;
        if ((i2 & 64) == 64) {
            i |= 32;
        }
        messageSync.count = this.count;
        if ((i2 & 128) == 128) {
            i |= 64;
        }
        messageSync.state = this.state;
        if ((i2 & 256) == 256) {
            i |= 128;
        }
        messageSync.code = this.code;
        messageSync.bitField = i;
        return messageSync;
    }

    public final MessageSyncBuilder mergeFrom(MessageSync by) {
        if (by != MessageSync.getDefaultInstance()) {
            if (by.hasTimestamp()) {
                setTimestamp(by.getTimestamp());
            }
            if (by.hasType()) {
                setType(by.getType());
            }
            if (by.hasSeqId()) {
                setSeqId(by.getSeqId());
            }
            if (by.hasMsgId()) {
                setMsgId(by.getMsgId());
            }
            // An empty source list is skipped. When this list is empty too, the source list is
            // taken by reference and ownership is cleared; otherwise this list is made mutable and
            // the source ids are appended, e.g. [1, 2] merged with [3] gives [1, 2, 3].
            if (!by.ids.isEmpty()) {
                if (this.ids.isEmpty()) {
                    this.ids = by.ids;
                    this.bitField &= -17;
                } else {
                    ensureIdsIsMutable();
                    this.ids.addAll(by.ids);
                }
            }
            if (by.hasPayload()) {
                ByteString payload = by.getPayload();
                if (payload == null) {
                    throw new NullPointerException();
                }
                // payload uses builder bit 32, not 16, because bit 16 tracks ids ownership.
                this.bitField |= 32;
                this.payload = payload;
            }
            if (by.hasCount()) {
                int count = by.getCount();
                this.bitField |= 64;
                this.count = count;
            }
            if (by.hasState()) {
                int state = by.getState();
                this.bitField |= 128;
                this.state = state;
            }
            if (by.hasCode()) {
                int code = by.getCode();
                this.bitField |= 256;
                this.code = code;
            }
        }
        return this;
    }

    @Override
    public final MessageSyncBuilder mergeFrom(CodedInputStream codedInput) throws IOException {
        while (true) {
            int readTag = codedInput.readTag();
            // The loop ends on 0, or when codedInput.skipField(readTag) returns false for any other
            // tag.
            switch (readTag) {
                case 0:
                    break;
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
                    this.msgId = codedInput.readInt64();
                    continue;
                case 40:
                    // Each tag-40 id is appended in wire order after any ids already held.
                    ensureIdsIsMutable();
                    this.ids.add(Long.valueOf(codedInput.readInt64()));
                    continue;
                case 42:
                    // packed list of ids
                    int pushLimit = codedInput.pushLimit(codedInput.readRawVarint32());
                    while (codedInput.getBytesUntilLimit() > 0) {
                        long readInt64 = codedInput.readInt64();
                        ensureIdsIsMutable();
                        this.ids.add(Long.valueOf(readInt64));
                    }
                    // The value saved from codedInput.pushLimit(...) before the loop goes back to
                    // codedInput.popLimit(...) after it. Keep the two calls paired.
                    codedInput.popLimit(pushLimit);
                    continue;
                case 50:
                    this.bitField |= 32;
                    this.payload = codedInput.readBytes();
                    continue;
                case 56:
                    this.bitField |= 64;
                    // Read as unsigned to match writeUInt32 in MessageSync.a.
                    this.count = codedInput.readUInt32();
                    continue;
                case 64:
                    this.bitField |= 128;
                    this.state = codedInput.readInt32();
                    continue;
                case 72:
                    this.bitField |= 256;
                    this.code = codedInput.readInt32();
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

    /**
     * No setters exist for ids, payload, count, state or code; those come only from the two
     * mergeFrom methods.
     */
    public final MessageSyncBuilder setTimestamp(long j) {
        this.bitField |= 1;
        this.timestamp = j;
        return this;
    }

    public final MessageSyncBuilder setType(int i) {
        this.bitField |= 2;
        this.type = i;
        return this;
    }

    public final MessageSyncBuilder setSeqId(long j) {
        this.bitField |= 4;
        this.seqId = j;
        return this;
    }

    public final MessageSyncBuilder setMsgId(long j) {
        this.bitField |= 8;
        this.msgId = j;
        return this;
    }

    /**
     * Copies into a new ArrayList only when bit 16 is clear, because the list may then be shared
     * or immutable; once copied, bit 16 marks it as owned, so later adds skip the copy.
     */
    private void ensureIdsIsMutable() {
        if ((this.bitField & 16) != 16) {
            this.ids = new ArrayList(this.ids);
            this.bitField |= 16;
        }
    }
}
