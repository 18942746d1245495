/*
 * Accumulates an int32 index and an int64 offset for a Point, read either from a protobuf stream
 * or from another Point. buildPartial copies both values and their set bits into a new Point
 * through its package-private fields, build adds the initialization check, and clone copies
 * through buildPartial and mergeFrom.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

import protobuf.lite.LiteBuilder;

/**
 * Builder for Point. Bit 1 of bitField marks index as set and bit 2 marks offset as set.
 */
public final class PointBuilder extends LiteBuilder
{

    private int bitField;
    private int index;
    private long offset;

    @Override
    public final PointBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException
    {
        // The extension registry is unused here.
        return mergeFrom(input);
    }

    @Override
    public final PointBuilder clone()
    {
        return duplicate();
    }

    PointBuilder()
    {
    }

    private PointBuilder duplicate()
    {
        // Only fields with their bit set survive the copy, since mergeFrom(Point) checks hasIndex
        // and hasOffset.
        return new PointBuilder().mergeFrom(buildPartial());
    }

    public final Point build()
    {
        Point point = buildPartial();
        // This is buildPartial plus the Point.isInitialized check; UninitializedMessageException
        // is thrown when that check fails.
        if (!point.isInitialized())
        {
            throw new UninitializedMessageException(point);
        }
        return point;
    }

    public final Point buildPartial()
    {
        Point point = new Point('\0');
        // Example: bitField 2 gives i = 0, then i = 2, so the Point reports only offset as set.
        int i = 1;
        if ((bitField & 1) != 1)
        {
            i = 0;
        }
        point.index = index;
        if ((bitField & 2) == 2)
        {
            i |= 2;
        }
        point.offset = offset;
        point.bitField = i;
        return point;
    }

    public final PointBuilder mergeFrom(Point point)
    {
        // Identity comparison with the default instance skips it; otherwise each field the source
        // has set overwrites this builder's value.
        if (point != Point.getDefaultInstance())
        {
            if (point.hasIndex())
            {
                int i = point.getIndex();
                bitField = bitField | 1;
                index = i;
            }
            if (point.hasOffset())
            {
                long l = point.getOffset();
                bitField = bitField | 2;
                offset = l;
            }
        }
        return this;
    }

    @Override
    public final PointBuilder mergeFrom(CodedInputStream input) throws IOException
    {
        while (true)
        {
            // Tag 8 (field 1, varint) fills index and tag 16 (field 2, varint) fills offset; a
            // repeated tag for the same field overwrites the earlier value, and tag 0 ends the
            // loop.
            int i = input.readTag();
            switch (i)
            {
            case 0: // '\0'
                break;

            case 8: // '\b'
                bitField = bitField | 1;
                index = input.readInt32();
                continue;

            case 16: // '\020'
                bitField = bitField | 2;
                offset = input.readInt64();
                continue;

            default:
                // stop when the unknown field cannot be skipped
                if (!input.skipField(i))
                {
                    break;
                }
                continue;
            }
            return this;
        }
    }

}
