/*
 * Accumulates the two ChunkInfo fields and their presence bits, taken either from an existing
 * ChunkInfo or from wire bytes read tag by tag, then copies them into a new ChunkInfo in build().
 * Starting bytesValue at ByteString.EMPTY means build() never hands out a null byte string.
 * clone() copies by building and merging into a fresh builder.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

import protobuf.lite.LiteBuilder;

public final class ChunkInfoBuilder extends LiteBuilder {
    private int bitField;
    private int int1;
    private ByteString bytesValue = ByteString.EMPTY;

    ChunkInfoBuilder() {
    }

    private ChunkInfoBuilder copyBuilder() {
        return new ChunkInfoBuilder().mergeFrom(build());
    }

    /**
     * Both values are copied even when their bit is clear; only the copied bits decide what the
     * message reports and writes. For example, bitField 2 gives a message where hasInt1 is false
     * and hasBytesValue is true.
     */
    public final ChunkInfo build() {
        int i = 1;
        ChunkInfo chunkInfo = new ChunkInfo('\0');
        int i2 = this.bitField;
        if ((i2 & 1) != 1) {
            i = 0;
        }
        chunkInfo.int1 = this.int1;
        if ((i2 & 2) == 2) {
            i |= 2;
        }
        chunkInfo.bytesValue = this.bytesValue;
        chunkInfo.bitField = i;
        return chunkInfo;
    }

    @Override
    public final ChunkInfoBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFromStream(input);
    }

    @Override
    public final ChunkInfoBuilder clone() {
        return copyBuilder();
    }

    public final ChunkInfoBuilder mergeFrom(ChunkInfo chunkInfo) {
        // The default instance has no bits set, so skipping it changes nothing; each field present
        // in the argument overwrites the builder's value.
        if (chunkInfo != ChunkInfo.getDefaultInstance()) {
            if (chunkInfo.hasInt1()) {
                int int1 = chunkInfo.getInt1();
                this.bitField |= 1;
                this.int1 = int1;
            }
            if (chunkInfo.hasBytesValue()) {
                ByteString bytesValue = chunkInfo.getBytesValue();
                if (bytesValue == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 2;
                this.bytesValue = bytesValue;
            }
        }
        return this;
    }

    private ChunkInfoBuilder mergeFromStream(CodedInputStream codedInputStream) throws IOException {
        while (true) {
            int tag = codedInputStream.readTag();
            switch (tag) {
                case 0:
                    break;
                // Tag 8 is field 1 with wire type 0 (varint) and tag 18 is field 2 with wire type
                // 2 (length-delimited); a later occurrence of either replaces the earlier value.
                case 8:
                    this.bitField |= 1;
                    this.int1 = codedInputStream.readInt32();
                    continue;
                case 18:
                    this.bitField |= 2;
                    this.bytesValue = codedInputStream.readBytes();
                    continue;
                default:
                    // Unknown tags go to skipField; a false result ends parsing with what was read
                    // so far.
                    if (codedInputStream.skipField(tag)) {
                        continue;
                    }
                    break;
            }
            return this;
        }
    }

}
