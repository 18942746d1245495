/*
 * Holds the Record list that EntryListBuilder produces and writes it in protobuf wire form. Each
 * element is written as its own occurrence of field 1. c computes the encoded size once and caches
 * it, and a calls c before writing. The shared default instance has an empty list, and
 * EntryListBuilder.mergeFrom returns without change when given it.
 */
package cn.jpush.im.android.proto;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import com.google.protobuf.CodedOutputStream;
import a.a.b.a.f;

public final class EntryListMessage extends f {
    /**
     * The byte constructor sets no fields, so the static block below gives this instance its empty
     * list.
     */
    private static final EntryListMessage defaultInstance = new EntryListMessage((byte) 0);
    List<Record> entries;
    /**
     * -1 means not yet checked, 1 means initialized; any other cached value makes isInitialized
     * return false.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    static {
        defaultInstance.entries = Collections.emptyList();
    }

    // Used by the builder.
    EntryListMessage(char marker) {
        this();
    }

    private EntryListMessage() {
        super((byte) 0);
    }

    // Used only for the shared default instance.
    private EntryListMessage(byte marker) {
    }

    public static EntryListMessage getDefaultInstance() {
        return defaultInstance;
    }

    public List<Record> getEntriesList() {
        return this.entries;
    }

    public boolean isInitialized() {
        // The first call stores 1 and returns true without looking at entries. Later calls return
        // true only while the cached byte is still 1.
        boolean z = true;
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != (byte) -1) {
            if (isInitialized != (byte) 1) {
                z = false;
            }
            return z;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    // Writes the fields to the output stream.
    @Override
    public void a(CodedOutputStream output) throws IOException {
        // Fills the size cache before any entry is written.
        c();
        // Entries are written in list order, each as a separate field 1. An empty list writes
        // nothing.
        for (int i = 0; i < this.entries.size(); i++) {
            output.writeMessage(1, this.entries.get(i));
        }
    }

    // Computes the serialized size once and caches it.
    @Override
    public int c() {
        int dataSize = this.memoizedSerializedSize;
        if (dataSize != -1) {
            return dataSize;
        }
        dataSize = 0;
        for (int i = 0; i < this.entries.size(); i++) {
            // computeMessageSize counts the tag, the length varint and the entry body. Example: an
            // entry whose body is 5 bytes adds 1 + 1 + 5 = 7.
            dataSize += CodedOutputStream.computeMessageSize(1, this.entries.get(i));
        }
        // Later calls return this value without walking entries again.
        this.memoizedSerializedSize = dataSize;
        return dataSize;
    }

    public static EntryListBuilder newBuilder() {
        return EntryListBuilder.access$1600();
    }

    public static EntryListBuilder newBuilderFrom(EntryListMessage prototype) {
        return EntryListBuilder.access$1600().mergeFrom(prototype);
    }
}
