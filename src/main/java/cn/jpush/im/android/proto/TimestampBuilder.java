package cn.jpush.im.android.proto;

import unnamed.dx;
import unnamed.dz;
import unnamed.ea;
import unnamed.eb;
import unnamed.ed;

/**
 * Builder for Timestamp. Bit 1 of flags records that timestamp was set, so a set value of 0 still
 * counts as present.
 */
public final class TimestampBuilder extends eb
{

    private int flags;
    private long timestamp;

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

    TimestampBuilder()
    {
    }

    private TimestampBuilder duplicate()
    {
        // The copy goes through build() and then mergeFrom, so it keeps the value only when its
        // presence bit is set.
        return new TimestampBuilder().mergeFrom(build());
    }

    public final Timestamp build()
    {
        Timestamp timestamp = new Timestamp('\0');
        // Only bit 1 is carried over; any other bits in flags are dropped.
        int i = (flags & 1) != 1 ? 0 : 1;
        timestamp.timestamp = this.timestamp;
        timestamp.flags = i;
        return timestamp;
    }

    public final TimestampBuilder mergeFrom(Timestamp timestamp)
    {
        // Merging the shared default instance changes nothing. A null argument passes the identity
        // check and then throws NullPointerException at hasTimestamp.
        if (timestamp != Timestamp.getDefaultInstance() && timestamp.hasTimestamp())
        {
            long l = timestamp.getTimestamp();
            flags = flags | 1;
            this.timestamp = l;
        }
        return this;
    }

    private TimestampBuilder mergeFrom(dz input)
    {
        while (true)
        {
            int i = input.a();
            switch (i)
            {
            // Tag 0 stops the loop and returns this builder.
            case 0: // '\0'
                break;

            // Tag 8 is field 1 with wire type 0 (1 << 3 | 0). A later occurrence overwrites an
            // earlier one.
            case 8: // '\b'
                flags = flags | 1;
                timestamp = input.c();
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

}
