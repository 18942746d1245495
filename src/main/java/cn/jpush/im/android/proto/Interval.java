/*
 * Holds a protobuf-lite message with two optional int64 fields, start (field 1) and end (field 2),
 * whose presence is tracked in bitField bits 1 and 2. IntervalBuilder fills the package-private
 * fields directly, method a writes only the set fields to a CodedOutputStream, and c computes
 * their encoded size and caches it.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

public final class Interval extends a.a.b.a.f
{

    private static final Interval defaultInstance;
    int bitField;
    long start;
    long end;
    /**
     * For both caches, -1 means not yet computed; once a size is cached it is never recomputed, so
     * fields must not change after c has run.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    static
    {
        // The shared default instance keeps bitField 0, so hasStart and hasEnd both report false
        // for it.
        defaultInstance = new Interval((byte)0);
        defaultInstance.start = 0L;
        defaultInstance.end = 0L;
    }

    // Used by the builder; the argument is ignored.
    Interval(char unused)
    {
        this();
    }

    private Interval()
    {
        super((byte)0);
    }

    private Interval(byte unused)
    {
    }

    public static Interval getDefaultInstance()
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
            // No field is checked as required, so the first call caches 1 and returns true.
            memoizedIsInitialized = 1;
        }
        return initialized;
    }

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
            // Example: start = 5 alone gives one tag byte plus one varint byte, 2 in total; a
            // negative start takes 11, since negative int64 varints use ten bytes.
            j = CodedOutputStream.computeInt64Size(1, start) + 0;
        }
        if ((bitField & 2) == 2)
        {
            j += CodedOutputStream.computeInt64Size(2, end);
        }
        memoizedSerializedSize = j;
        return j;
    }

    public static IntervalBuilder newBuilder()
    {
        return new IntervalBuilder();
    }

    public static IntervalBuilder newBuilder(Interval interval)
    {
        return new IntervalBuilder().mergeFrom(interval);
    }
}
