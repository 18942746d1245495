/*
 * Collects server ids for a ServerIdList using copy-on-write. Bit 1 of bits marks ids as an
 * ArrayList this builder owns, and ensureIdsIsMutable makes that copy before any add. buildPartial
 * seals the owned list as unmodifiable and clears the bit, so the message and the builder share
 * the list until the next add copies it. mergeFromStream reads field 1 in both packed and unpacked
 * form.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import protobuf.lite.LiteBuilder;

public final class ServerIdListBuilder extends LiteBuilder {
    private int bits;
    private List<Long> ids;

    @Override
    public final ServerIdListBuilder clone() {
        return copy();
    }

    @Override
    public final ServerIdListBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite registry) throws IOException {
        return mergeFromStream(input);
    }

    ServerIdListBuilder() {
        // The empty starting list is immutable and bit 1 is clear, so the first add makes a
        // private ArrayList.
        this.ids = Collections.emptyList();
    }

    private ServerIdListBuilder copy() {
        return new ServerIdListBuilder().mergeFrom(buildPartial());
    }

    public final ServerIdList build() {
        ServerIdList buildPartial = buildPartial();
        if (buildPartial.isLoaded()) {
            return buildPartial;
        }
        throw new UninitializedMessageException(buildPartial);
    }

    public final ServerIdList buildPartial() {
        ServerIdList serverIdList = new ServerIdList('\0');
        if ((this.bits & 1) == 1) {
            this.ids = Collections.unmodifiableList(this.ids);
            // Clearing bit 1 (-2 is ~1) forces a copy on the next add, which leaves the list
            // handed to the message unchanged.
            this.bits &= -2;
        }
        serverIdList.ids = this.ids;
        return serverIdList;
    }

    public final ServerIdListBuilder mergeFrom(ServerIdList serverIdList) {
        if (serverIdList != ServerIdList.getDefaultInstance() && !serverIdList.ids.isEmpty()) {
            // An empty builder takes the source list by reference without owning it. A non-empty
            // one copies on write and appends, so duplicates accumulate.
            if (this.ids.isEmpty()) {
                this.ids = serverIdList.ids;
                this.bits &= -2;
            } else {
                ensureIdsIsMutable();
                this.ids.addAll(serverIdList.ids);
            }
        }
        return this;
    }

    private ServerIdListBuilder mergeFromStream(CodedInputStream input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                // 8 = 1 << 3 | 0, one id per tag.
                case 8:
                    ensureIdsIsMutable();
                    this.ids.add(Long.valueOf(input.readInt64()));
                    continue;
                case 10:
                    // packed encoding: length-delimited run of values
                    int limit = input.pushLimit(input.readRawVarint32());
                    while (input.getBytesUntilLimit() > 0) {
                        long value = input.readInt64();
                        ensureIdsIsMutable();
                        this.ids.add(Long.valueOf(value));
                    }
                    input.popLimit(limit);
                    continue;
                default:
                    // For any other tag, reading goes on only while input.skipField(tag) returns
                    // true.
                    if (input.skipField(tag)) {
                        continue;
                    } else {
                        break;
                    }
            }
            return this;
        }
    }

    private void ensureIdsIsMutable() {
        if ((this.bits & 1) != 1) {
            this.ids = new ArrayList<>(this.ids);
            this.bits |= 1;
        }
    }

    public final ServerIdListBuilder addAllIds(Iterable<? extends Long> iterable) {
        ensureIdsIsMutable();
        // ids is owned here, so the inherited addAll gets a mutable list as its target.
        addAll(iterable, this.ids);
        return this;
    }
}
