/*
 * Holds a list of int32 values for field 1 and serializes them unpacked, one tag per element,
 * caching the computed size on first use. IntListBuilder supplies the list through the char
 * constructor, and the default instance holds an empty list.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedOutputStream;
import a.a.b.a.f;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class IntList extends f {
    private static final IntList DEFAULT_INSTANCE = new IntList((byte) 0);
    List<Integer> values;
    private byte memoizedIsInitialized = -1;
    private int memoizedSize = -1;

    static {
        DEFAULT_INSTANCE.values = Collections.emptyList();
    }

    private IntList() {
        super((byte) 0);
    }

    public static IntList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final void a(CodedOutputStream codedOutput) throws IOException {
        c();
        for (int i = 0; i < this.values.size(); i++) {
            codedOutput.writeInt32(1, this.values.get(i).intValue());
        }
    }

    /**
     * Each element costs its varint length plus one tag byte, because the tag for field 1 fits in
     * one byte. Example: [1, 300] gives (1 + 2) + 2 tags = 5 bytes.
     */
    @Override
    public final int c() {
        int i = 0;
        int i2 = this.memoizedSize;
        if (i2 != -1) {
            return i2;
        }
        for (int i3 = 0; i3 < this.values.size(); i3++) {
            i += CodedOutputStream.computeInt32SizeNoTag(this.values.get(i3).intValue());
        }
        i2 = 0 + i;
        i2 += this.values.size() * 1;
        this.memoizedSize = i2;
        return i2;
    }

    public static IntListBuilder newBuilder() {
        return new IntListBuilder();
    }

    public static IntListBuilder newBuilderFrom(IntList intList) {
        return new IntListBuilder().mergeFrom(intList);
    }

    IntList(char ignored) {
        this();
    }

    private IntList(byte ignored) {
    }
}
