/*
 * Builds Range messages by setting start, by copying bounds from another Range, or by reading
 * protobuf wire bytes. bitField tracks which bounds were set. buildPartial copies values and bits
 * into a new Range, so built instances do not follow later builder changes.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

import protobuf.lite.LiteBuilder;

public final class RangeBuilder extends LiteBuilder
{

    private int bitField;
    private long start;
    private long end;

    /**
     * The extension registry is dropped, and parsing runs in the single-argument mergeFrom.
     */
    @Override
    public final RangeBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException
    {
        return mergeFrom(input);
    }

    @Override
    public final RangeBuilder clone()
    {
        return duplicate();
    }

    RangeBuilder()
    {
    }

    /**
     * Goes through buildPartial, so the copy keeps only the set bounds and their bits.
     */
    private RangeBuilder duplicate()
    {
        return new RangeBuilder().mergeFrom(buildPartial());
    }

    /**
     * Range.isInitialized returns true, so this gives the same result as buildPartial.
     */
    public final Range build()
    {
        Range range = buildPartial();
        if (!range.isInitialized())
        {
            throw new UninitializedMessageException(range);
        }
        return range;
    }

    public final Range buildPartial()
    {
        Range range = new Range('\0');
        // i starts as bit 1 and is cleared when start is unset, then gains bit 2 if end is set;
        // for example, bitField 2 gives i = 2. Values are copied even when unset and stay 0 on the
        // new Range.
        int i = 1;
        if ((bitField & 1) != 1)
        {
            i = 0;
        }
        range.start = start;
        if ((bitField & 2) == 2)
        {
            i |= 2;
        }
        range.end = end;
        range.bitField = i;
        return range;
    }

    public final RangeBuilder mergeFrom(Range range)
    {
        // The default instance has no bits, so skipping it by identity loses nothing. Only bounds
        // set on range overwrite this builder's bounds.
        if (range != Range.getDefaultInstance())
        {
            if (range.hasStart())
            {
                setStart(range.getStart());
            }
            if (range.hasEnd())
            {
                long l = range.getEnd();
                bitField = bitField | 2;
                end = l;
            }
        }
        return this;
    }

    @Override
    public final RangeBuilder mergeFrom(CodedInputStream input) throws IOException
    {
        while (true)
        {
            int i = input.readTag();
            switch (i)
            {
            case 0: // '\0'
                break;

            case 8: // '\b'
                bitField = bitField | 1;
                start = input.readInt64();
                continue;

            // Tag 16 is field 2 as a varint, and a later occurrence replaces the earlier end.
            case 16: // '\020'
                bitField = bitField | 2;
                end = input.readInt64();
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

    public final RangeBuilder setStart(long l)
    {
        bitField = bitField | 1;
        start = l;
        return this;
    }

}
