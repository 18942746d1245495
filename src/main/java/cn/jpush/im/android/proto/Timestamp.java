/*
 * Holds one optional int64 timestamp as field 1, with its presence in bit 1 of flags.
 * TimestampBuilder creates instances and sets both fields. a writes the value only when the bit is
 * set, after c has computed and cached the size.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

public final class Timestamp extends a.a.b.a.f
{

    private static final Timestamp defaultInstance;
    int flags;
    long timestamp;
    private byte memoizedIsInitialized = -1;
    /**
     * Filled on the first c call and never reset.
     */
    private int memoizedSerializedSize = -1;

    static
    {
        defaultInstance = new Timestamp((byte)0);
        // flags stays 0 on the default, so hasTimestamp is false there.
        defaultInstance.timestamp = 0L;
    }

    // Used by the builder; the argument is ignored.
    Timestamp(char unused)
    {
        this();
    }

    private Timestamp()
    {
        super((byte)0);
    }

    private Timestamp(byte unused)
    {
    }

    public static Timestamp getDefaultInstance()
    {
        return defaultInstance;
    }

    public final boolean hasTimestamp()
    {
        return (flags & 1) == 1;
    }

    public final long getTimestamp()
    {
        return timestamp;
    }

    @Override
    public final void a(CodedOutputStream output) throws IOException
    {
        c();
        if ((flags & 1) == 1)
        {
            output.writeInt64(1, timestamp);
        }
    }

    @Override
    public final int c()
    {
        int j = memoizedSerializedSize;
        if (j != -1)
        {
            return j;
        }
        j = 0;
        if ((flags & 1) == 1)
        {
            // Tag byte plus varint: for example, timestamp 300 gives 1 + 2 = 3. With the bit clear
            // the size is 0.
            j = CodedOutputStream.computeInt64Size(1, timestamp) + 0;
        }
        memoizedSerializedSize = j;
        return j;
    }

    public static TimestampBuilder newBuilder()
    {
        return new TimestampBuilder();
    }

    public static TimestampBuilder newBuilder(Timestamp timestamp)
    {
        return new TimestampBuilder().mergeFrom(timestamp);
    }
}
