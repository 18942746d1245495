/*
 * Gathers Record values into a list and turns them into an EntryListMessage. Records come either
 * from another message through mergeFrom or from protobuf wire bytes through the stream mergeFrom.
 * Bit 0 of bits tells whether entries is an ArrayList this builder owns and may change. build and
 * the message-based mergeFrom clear that bit when the list becomes shared. ensureEntriesIsMutable
 * copies the list and sets the bit again before any add, so a list handed to a message is not
 * changed by later adds.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import protobuf.lite.LiteBuilder;

public final class EntryListBuilder extends LiteBuilder {
    /**
     * Only bit 0 is used: set means entries is a private ArrayList that addEntries can append to
     * in place.
     */
    private int bits;
    /**
     * Starts as the shared immutable empty list, so the first addEntries always copies it into a
     * new ArrayList.
     */
    private List<Record> entries = Collections.emptyList();

    static EntryListBuilder access$1600() {
        return new EntryListBuilder();
    }

    EntryListBuilder() {
    }

    private EntryListBuilder copyBuilder() {
        // build wraps this builder's list and clears its ownership bit, and the new builder then
        // shares that same list, so both copy before their next add.
        return new EntryListBuilder().mergeFrom(build());
    }

    public EntryListMessage build() {
        EntryListMessage entryListMessage = new EntryListMessage((char) 0);
        if ((this.bits & 1) == 1) {
            // -2 has every bit set except bit 0, so bits 1 becomes 0. A later addEntries must then
            // copy instead of changing the list now held by the message.
            this.bits &= -2;
            this.entries = Collections.unmodifiableList(this.entries);
        }
        entryListMessage.entries = this.entries;
        return entryListMessage;
    }

    public EntryListBuilder mergeFrom(EntryListMessage other) {
        if (other == EntryListMessage.getDefaultInstance()) {
            return this;
        }
        if (!other.entries.isEmpty()) {
            // An empty builder takes the other list by reference and clears bit 0 so the next add
            // copies it. Example: merging 2 entries into an empty builder shares that list;
            // merging 3 more then copies and appends, giving 5.
            if (this.entries.isEmpty()) {
                this.entries = other.entries;
                this.bits &= -2;
            } else {
                ensureEntriesIsMutable();
                this.entries.addAll(other.entries);
            }
        }
        return this;
    }

    // Reads fields until the end of input or a tag that cannot be skipped.
    private EntryListBuilder parsePartialFrom(CodedInputStream inputFrame,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        while (true) {
            int tag = inputFrame.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2. readMessage
                // reads the length prefix and parses that many bytes into subBuilder.
                case 10:
                    RecordBuilder subBuilder = Record.newBuilder();
                    inputFrame.readMessage(subBuilder, extensionRegistry);
                    addEntries(subBuilder.build());
                    break;
                default:
                    // Tag 0 ends the input. A false result from inputFrame.skipField stops parsing
                    // and keeps what was already read.
                    if (!inputFrame.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    private void ensureEntriesIsMutable() {
        if ((this.bits & 1) != 1) {
            // Copying keeps any list shared with a message or another builder unchanged.
            this.entries = new ArrayList<>(this.entries);
            this.bits |= 1;
        }
    }

    public EntryListBuilder addEntries(Record value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureEntriesIsMutable();
        this.entries.add(value);
        return this;
    }

    @Override
    public EntryListBuilder mergeFrom(CodedInputStream inputFrame,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parsePartialFrom(inputFrame, extensionRegistry);
    }

    @Override
    public EntryListBuilder clone() {
        return copyBuilder();
    }
}
