/*
 * Holds an optional int version and an ordered list of ProtosPayload messages, encoded as protobuf
 * field 1 (int32) and repeated field 2 (embedded messages). c() works out the encoded size once
 * from the presence bit and the list, then caches it. a() calls c() and writes the same fields in
 * the same order, so a change to one method must be matched in the other. getDefaultInstance
 * returns a shared message with no version and an empty payload list.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Message with an optional int version (field 1, bit 1) and a repeated list of Payloads (field 2).
 */
public final class Bundle extends a.a.b.a.f {

    private static final Bundle DEFAULT_INSTANCE = new Bundle((byte) 0);
    /**
     * Presence mask; bit 1 is the only bit read here, and it marks version as set.
     */
    int bitField0;
    int version;
    List<ProtosPayload> payloads;
    private byte memoizedIsInitialized = -1;
    /**
     * Holds -1 until c() first runs. After that the cached value is returned even if fields
     * change.
     */
    private int memoizedSerializedSize = -1;

    Bundle(char marker) {
        this();
    }

    private Bundle() {
        super((byte) 0);
    }

    private Bundle(byte marker) {
    }

    static {
        // Both c() and a() iterate payloads with no null check, so the default must get a list
        // here.
        DEFAULT_INSTANCE.version = 0;
        DEFAULT_INSTANCE.payloads = Collections.emptyList();
    }

    public static Bundle getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasVersion() {
        return (bitField0 & 1) == 1;
    }

    public final int getVersion() {
        return version;
    }

    @Override
    public final void a(CodedOutputStream output) throws IOException {
        int i;
        // Sizing runs first so the cache is filled before anything is written.
        c();
        if ((bitField0 & 1) == 1) {
            output.writeInt32(1, version);
        }
        // Each payload becomes one length-delimited field 2 entry in list order; an empty list
        // writes nothing.
        for (i = 0; i < payloads.size(); i++) {
            output.writeMessage(2, payloads.get(i));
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
            // Example: version 5 gives computeInt32Size(1, 5) = 2, one tag byte and one value
            // byte; a negative version takes 11.
            size = 0 + CodedOutputStream.computeInt32Size(1, version);
        }
        for (int i = 0; i < payloads.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, payloads.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static BundleBuilder newBuilder() {
        return new BundleBuilder();
    }

    /**
     * Returns a builder pre-filled from source. It shares source's payload list until the first
     * append.
     */
    public static BundleBuilder newBuilderFrom(Bundle source) {
        return new BundleBuilder().mergeFrom(source);
    }
}
