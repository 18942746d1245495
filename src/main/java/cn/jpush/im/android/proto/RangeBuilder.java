package cn.jpush.im.android.proto;

import com.google.protobuf.UninitializedMessageException;

import unnamed.dx;
import unnamed.dz;
import unnamed.ea;
import unnamed.eb;
import unnamed.ed;

/**
 * Builder for Range. Bit 1 marks start as set and bit 2 marks end as set.
 */
public final class RangeBuilder extends eb
{

    private int bitField;
    private long start;
    private long end;

    @Override
    public final dx a(dz input, ea extensionRegistry)
    {
        return mergeFrom(input);
    }

    @Override
    public final ed b(dz input, ea extensionRegistry)
    {
        return mergeFrom(input);
    }

    @Override
    public final eb c()
    {
        return duplicate();
    }

    @Override
    public final Object clone()
    {
        return duplicate();
    }

    @Override
    public final dx d()
    {
        return duplicate();
    }

    RangeBuilder()
    {
    }

    private RangeBuilder duplicate()
    {
        // Goes through buildPartial, so the copy keeps the presence bits and never throws.
        return new RangeBuilder().mergeFrom(buildPartial());
    }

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
        // The mask starts at 1 and drops to 0 when start was never set; end then ORs in 2.
        // Example: with only end set, the result has bitField 2.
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
        // The default instance is skipped by identity, and only present fields are copied.
        if (range != Range.getDefaultInstance())
        {
            if (range.hasStart())
            {
                // setStart also sets presence bit 1, the same as the inline step for end below.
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

    private RangeBuilder mergeFrom(dz input)
    {
        while (true)
        {
            int i = input.a();
            switch (i)
            {
            case 0: // '\0'
                break;

            case 8: // '\b'
                bitField = bitField | 1;
                start = input.c();
                continue;

            // Tag 16 is 2 << 3 | 0, which is field 2 (end); tag 8 is field 1 (start).
            case 16: // '\020'
                bitField = bitField | 2;
                end = input.c();
                continue;

            default:
                // stop when the unknown field cannot be skipped
                if (!input.b(i))
                {
                    break;
                }
                continue;
            }
            return this;
        }
    }

    /**
     * Marks start as present even when l is 0, so a zero start is still written.
     */
    public final RangeBuilder setStart(long l)
    {
        bitField = bitField | 1;
        start = l;
        return this;
    }

}
