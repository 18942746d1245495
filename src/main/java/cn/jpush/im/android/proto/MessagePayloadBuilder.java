/*
 * Builds Endpoint messages from three byte-string fields, set through setters, through mergeFrom
 * of another Endpoint, or by decoding tags 10, 18 and 26 from a CodedInputStream. The builder's
 * field names differ from Endpoint's: key goes to Endpoint.value, value to Endpoint.label and
 * extra to Endpoint.detail, with bits 1, 2 and 4 in that order. buildPartial copies the byte
 * strings by reference into a new Endpoint through its char constructor, and clone round-trips
 * through buildPartial and mergeFrom. ConversationSyncBuilder uses this builder to parse and merge
 * ConversationSync's field 2.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

import protobuf.lite.LiteBuilder;

public final class MessagePayloadBuilder extends LiteBuilder {
    /**
     * Bit 1 key, 2 value, 4 extra; buildPartial copies these bits unchanged into Endpoint.bits.
     */
    private int bitField;
    private ByteString key;
    private ByteString value;
    private ByteString extra;

    /**
     * All three start as ByteString.EMPTY, so unset fields are never null in a built Endpoint.
     */
    MessagePayloadBuilder() {
        this.key = ByteString.EMPTY;
        this.value = ByteString.EMPTY;
        this.extra = ByteString.EMPTY;
    }

    @Override
    public final MessagePayloadBuilder mergeFrom(CodedInputStream codedInput,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        // The extension registry is ignored because all three fields are plain byte strings.
        return mergeFrom(codedInput);
    }

    @Override
    public final MessagePayloadBuilder clone() {
        return copyBuilder();
    }

    private MessagePayloadBuilder copyBuilder() {
        return new MessagePayloadBuilder().mergeFrom(buildPartial());
    }

    /**
     * Throws UninitializedMessageException when the built Endpoint reports it is not initialized.
     */
    public final Endpoint build() {
        Endpoint buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw new UninitializedMessageException(buildPartial);
    }

    public final Endpoint buildPartial() {
        // Example: bitField 0b101 (key and extra set) gives Endpoint bits 1 | 4 = 5, while all
        // three byte strings are copied regardless of their bits.
        int i = 1;
        Endpoint endpoint = new Endpoint('\0');
        int i2 = this.bitField;
        if ((i2 & 1) != 1) {
            i = 0;
        }
        endpoint.value = this.key;
        if ((i2 & 2) == 2) {
            i |= 2;
        }
        endpoint.label = this.value;
        if ((i2 & 4) == 4) {
            i |= 4;
        }
        endpoint.detail = this.extra;
        endpoint.bits = i;
        return endpoint;
    }

    public final MessagePayloadBuilder mergeFrom(Endpoint by) {
        // The default instance is skipped by reference. Each present field overwrites this
        // builder's copy; byte strings are replaced, not joined.
        if (by != Endpoint.getDefaultInstance()) {
            if (by.hasValue()) {
                setKey(by.getValue());
            }
            if (by.hasLabel()) {
                ByteString label = by.getLabel();
                // A null here throws after setKey may already have changed key, so the builder
                // keeps whatever was merged before the failure.
                if (label == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 2;
                this.value = label;
            }
            if (by.hasDetail()) {
                ByteString detail = by.getDetail();
                if (detail == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 4;
                this.extra = detail;
            }
        }
        return this;
    }

    @Override
    public final MessagePayloadBuilder mergeFrom(CodedInputStream codedInput) throws IOException {
        while (true) {
            // Tags 10, 18 and 26 are fields 1, 2 and 3, all length-delimited; a later occurrence
            // of the same tag replaces the earlier bytes. Tag 0 means end of input.
            int readTag = codedInput.readTag();
            switch (readTag) {
                case 0:
                    break;
                case 10:
                    this.bitField |= 1;
                    this.key = codedInput.readBytes();
                    continue;
                case 18:
                    this.bitField |= 2;
                    this.value = codedInput.readBytes();
                    continue;
                case 26:
                    this.bitField |= 4;
                    this.extra = codedInput.readBytes();
                    continue;
                default:
                    // Any other tag goes to codedInput.skipField, and a false result ends the loop
                    // like tag 0.
                    if (!codedInput.skipField(readTag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    /**
     * Null throws before any change, so bitField and key stay as they were.
     */
    public final MessagePayloadBuilder setKey(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 1;
        this.key = value;
        return this;
    }

    /**
     * Sets the label: this builder's value field, which buildPartial copies into Endpoint.label.
     */
    public final MessagePayloadBuilder setLabel(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 2;
        this.value = value;
        return this;
    }
}
