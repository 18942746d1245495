/*
 * Holds an optional int32 index and an optional int64 offset, encoded as protobuf fields 1 and 2
 * only when their bitField bits are set. c() sums the encoded sizes of the present fields once and
 * caches the total. a() runs c() and then writes the same fields in the same order. The default
 * instance has neither field, and newBuilder returns a PointBuilder, either empty or filled from
 * an existing Point.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/**
 * Two optional fields. Bit 1 of bitField marks index as present and bit 2 marks offset as present.
 */
public final class Point extends a.a.b.a.f
{

    private static final Point defaultInstance;
    /**
     * Set by the builder; bits other than 1 and 2 are never read.
     */
    int bitField;
    int index;
    long offset;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    static
    {
        // bitField is left at 0, so neither has-method returns true and the default encodes to
        // zero bytes.
        defaultInstance = new Point((byte)0);
        defaultInstance.index = 0;
        defaultInstance.offset = 0L;
    }

    // Used by the builder; the argument is ignored.
    Point(char unused)
    {
        this();
    }

    private Point()
    {
        super((byte)0);
    }

    private Point(byte unused)
    {
    }

    public static Point getDefaultInstance()
    {
        return defaultInstance;
    }

    public final boolean hasIndex()
    {
        return (bitField & 1) == 1;
    }

    public final int getIndex()
    {
        // Returns 0 when unset; use hasIndex to tell the two apart.
        return index;
    }

    public final boolean hasOffset()
    {
        return (bitField & 2) == 2;
    }

    public final long getOffset()
    {
        return offset;
    }

    public final boolean isInitialized()
    {
        // The memo is private and this method only ever sets it to 1, so the result is always
        // true.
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
            // The first call caches 1, so every later call takes the state != -1 branch.
            memoizedIsInitialized = 1;
        }
        return initialized;
    }

    @Override
    public final void a(CodedOutputStream output) throws IOException
    {
        // Fills the size memo before any field is written.
        c();
        if ((bitField & 1) == 1)
        {
            // A negative index is sign-extended and takes ten value bytes.
            output.writeInt32(1, index);
        }
        if ((bitField & 2) == 2)
        {
            // Example: offset 150 is a two-byte varint, so this field costs 3 bytes with its tag.
            output.writeInt64(2, offset);
        }
    }

    @Override
    public final int c()
    {
        // Cached after the first call, so later changes to bitField, index or offset are not
        // reflected.
        int j = memoizedSerializedSize;
        if (j != -1)
        {
            return j;
        }
        j = 0;
        if ((bitField & 1) == 1)
        {
            // With only index present, the size is field 1's encoded size alone. With neither
            // field present it is 0.
            j = CodedOutputStream.computeInt32Size(1, index) + 0;
        }
        if ((bitField & 2) == 2)
        {
            j += CodedOutputStream.computeInt64Size(2, offset);
        }
        memoizedSerializedSize = j;
        return j;
    }

    public static PointBuilder newBuilder()
    {
        return new PointBuilder();
    }

    public static PointBuilder newBuilder(Point point)
    {
        // Only the present fields reach the builder.
        return new PointBuilder().mergeFrom(point);
    }
}
