/*
 * Accumulates the four ConversationSync fields with their own presence bits and turns them into
 * ConversationSync instances. Values arrive through setters, through mergeFrom of another
 * ConversationSync, or through mergeFrom of a CodedInputStream that decodes tags 8, 18, 24 and 32.
 * buildPartial then copies every field and the bits into a new message through its char
 * constructor. The Endpoint detail is parsed and merged with MessagePayloadBuilder, which
 * Endpoint.newBuilder returns, and buildPartial passes the detail reference on, so builder and
 * message hold the same object.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

import protobuf.lite.LiteBuilder;

public final class ConversationSyncBuilder extends LiteBuilder {
    /**
     * Same layout as ConversationSync.bitField (1, 2, 4, 8), so buildPartial carries the bits
     * across one to one.
     */
    private int bitField;
    private long timestamp;
    private Endpoint detail;
    private long seqId;
    private long msgId;

    ConversationSyncBuilder() {
        // detail starts as Endpoint's default instance, which mergeFrom treats as empty and
        // replaces outright.
        this.detail = Endpoint.getDefaultInstance();
    }

    @Override
    public final ConversationSyncBuilder clone() {
        return copyBuilder();
    }

    private ConversationSyncBuilder copyBuilder() {
        // Copies by building a partial message and merging it into a fresh builder, so only fields
        // with set bits carry over; an unset field takes the fresh builder's starting value.
        return new ConversationSyncBuilder().mergeFrom(buildPartial());
    }

    /**
     * ConversationSync.isInitialized only returns true, so this never throws
     * UninitializedMessageException.
     */
    public final ConversationSync build() {
        ConversationSync buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw new UninitializedMessageException(buildPartial);
    }

    public final ConversationSync buildPartial() {
        // i starts at 1 and drops to 0 when timestamp is unset, then later bits are ORed in; e.g.
        // builder bits 0b1010 give message bits 2 | 8 = 10. Values are copied even for unset
        // fields.
        int i = 1;
        ConversationSync conversationSync = new ConversationSync('\0');
        int i2 = this.bitField;
        if ((i2 & 1) != 1) {
            i = 0;
        }
        conversationSync.timestamp = this.timestamp;
        if ((i2 & 2) == 2) {
            i |= 2;
        }
        conversationSync.detail = this.detail;
        if ((i2 & 4) == 4) {
            i |= 4;
        }
        conversationSync.seqId = this.seqId;
        if ((i2 & 8) == 8) {
            i |= 8;
        }
        conversationSync.msgId = this.msgId;
        conversationSync.bitField = i;
        return conversationSync;
    }

    public final ConversationSyncBuilder mergeFrom(ConversationSync by) {
        // Merging the shared default instance does nothing; the check is by reference, not by
        // content.
        if (by != ConversationSync.getDefaultInstance()) {
            if (by.hasTimestamp()) {
                setTimestamp(by.getTimestamp());
            }
            if (by.hasDetail()) {
                Endpoint detail = by.getDetail();
                // A detail that is unset or still the default instance is replaced by the incoming
                // one; otherwise the two are merged through MessagePayloadBuilder, where fields
                // set in the incoming detail overwrite those already held.
                if ((this.bitField & 2) != 2 || this.detail == Endpoint.getDefaultInstance()) {
                    this.detail = detail;
                } else {
                    this.detail = Endpoint.newBuilderFrom(this.detail).mergeFrom(detail).buildPartial();
                }
                this.bitField |= 2;
            }
            if (by.hasSeqId()) {
                // seqId and msgId have no setters in this class, so this merge and stream parsing
                // are the only ways to set them.
                long seqId = by.getSeqId();
                this.bitField |= 4;
                this.seqId = seqId;
            }
            if (by.hasMsgId()) {
                long msgId = by.getMsgId();
                this.bitField |= 8;
                this.msgId = msgId;
            }
        }
        return this;
    }

    @Override
    public final ConversationSyncBuilder mergeFrom(CodedInputStream codedInput,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        while (true) {
            // A tag is field number shifted left three bits plus wire type: 8 is field 1 varint,
            // 18 field 2 length-delimited, 24 field 3 varint, 32 field 4 varint. Tag 0 means end
            // of input and returns this builder.
            int readTag = codedInput.readTag();
            Object obj;
            switch (readTag) {
                case 0:
                    break;
                case 8:
                    this.bitField |= 1;
                    this.timestamp = codedInput.readInt64();
                    continue;
                case 18:
                    MessagePayloadBuilder newBuilder = Endpoint.newBuilder();
                    // When a detail is already set, the incoming bytes merge on top of it instead
                    // of replacing it, so a field 2 that appears twice combines both occurrences.
                    if ((this.bitField & 2) == 2) {
                        obj = 1;
                    } else {
                        obj = null;
                    }
                    if (obj != null) {
                        newBuilder.mergeFrom(this.detail);
                    }
                    codedInput.readMessage(newBuilder, extensionRegistry);
                    setDetail(newBuilder.buildPartial());
                    continue;
                case 24:
                    this.bitField |= 4;
                    this.seqId = codedInput.readInt64();
                    continue;
                case 32:
                    this.bitField |= 8;
                    // Read as unsigned to pair with writeUInt64 in ConversationSync.a.
                    this.msgId = codedInput.readUInt64();
                    continue;
                default:
                    // Unknown tags are skipped; a false return ends parsing the same way tag 0
                    // does.
                    if (!codedInput.skipField(readTag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public final ConversationSyncBuilder setTimestamp(long j) {
        this.bitField |= 1;
        this.timestamp = j;
        return this;
    }

    public final ConversationSyncBuilder setDetail(Endpoint value) {
        // Null is refused before any state changes, so bitField and detail keep their old values.
        if (value == null) {
            throw new NullPointerException();
        }
        this.detail = value;
        this.bitField |= 2;
        return this;
    }
}
