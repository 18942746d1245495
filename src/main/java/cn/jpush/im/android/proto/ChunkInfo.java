/*
 * Holds a message with an optional int32 at field 1 and an optional byte string at field 2. Bits 1
 * and 2 of bitField record which of the two is present. ChunkInfoBuilder fills the package-private
 * fields through the char constructor, c() computes and caches the encoded size, and a(...) writes
 * only the present fields. Builders compare against the shared DEFAULT_INSTANCE to skip merging.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedOutputStream;
import a.a.b.a.f;

import com.google.protobuf.ByteString;

import java.io.IOException;

public final class ChunkInfo extends f {
    private static final ChunkInfo DEFAULT_INSTANCE = new ChunkInfo((byte) 0);
    /**
     * Bit 1 marks int1 present and bit 2 marks bytesValue present; a field whose bit is clear is
     * neither written nor counted in the size.
     */
    int bitField;
    int int1;
    ByteString bytesValue;
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; after c() stores a value it is returned unchanged, so the fields
     * must not change after the first size computation.
     */
    private int memoizedSize = -1;

    private ChunkInfo() {
        super((byte) 0);
    }

    public static ChunkInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasInt1() {
        return (this.bitField & 1) == 1;
    }

    public final int getInt1() {
        return this.int1;
    }

    public final boolean hasBytesValue() {
        return (this.bitField & 2) == 2;
    }

    public final ByteString getBytesValue() {
        return this.bytesValue;
    }

    @Override
    public final void a(CodedOutputStream codedOutput) throws IOException {
        c();
        if ((this.bitField & 1) == 1) {
            codedOutput.writeInt32(1, this.int1);
        }
        if ((this.bitField & 2) == 2) {
            codedOutput.writeBytes(2, this.bytesValue);
        }
    }

    /**
     * Example: int1 = 5 with a 3-byte bytesValue gives 1 tag + 1 varint + 1 tag + 1 length + 3
     * data = 7.
     */
    @Override
    public final int c() {
        int i = 0;
        int i2 = this.memoizedSize;
        if (i2 != -1) {
            return i2;
        }
        if ((this.bitField & 1) == 1) {
            i = 0 + CodedOutputStream.computeInt32Size(1, this.int1);
        }
        if ((this.bitField & 2) == 2) {
            i += CodedOutputStream.computeBytesSize(2, this.bytesValue);
        }
        this.memoizedSize = i;
        return i;
    }

    public static ChunkInfoBuilder newBuilder() {
        return new ChunkInfoBuilder();
    }

    public static ChunkInfoBuilder newBuilderFrom(ChunkInfo chunkInfo) {
        return new ChunkInfoBuilder().mergeFrom(chunkInfo);
    }

    ChunkInfo(char ignored) {
        this();
    }

    private ChunkInfo(byte ignored) {
    }

    static {
        // Defaults are 0 and ByteString.EMPTY, so a default ChunkInfo never returns null.
        DEFAULT_INSTANCE.int1 = 0;
        DEFAULT_INSTANCE.bytesValue = ByteString.EMPTY;
    }

}
