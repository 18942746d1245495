package cn.jpush.im.android.proto;

import unnamed.dx;
import unnamed.dz;
import unnamed.ea;
import unnamed.eb;
import unnamed.ed;

/**
 * Builder for ProtosTimestamp. Bit 1 marks value as set.
 */
public final class ProtosTimestampBuilder extends eb {

    private int bitField0;
    private long value;

    ProtosTimestampBuilder() {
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

    private ProtosTimestampBuilder copyBuilder() {
        return new ProtosTimestampBuilder().mergeFrom(build());
    }

    public final ProtosTimestamp build() {
        ProtosTimestamp result = new ProtosTimestamp('\0');
        int to_bitField0_ = (bitField0 & 1) == 1 ? 1 : 0;
        result.value = value;
        result.bitField0 = to_bitField0_;
        return result;
    }

    /**
     * Copies value only when other has it set, so merging an empty ProtosTimestamp or the default
     * instance changes nothing.
     */
    public final ProtosTimestampBuilder mergeFrom(ProtosTimestamp other) {
        if (other != ProtosTimestamp.getDefaultInstance() && other.hasValue()) {
            value = other.getValue();
            bitField0 |= 1;
        }
        return this;
    }

    // Reads tagged fields until tag 0 or a field that cannot be skipped.
    private ProtosTimestampBuilder parseFrom(dz i) {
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
