/*
 * Builds Timestamp messages from a value merged in from another Timestamp or parsed from a stream.
 * build copies the value and the presence bit into a new Timestamp with no further check. clone
 * round-trips through build and mergeFrom.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

import protobuf.lite.LiteBuilder;

public final class TimestampBuilder extends LiteBuilder
{

    private int flags;
    private long timestamp;

    @Override
    public final TimestampBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException
    {
        return mergeFrom(input);
    }

    @Override
    public final TimestampBuilder clone()
    {
        return duplicate();
    }

    TimestampBuilder()
    {
    }

    private TimestampBuilder duplicate()
    {
        return new TimestampBuilder().mergeFrom(build());
    }

    public final Timestamp build()
    {
        Timestamp timestamp = new Timestamp('\0');
        // Only bit 1 carries over. When it is clear, the value was never assigned and is 0.
        int i = (flags & 1) != 1 ? 0 : 1;
        timestamp.timestamp = this.timestamp;
        timestamp.flags = i;
        return timestamp;
    }

    public final TimestampBuilder mergeFrom(Timestamp timestamp)
    {
        // A source without the value leaves the builder untouched, so a merge never clears
        // presence.
        if (timestamp != Timestamp.getDefaultInstance() && timestamp.hasTimestamp())
        {
            long l = timestamp.getTimestamp();
            flags = flags | 1;
            this.timestamp = l;
        }
        return this;
    }

    @Override
    public final TimestampBuilder mergeFrom(CodedInputStream input) throws IOException
    {
        while (true)
        {
            int i = input.readTag();
            switch (i)
            {
            case 0: // '\0'
                break;

            // 8 = 1 << 3 | 0. A repeated occurrence overwrites the previous value.
            case 8: // '\b'
                flags = flags | 1;
                timestamp = input.readInt64();
                continue;

            default:
                // stop when the unknown field cannot be skipped
                if (!input.skipField(i))
                {
                    break;
                }
                continue;
            }
            // Reached only from tag 0 or from a field skipField could not skip.
            return this;
        }
    }

}
