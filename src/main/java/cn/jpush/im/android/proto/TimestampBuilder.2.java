package cn.jpush.im.android.proto;

import unnamed.dx;
import unnamed.dz;
import unnamed.ea;
import unnamed.eb;
import unnamed.ed;

/**
 * Builder for Timestamp. Bit 1 marks value as set.
 */
public final class TimestampBuilder extends eb {

    private int bitField0;
    private long value;

    TimestampBuilder() {
    }

    @Override
    public final dx a(dz input, ea cfg) {
        // cfg is not used, because there are no nested messages to pass it to.
        return parseFrom(input);
    }

    @Override
    public final ed b(dz input, ea cfg) {
        return parseFrom(input);
    }

    @Override
    public final eb c() {
        return copyBuilder();
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }

    @Override
    public final dx d() {
        return copyBuilder();
    }

    private TimestampBuilder copyBuilder() {
        return new TimestampBuilder().mergeFrom(build());
    }

    public final Timestamp build() {
        Timestamp result = new Timestamp('\0');
        int to_bitField0_ = (bitField0 & 1) == 1 ? 1 : 0;
        result.value = value;
        result.bitField0 = to_bitField0_;
        return result;
    }

    /**
     * Copies value only when other has it set, so merging an empty Timestamp or the default
     * instance changes nothing.
     */
    public final TimestampBuilder mergeFrom(Timestamp other) {
        if (other != Timestamp.getDefaultInstance() && other.hasValue()) {
            value = other.getValue();
            bitField0 |= 1;
        }
        return this;
    }

    // Reads tagged fields until tag 0 or a field that cannot be skipped.
    private TimestampBuilder parseFrom(dz i) {
        while (true) {
            int t = i.a();
            switch (t) {
                case 0:
                    break;
                // Tag 8 is field 1 as a varint. If it repeats, the last value wins.
                case 8:
                    bitField0 |= 1;
                    value = i.b();
                    continue;
                default:
                    if (!i.b(t)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
