/*
 * Collects int32 values for an IntList, either from another IntList or from wire bytes in unpacked
 * or packed form. Bit 1 of bitField means values is a private ArrayList this builder may change.
 * When the bit is clear the list may be shared or unmodifiable, so ensureMutable copies it before
 * any add. build() hands the list to the message and clears the bit, so later additions go to a
 * fresh copy.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import protobuf.lite.LiteBuilder;

public final class IntListBuilder extends LiteBuilder {
    private int bitField;
    private List<Integer> values = Collections.emptyList();

    IntListBuilder() {
    }

    private IntListBuilder copyBuilder() {
        return new IntListBuilder().mergeFrom(build());
    }

    public final IntList build() {
        IntList intList = new IntList('\0');
        if ((this.bitField & 1) == 1) {
            // Wrapping the list and clearing bit 1 means the built IntList and any later builder
            // changes never share a mutable list.
            this.values = Collections.unmodifiableList(this.values);
            this.bitField &= -2;
        }
        intList.values = this.values;
        return intList;
    }

    @Override
    public final IntListBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFromStream(input);
    }

    @Override
    public final IntListBuilder clone() {
        return copyBuilder();
    }

    public final IntListBuilder mergeFrom(IntList intList) {
        // When the builder has no values yet, it adopts the other list by reference with bit 1
        // cleared, so a later add copies the list first instead of changing the other message's
        // list.
        if (intList != IntList.getDefaultInstance() && !intList.values.isEmpty()) {
            if (this.values.isEmpty()) {
                this.values = intList.values;
                this.bitField &= -2;
            } else {
                ensureMutable();
                this.values.addAll(intList.values);
            }
        }
        return this;
    }

    private IntListBuilder mergeFromStream(CodedInputStream codedInputStream) throws IOException {
        while (true) {
            int tag = codedInputStream.readTag();
            int value;
            switch (tag) {
                case 0:
                    break;
                // Tag 8 carries one unpacked value; tag 10 is the same field with wire type 2, a
                // byte length followed by packed varints read until that limit.
                case 8:
                    ensureMutable();
                    this.values.add(Integer.valueOf(codedInputStream.readInt32()));
                    continue;
                case 10:
                    // packed encoding of the repeated field
                    int limit = codedInputStream.pushLimit(codedInputStream.readRawVarint32());
                    while (codedInputStream.getBytesUntilLimit() > 0) {
                        value = codedInputStream.readInt32();
                        ensureMutable();
                        this.values.add(Integer.valueOf(value));
                    }
                    codedInputStream.popLimit(limit);
                    continue;
                default:
                    // Unknown tags go to skipField; a false result stops parsing with what was read
                    // so far.
                    if (codedInputStream.skipField(tag)) {
                        continue;
                    }
                    break;
            }
            return this;
        }
    }

    private void ensureMutable() {
        if ((this.bitField & 1) != 1) {
            this.values = new ArrayList<>(this.values);
            this.bitField |= 1;
        }
    }
}
