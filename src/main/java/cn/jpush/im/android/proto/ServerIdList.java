/*
 * Holds an immutable list of 64-bit server ids as repeated field 1, with no presence mask.
 * ServerIdListBuilder supplies the list. c computes and caches the encoded size, and a writes each
 * id as its own tagged int64 after calling c.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedOutputStream;
import a.a.b.a.f;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ServerIdList extends f {
    private static final ServerIdList DEFAULT_INSTANCE;
    /**
     * The default holds Collections.emptyList, so a writes nothing and c returns 0 for it.
     */
    List<Long> ids;
    /**
     * Starts at -1 and only 1 is ever stored, so isLoaded returns true on every call.
     */
    private byte memoizedIsInitialized = (byte) -1;
    private int memoizedSerializedSize = -1;

    // Entry point for the builder; the argument only selects this overload.
    ServerIdList(char marker) {
        this();
    }

    static {
        DEFAULT_INSTANCE = new ServerIdList((byte) 0);
        DEFAULT_INSTANCE.ids = Collections.emptyList();
    }

    private ServerIdList() {
        super((byte) 0);
    }

    // Used only for the shared default instance.
    private ServerIdList(byte marker) {
    }

    public static ServerIdList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean isLoaded() {
        boolean initialized = true;
        byte state = this.memoizedIsInitialized;
        if (state != -1) {
            if (state != 1) {
                initialized = false;
            }
        } else {
            this.memoizedIsInitialized = 1;
        }
        return initialized;
    }

    @Override
    public final void a(CodedOutputStream output) throws IOException {
        c();
        // Unpacked form: each id gets its own tag, in list order, with duplicates kept.
        for (int i = 0; i < this.ids.size(); i++) {
            output.writeInt64(1, this.ids.get(i).longValue());
        }
    }

    @Override
    public final int c() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // For example, ids [5, 200] take 1 and 2 varint bytes plus two tag bytes, giving 5. A
        // negative id takes 10 varint bytes.
        int dataSize = 0;
        for (int index = 0; index < this.ids.size(); index++) {
            dataSize += CodedOutputStream.computeInt64SizeNoTag(this.ids.get(index).longValue());
        }
        // one tag byte per element
        int total = (dataSize + 0) + (this.ids.size() * 1);
        this.memoizedSerializedSize = total;
        return total;
    }

    public static ServerIdListBuilder newBuilder() {
        return new ServerIdListBuilder();
    }

    public static ServerIdListBuilder newBuilder(ServerIdList serverIdList) {
        return new ServerIdListBuilder().mergeFrom(serverIdList);
    }
}
