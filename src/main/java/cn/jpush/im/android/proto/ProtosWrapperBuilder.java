package cn.jpush.im.android.proto;

import unnamed.dx;
import unnamed.dz;
import unnamed.ea;
import unnamed.eb;
import unnamed.ed;

/**
 * Builder for ProtosWrapper. Bit 1 marks timestamp as set.
 */
public final class ProtosWrapperBuilder extends eb {

    private int bitField0;
    private ProtosTimestamp timestamp = ProtosTimestamp.getDefaultInstance();

    ProtosWrapperBuilder() {
    }

    @Override
    public final dx a(dz input, ea cfg) {
        return parseFrom(input, cfg);
    }

    @Override
    public final ed b(dz input, ea cfg) {
        return parseFrom(input, cfg);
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

    private ProtosWrapperBuilder copyBuilder() {
        return new ProtosWrapperBuilder().mergeFrom(build());
    }

    public final ProtosWrapper build() {
        ProtosWrapper result = new ProtosWrapper('\0');
        int to_bitField0_ = (bitField0 & 1) == 1 ? 1 : 0;
        result.timestamp = timestamp;
        result.bitField0 = to_bitField0_;
        return result;
    }

    /**
     * The timestamp is replaced when this builder has none or holds the default one. Otherwise the
     * two are merged field by field, and other's set fields win. Example: a stored value of 5 and
     * an incoming 9 give 9, while an incoming ProtosTimestamp with no value keeps 5.
     */
    public final ProtosWrapperBuilder mergeFrom(ProtosWrapper other) {
        if (other != ProtosWrapper.getDefaultInstance() && other.hasTimestamp()) {
            if ((bitField0 & 1) != 1 || timestamp == ProtosTimestamp.getDefaultInstance()) {
                timestamp = other.getTimestamp();
            } else {
                timestamp = ProtosTimestamp.newBuilderFrom(timestamp).mergeFrom(other.getTimestamp())
                        .build();
            }
            bitField0 |= 1;
        }
        return this;
    }

    // Reads tagged fields until tag 0 or a field that cannot be skipped.
    private ProtosWrapperBuilder parseFrom(dz i, ea cfg) {
        while (true) {
            int t = i.a();
            switch (t) {
                case 0:
                    break;
                // Tag 10 is field 1, length-delimited. A second occurrence merges into the
                // timestamp already read instead of replacing it.
                case 10:
                    ProtosTimestampBuilder builder = ProtosTimestamp.newBuilder();
                    if ((bitField0 & 1) == 1) {
                        builder.mergeFrom(timestamp);
                    }
                    i.a(builder, cfg);
                    timestamp = builder.build();
                    bitField0 |= 1;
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
