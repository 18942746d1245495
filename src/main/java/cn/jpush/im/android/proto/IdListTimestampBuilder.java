package cn.jpush.im.android.proto;

import unnamed.dx;
import unnamed.dz;
import unnamed.ea;
import unnamed.eb;
import unnamed.ed;

/**
 * Builder for IdListTimestamp. Bit 1 of bits is set only when time comes from mergeFrom or from tag 8 in
 * the stream.
 */
public final class IdListTimestampBuilder extends eb {
    private int bits;
    private long time;

    @Override
    public final dx d() {
        return copy();
    }

    @Override
    public final Object clone() {
        return copy();
    }

    @Override
    public final eb c() {
        return copy();
    }

    @Override
    public final dx a(dz input, ea registry) {
        return mergeFromStream(input);
    }

    @Override
    public final ed b(dz input, ea registry) {
        return mergeFromStream(input);
    }

    IdListTimestampBuilder() {
    }

    private IdListTimestampBuilder copy() {
        return new IdListTimestampBuilder().mergeFrom(buildPartial());
    }

    /**
     * IdListTimestamp has no required fields, so every partial build is complete.
     */
    public final IdListTimestamp build() {
        return buildPartial();
    }

    public final IdListTimestamp buildPartial() {
        IdListTimestamp timestamp = new IdListTimestamp('\0');
        // Example: bits 1 gives bitField 1. bits 0 gives bitField 0, and time is still copied.
        int presentBits = (this.bits & 1) != 1 ? 0 : 1;
        timestamp.time = this.time;
        timestamp.bitField = presentBits;
        return timestamp;
    }

    public final IdListTimestampBuilder mergeFrom(IdListTimestamp timestamp) {
        // Merging the default instance, or one without time, leaves this builder unchanged.
        if (timestamp != IdListTimestamp.getDefaultInstance()) {
            if (timestamp.hasTime()) {
                long time = timestamp.getTime();
                this.bits |= 1;
                this.time = time;
            }
        }
        return this;
    }

    private IdListTimestampBuilder mergeFromStream(dz input) {
        while (true) {
            // Tag 8 is (1 << 3) | 0, field 1. A repeated tag keeps the last value and tag 0 ends
            // the loop. Other tags continue only while input.b(tag) is true.
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 8:
                    this.bits |= 1;
                    this.time = input.c();
                    continue;
                default:
                    if (!input.b(tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
