/*
 * A message with eight optional fields: three signed 64-bit times, a count, a nested Endpoint
 * called detail, a level, a priority and an unsigned sequence number. Each field has its own bit
 * in bitField, from 1 for field 1 up to 0x80 for field 8. Only fields whose bit is set are sized
 * by c and written by a, in field-number order. RecordBuilder fills the package-private fields and
 * bits, and the size cache is filled on first use.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

public final class Record extends a.a.b.a.f
{

    private static final Record defaultInstance;
    int bitField;
    long startTime;
    long endTime;
    long duration;
    int count;
    Endpoint detail;
    int level;
    int priority;
    long sequenceNumber;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    /**
     * The default has no bits set, and detail is Endpoint's default instead of null, so getDetail
     * on it does not return null.
     */
    static
    {
        defaultInstance = new Record((byte)0);
        defaultInstance.startTime = 0L;
        defaultInstance.endTime = 0L;
        defaultInstance.duration = 0L;
        defaultInstance.count = 0;
        defaultInstance.detail = Endpoint.getDefaultInstance();
        defaultInstance.level = 0;
        defaultInstance.priority = 0;
        defaultInstance.sequenceNumber = 0L;
    }

    // Used by the builder; the argument is ignored.
    Record(char unused)
    {
        this();
    }

    private Record()
    {
        super((byte)0);
    }

    private Record(byte unused)
    {
    }

    public static Record getDefaultInstance()
    {
        return defaultInstance;
    }

    public final boolean hasStartTime()
    {
        return (bitField & 1) == 1;
    }

    public final long getStartTime()
    {
        return startTime;
    }

    public final boolean hasEndTime()
    {
        return (bitField & 2) == 2;
    }

    public final long getEndTime()
    {
        return endTime;
    }

    public final boolean hasDuration()
    {
        return (bitField & 4) == 4;
    }

    public final long getDuration()
    {
        return duration;
    }

    public final boolean hasCount()
    {
        return (bitField & 8) == 8;
    }

    public final int getCount()
    {
        return count;
    }

    /**
     * Bits follow field numbers, so field n uses bit 1 << (n - 1); detail is field 5 and uses
     * 0x10.
     */
    public final boolean hasDetail()
    {
        return (bitField & 0x10) == 16;
    }

    public final Endpoint getDetail()
    {
        return detail;
    }

    public final boolean hasLevel()
    {
        return (bitField & 0x20) == 32;
    }

    public final int getLevel()
    {
        return level;
    }

    public final boolean hasPriority()
    {
        return (bitField & 0x40) == 64;
    }

    public final int getPriority()
    {
        return priority;
    }

    public final boolean hasSequenceNumber()
    {
        return (bitField & 0x80) == 128;
    }

    public final long getSequenceNumber()
    {
        return sequenceNumber;
    }

    /**
     * Record has no required fields: the first call stores 1 and every later call finds 1, so the
     * result is true.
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
     * Calls c first so sizes are cached before writing. Encodings follow the field types: count
     * and priority are int32, so a negative value takes 10 bytes, while level and sequenceNumber
     * use unsigned varints.
     */
    @Override
    public final void a(CodedOutputStream output) throws IOException
    {
        c();
        if ((bitField & 1) == 1)
        {
            output.writeInt64(1, startTime);
        }
        if ((bitField & 2) == 2)
        {
            output.writeInt64(2, endTime);
        }
        if ((bitField & 4) == 4)
        {
            output.writeInt64(3, duration);
        }
        if ((bitField & 8) == 8)
        {
            output.writeInt32(4, count);
        }
        if ((bitField & 0x10) == 16)
        {
            // detail goes out length-delimited as field 5, which is tag 42 on the wire.
            output.writeMessage(5, detail);
        }
        if ((bitField & 0x20) == 32)
        {
            output.writeUInt32(6, level);
        }
        if ((bitField & 0x40) == 64)
        {
            output.writeInt32(7, priority);
        }
        if ((bitField & 0x80) == 128)
        {
            output.writeUInt64(8, sequenceNumber);
        }
    }

    /**
     * Example: only startTime 5 and count 2 set gives 2 bytes for field 1 plus 2 for field 4, so
     * 4. That value is kept in memoizedSerializedSize and returned on later calls without
     * rereading the fields.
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
            j = CodedOutputStream.computeInt64Size(1, startTime) + 0;
        }
        if ((bitField & 2) == 2)
        {
            j += CodedOutputStream.computeInt64Size(2, endTime);
        }
        if ((bitField & 4) == 4)
        {
            j += CodedOutputStream.computeInt64Size(3, duration);
        }
        if ((bitField & 8) == 8)
        {
            j += CodedOutputStream.computeInt32Size(4, count);
        }
        if ((bitField & 0x10) == 16)
        {
            // The size for detail includes its tag and length prefix on top of the nested
            // message's own bytes.
            j += CodedOutputStream.computeMessageSize(5, detail);
        }
        if ((bitField & 0x20) == 32)
        {
            j += CodedOutputStream.computeUInt32Size(6, level);
        }
        if ((bitField & 0x40) == 64)
        {
            j += CodedOutputStream.computeInt32Size(7, priority);
        }
        if ((bitField & 0x80) == 128)
        {
            j += CodedOutputStream.computeUInt64Size(8, sequenceNumber);
        }
        memoizedSerializedSize = j;
        return j;
    }

    public static RecordBuilder newBuilder()
    {
        return new RecordBuilder();
    }
}
