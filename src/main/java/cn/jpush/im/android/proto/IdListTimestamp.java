/*
 * Wraps a single optional int64, time, which is encoded as protobuf field 1 only when bitField bit
 * 1 is set. c() computes and caches the encoded size, and a() calls c() before writing, so the
 * default instance and any message without time encode to zero bytes. newBuilder hands out
 * builders, either empty or seeded from an existing message.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedOutputStream;
import a.a.b.a.f;

import java.io.IOException;

/**
 * Message with one optional field 1, time. bitField bit 1 marks it present; only then is it sized
 * and written.
 */
public final class IdListTimestamp extends f {
    private static final IdListTimestamp DEFAULT_INSTANCE;
    /**
     * Only bit 1 is read; IdListTimestampBuilder.buildPartial sets it.
     */
    int bitField;
    private byte memoizedIsInitialized = (byte) -1;
    /**
     * -1 until the first c() call. time must not change once the size is cached.
     */
    private int memoizedSerializedSize = -1;
    long time;

    // Entry point for the builder; the argument only selects this overload.
    IdListTimestamp(char marker) {
        this();
    }

    static {
        DEFAULT_INSTANCE = new IdListTimestamp((byte) 0);
        // bitField stays 0, so hasTime is false and getTime returns this 0.
        DEFAULT_INSTANCE.time = 0L;
    }

    private IdListTimestamp() {
        super((byte) 0);
    }

    // Used only for the shared default instance.
    private IdListTimestamp(byte marker) {
    }

    public static IdListTimestamp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasTime() {
        return (this.bitField & 1) == 1;
    }

    /**
     * Use hasTime to tell an unset time from an explicit 0.
     */
    public final long getTime() {
        return this.time;
    }

    /**
     * Sizes first so the cache is filled before writing.
     */
    @Override
    public final void a(CodedOutputStream output) throws IOException {
        c();
        if ((this.bitField & 1) == 1) {
            output.writeInt64(1, this.time);
        }
    }

    @Override
    public final int c() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        if ((this.bitField & 1) == 1) {
            // Example: time 1 encodes as a tag byte plus one value byte, so 2; a negative time
            // takes 11.
            total = 0 + CodedOutputStream.computeInt64Size(1, this.time);
        }
        this.memoizedSerializedSize = total;
        return total;
    }

    public static IdListTimestampBuilder newBuilder() {
        return new IdListTimestampBuilder();
    }

    public static IdListTimestampBuilder newBuilder(IdListTimestamp timestamp) {
        // Copies time only if present, so the default instance yields an empty builder.
        return new IdListTimestampBuilder().mergeFrom(timestamp);
    }
}
