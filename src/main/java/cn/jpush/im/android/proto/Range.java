/*
 * A message with two optional signed 64-bit bounds, start and end, tracked by bits 1 and 2 of
 * bitField. c computes and caches the encoded size of the set fields, and a writes them in
 * field-number order. RangeBuilder creates the instances, and newBuilder(Range) starts a builder
 * from an existing one.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

public final class Range extends a.a.b.a.f
{

    private static final Range defaultInstance;
    int bitField;
    long start;
    long end;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    /**
     * The default instance has no presence bits set, so hasStart and hasEnd are false on it.
     */
    static
    {
        defaultInstance = new Range((byte)0);
        defaultInstance.start = 0L;
        defaultInstance.end = 0L;
    }

    // Used by the builder; the argument is ignored.
    Range(char unused)
    {
        this();
    }

    private Range()
    {
        super((byte)0);
    }

    private Range(byte unused)
    {
    }

    public static Range getDefaultInstance()
    {
        return defaultInstance;
    }

    public final boolean hasStart()
    {
        return (bitField & 1) == 1;
    }

    public final long getStart()
    {
        return start;
    }

    public final boolean hasEnd()
    {
        return (bitField & 2) == 2;
    }

    public final long getEnd()
    {
        return end;
    }

    /**
     * Range has no required fields, so the first call stores 1 and every call returns true. As a
     * result RangeBuilder.build does not throw.
     */
    public final boolean isInitialized()
    {
        boolean initialized = true;
        byte state = memoizedIsInitialized;
        if (state != -1)
        {
            if (state != 1)
            {
                initialized = false;
            }
        } else
        {
            memoizedIsInitialized = 1;
        }
        return initialized;
    }

    /**
     * Calls c first so the size is cached, and a field without its bit is not written.
     */
    @Override
    public final void a(CodedOutputStream output) throws IOException
    {
        c();
        if ((bitField & 1) == 1)
        {
            output.writeInt64(1, start);
        }
        if ((bitField & 2) == 2)
        {
            output.writeInt64(2, end);
        }
    }

    /**
     * Computed once and then cached. Example: start 1 and end -1 take 2 bytes for field 1 and 11
     * for field 2, because a negative int64 takes 10 varint bytes, so 13 in total.
     */
    @Override
    public final int c()
    {
        int j = memoizedSerializedSize;
        if (j != -1)
        {
            return j;
        }
        j = 0;
        if ((bitField & 1) == 1)
        {
            j = CodedOutputStream.computeInt64Size(1, start) + 0;
        }
        if ((bitField & 2) == 2)
        {
            j += CodedOutputStream.computeInt64Size(2, end);
        }
        memoizedSerializedSize = j;
        return j;
    }

    public static RangeBuilder newBuilder()
    {
        return new RangeBuilder();
    }

    public static RangeBuilder newBuilder(Range range)
    {
        return new RangeBuilder().mergeFrom(range);
    }
}
