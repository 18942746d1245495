/*
 * Builds Record messages from setters, from protobuf wire bytes, or by cloning. bitField holds one
 * presence bit per field in the same layout as Record, and build copies every value plus those
 * bits into a new Record. clone first builds a Record and then copies only its set fields into a
 * fresh builder. As a result detail refers to the same Endpoint object in the original builder,
 * the Record and the copy.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

import protobuf.lite.LiteBuilder;

public final class RecordBuilder extends LiteBuilder
{

    private int bitField;
    private long startTime;
    private long endTime;
    private long duration;
    private int count;
    private int level;
    private int priority;
    private long sequenceNumber;
    /**
     * Starts as Endpoint's default, so build does not put null into Record.detail even when bit
     * 0x10 is unset.
     */
    private Endpoint detail = Endpoint.getDefaultInstance();

    @Override
    public final RecordBuilder clone()
    {
        return duplicate();
    }

    RecordBuilder()
    {
    }

    /**
     * Copies field by field through a built Record, so the copy gets exactly the fields whose bits
     * are set on this builder.
     */
    private RecordBuilder duplicate()
    {
        RecordBuilder copy = new RecordBuilder();
        Record record = build();
        if (record != Record.getDefaultInstance())
        {
            if (record.hasStartTime())
            {
                copy.setStartTime(record.getStartTime());
            }
            if (record.hasEndTime())
            {
                copy.setEndTime(record.getEndTime());
            }
            if (record.hasDuration())
            {
                copy.setDuration(record.getDuration());
            }
            if (record.hasCount())
            {
                copy.setCount(record.getCount());
            }
            if (record.hasDetail())
            {
                Endpoint endpoint = record.getDetail();
                // When the copy holds no detail yet, the Endpoint is stored as it is and shared
                // with this builder.
                if ((copy.bitField & 0x10) == 16 && copy.detail != Endpoint.getDefaultInstance())
                {
                    copy.detail = Endpoint.newBuilderFrom(copy.detail).mergeFrom(endpoint).buildPartial();
                } else
                {
                    copy.detail = endpoint;
                }
                copy.bitField = copy.bitField | 0x10;
            }
            if (record.hasLevel())
            {
                int n = record.getLevel();
                copy.bitField = copy.bitField | 0x20;
                copy.level = n;
            }
            if (record.hasPriority())
            {
                int p = record.getPriority();
                copy.bitField = copy.bitField | 0x40;
                copy.priority = p;
            }
            if (record.hasSequenceNumber())
            {
                long r = record.getSequenceNumber();
                copy.bitField = copy.bitField | 0x80;
                copy.sequenceNumber = r;
            }
        }
        return copy;
    }

    public final Record build()
    {
        Record record = new Record('\0');
        // i and j take turns so each step ORs in one more bit, and the result equals bitField &
        // 0xFF. Example: bitField 0x21 (startTime and level) stays 1 through field 5, becomes 0x21
        // at field 6, and ends as 0x21. Values are copied even without their bit, leaving 0 or the
        // default Endpoint.
        int j = 1;
        int i = 1;
        if ((bitField & 1) != 1)
        {
            i = 0;
        }
        record.startTime = startTime;
        j = i;
        if ((bitField & 2) == 2)
        {
            j = i | 2;
        }
        record.endTime = endTime;
        i = j;
        if ((bitField & 4) == 4)
        {
            i = j | 4;
        }
        record.duration = duration;
        j = i;
        if ((bitField & 8) == 8)
        {
            j = i | 8;
        }
        record.count = count;
        i = j;
        if ((bitField & 0x10) == 16)
        {
            i = j | 0x10;
        }
        record.detail = detail;
        j = i;
        if ((bitField & 0x20) == 32)
        {
            j = i | 0x20;
        }
        record.level = level;
        i = j;
        if ((bitField & 0x40) == 64)
        {
            i = j | 0x40;
        }
        record.priority = priority;
        j = i;
        if ((bitField & 0x80) == 128)
        {
            j = i | 0x80;
        }
        record.sequenceNumber = sequenceNumber;
        record.bitField = j;
        return record;
    }

    /**
     * Each setter sets its bit before storing, so a value of 0 still counts as present and is
     * written by Record.a.
     */
    public final RecordBuilder setCount(int i)
    {
        bitField = bitField | 8;
        count = i;
        return this;
    }

    public final RecordBuilder setStartTime(long l)
    {
        bitField = bitField | 1;
        startTime = l;
        return this;
    }

    public final RecordBuilder setEndTime(long l)
    {
        bitField = bitField | 2;
        endTime = l;
        return this;
    }

    public final RecordBuilder setDuration(long l)
    {
        bitField = bitField | 4;
        duration = l;
        return this;
    }

    /**
     * Reads tags until tag 0 or a field that cannot be skipped. Each scalar field overwrites its
     * earlier value and sets its bit.
     */
    @Override
    public final RecordBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException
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
                startTime = input.readInt64();
                continue;

            case 16: // '\020'
                bitField = bitField | 2;
                endTime = input.readInt64();
                continue;

            case 24: // '\030'
                bitField = bitField | 4;
                duration = input.readInt64();
                continue;

            case 32: // ' '
                bitField = bitField | 8;
                count = input.readInt32();
                continue;

            // Tag 42 is field 5, length-delimited. If detail was already set, the new builder is
            // first seeded with it through mergeFrom, and then the stream's bytes are read into
            // it, so repeated field 5 entries combine. The result comes from buildPartial.
            case 42: // '*'
            {
                MessagePayloadBuilder detailBuilder = Endpoint.newBuilder();
                if ((bitField & 0x10) == 16)
                {
                    detailBuilder.mergeFrom(detail);
                }
                input.readMessage(detailBuilder, extensionRegistry);
                detail = detailBuilder.buildPartial();
                bitField = bitField | 0x10;
                continue;
            }

            // Tags 48, 56 and 64 are fields 6 to 8 as varints. level is read as uint32 and
            // sequenceNumber as uint64, matching what Record.a writes.
            case 48: // '0'
                bitField = bitField | 0x20;
                level = input.readUInt32();
                continue;

            case 56: // '8'
                bitField = bitField | 0x40;
                priority = input.readInt32();
                continue;

            case 64: // '@'
                bitField = bitField | 0x80;
                sequenceNumber = input.readUInt64();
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
