/*
 * Holds optional bytes data and two ordered lists of ProtosRange, encoded as protobuf field 1 and
 * repeated fields 2 and 3. c() adds the size of data when its bit is set plus that of every list
 * element, and caches the total. a() calls c() first, then writes data, all ranges and then all
 * extras, in that order. ProtosPayloadBuilder.build fills the fields and may hand over
 * unmodifiable views of its lists. The default instance has no data and two empty lists.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedOutputStream;

import com.google.protobuf.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Message with an optional data field (field 1) and two repeated ProtosRange lists: ranges (field 2) and
 * extras (field 3).
 */
public final class ProtosPayload extends a.a.b.a.f {

    /**
     * Built with the byte constructor; the static block below fills its fields.
     */
    private static final ProtosPayload DEFAULT_INSTANCE = new ProtosPayload((byte) 0);
    /**
     * Bit 1 marks data as present. The lists have no presence bit and are written whenever they
     * are non-empty.
     */
    int bitField0;
    ByteString data;
    List<ProtosRange> ranges;
    List<ProtosRange> extras;
    private byte memoizedIsInitialized = -1;
    /**
     * Holds -1 until c() first runs. After that the cached value is returned unchanged, so fields
     * must not change after sizing.
     */
    private int memoizedSerializedSize = -1;

    ProtosPayload(char marker) {
        this();
    }

    private ProtosPayload() {
        super((byte) 0);
    }

    private ProtosPayload(byte marker) {
    }

    static {
        // c() and a() iterate both lists with no null check, so the default must get lists here.
        DEFAULT_INSTANCE.data = ByteString.EMPTY;
        DEFAULT_INSTANCE.ranges = Collections.emptyList();
        DEFAULT_INSTANCE.extras = Collections.emptyList();
    }

    public static ProtosPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasData() {
        return (bitField0 & 1) == 1;
    }

    public final ByteString getData() {
        return data;
    }

    @Override
    public final void a(CodedOutputStream output) throws IOException {
        int i;
        // Sizing runs first so the cache is filled before anything is written.
        c();
        if ((bitField0 & 1) == 1) {
            output.writeBytes(1, data);
        }
        for (i = 0; i < ranges.size(); i++) {
            // Every range is written before any extra, whatever order the two were parsed in.
            output.writeMessage(2, ranges.get(i));
        }
        for (i = 0; i < extras.size(); i++) {
            output.writeMessage(3, extras.get(i));
        }
    }

    @Override
    public final int c() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0 & 1) == 1) {
            // Example: 3 bytes of data cost 1 tag byte, 1 length byte and 3 content bytes, so 5.
            size = 0 + CodedOutputStream.computeBytesSize(1, data);
        }
        for (int i = 0; i < ranges.size(); i++) {
            // Each element adds its tag, length prefix and nested size; an empty list adds 0.
            size += CodedOutputStream.computeMessageSize(2, ranges.get(i));
        }
        for (int i2 = 0; i2 < extras.size(); i2++) {
            size += CodedOutputStream.computeMessageSize(3, extras.get(i2));
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static ProtosPayloadBuilder newBuilder() {
        return new ProtosPayloadBuilder();
    }
}
