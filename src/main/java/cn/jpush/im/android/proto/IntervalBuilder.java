/*
 * Accumulates start and end values for an Interval, read from a protobuf stream or from another
 * Interval, and marks each set field in bitField bit 1 or 2. buildPartial copies the values and
 * bits into a new Interval, and build adds the isInitialized check. clone goes through
 * buildPartial and mergeFrom.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

import protobuf.lite.LiteBuilder;

public final class IntervalBuilder extends LiteBuilder
{

    private int bitField;
    private long start;
    private long end;

    @Override
    public final IntervalBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException
    {
        // The extension registry is ignored, so parsing is the same as without it.
        return mergeFrom(input);
    }

    @Override
    public final IntervalBuilder clone()
    {
        return duplicate();
    }

    IntervalBuilder()
    {
    }

    private IntervalBuilder duplicate()
    {
        // Copying through buildPartial and mergeFrom carries over only the fields whose bit is
        // set.
        return new IntervalBuilder().mergeFrom(buildPartial());
    }

    public final Interval build()
    {
        Interval interval = buildPartial();
        if (!interval.isInitialized())
        {
            throw new UninitializedMessageException(interval);
        }
        return interval;
    }

    public final Interval buildPartial()
    {
        Interval interval = new Interval('\0');
        // Only bits 1 and 2 reach the message, while both values are copied even when their bit is
        // clear.
        int i = 1;
        if ((bitField & 1) != 1)
        {
            i = 0;
        }
        interval.start = start;
        if ((bitField & 2) == 2)
        {
            i |= 2;
        }
        interval.end = end;
        interval.bitField = i;
        return interval;
    }

    public final IntervalBuilder mergeFrom(Interval interval)
    {
        // The default instance is skipped by identity; any other source overwrites only the fields
        // it has set and leaves the rest of this builder as is.
        if (interval != Interval.getDefaultInstance())
        {
            if (interval.hasStart())
            {
                setStart(interval.getStart());
            }
            if (interval.hasEnd())
            {
                long l = interval.getEnd();
                bitField = bitField | 2;
                end = l;
            }
        }
        return this;
    }

    @Override
    public final IntervalBuilder mergeFrom(CodedInputStream input) throws IOException
    {
        while (true)
        {
            // Tag 8 is field 1 and tag 16 is field 2, both varint; tag 0 marks end of input and
            // returns the builder.
            int i = input.readTag();
            switch (i)
            {
            case 0: // '\0'
                break;

            case 8: // '\b'
                bitField = bitField | 1;
                start = input.readInt64();
                continue;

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

    public final IntervalBuilder setStart(long l)
    {
        bitField = bitField | 1;
        start = l;
        return this;
    }

}
