/*
 * Gathers Header values with their presence bits from setters, from another Header or from an
 * encoded stream, and turns them into Header instances. buildPartial copies the values and the
 * mask into a fresh Header, and build adds the readiness check. clone round-trips through
 * buildPartial and mergeFrom. Scalar and bytes fields are overwritten by a later value, while the
 * nested IntList is merged into any IntList already held.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

import protobuf.lite.LiteBuilder;

public final class HeaderBuilder extends LiteBuilder {
    /**
     * Same bit layout as Header.bitField. Bits are only set here, never cleared.
     */
    private int bitField;
    private int int1;
    private int int2;
    private long longValue;
    /**
     * Non-null defaults mean buildPartial never hands a Header a null for a field that was never
     * set.
     */
    private ByteString bytesValue = ByteString.EMPTY;
    private IntList subMessage = IntList.getDefaultInstance();
    private int int3;

    HeaderBuilder() {
    }

    private HeaderBuilder copyBuilder() {
        return new HeaderBuilder().mergeFrom(buildPartial());
    }

    /**
     * Throws UninitializedMessageException when the built Header is not ready; buildPartial skips
     * this check.
     */
    public final Header build() {
        Header buildPartial = buildPartial();
        if (!buildPartial.isReady()) {
            throw new UninitializedMessageException(buildPartial);
        }
        return buildPartial;
    }

    public final Header buildPartial() {
        // i starts at 1 and drops to 0 when bit 1 is absent, then the other bits are ORed in, so
        // the result equals bitField & 63. For example, bitField 13 gives int1, longValue and
        // bytesValue.
        int i = 1;
        Header header = new Header('\0');
        int i2 = this.bitField;
        if ((i2 & 1) != 1) {
            i = 0;
        }
        // Values are copied even without their bit, so an unset int1 shows as 0 while hasInt1 is
        // false.
        header.int1 = this.int1;
        if ((i2 & 2) == 2) {
            i |= 2;
        }
        header.int2 = this.int2;
        if ((i2 & 4) == 4) {
            i |= 4;
        }
        header.longValue = this.longValue;
        if ((i2 & 8) == 8) {
            i |= 8;
        }
        header.bytesValue = this.bytesValue;
        if ((i2 & 16) == 16) {
            i |= 16;
        }
        // The same IntList reference ends up in both the builder and the Header.
        header.subMessage = this.subMessage;
        if ((i2 & 32) == 32) {
            i |= 32;
        }
        header.int3 = this.int3;
        header.bitField = i;
        return header;
    }

    @Override
    public final HeaderBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final HeaderBuilder clone() {
        return copyBuilder();
    }

    public final HeaderBuilder mergeFrom(Header header) {
        // The shared default has no bits set, so it is skipped by identity.
        if (header != Header.getDefaultInstance()) {
            if (header.hasInt1()) {
                setInt1(header.getInt1());
            }
            if (header.hasInt2()) {
                setInt2(header.getInt2());
            }
            if (header.hasLongValue()) {
                setLongValue(header.getLongValue());
            }
            if (header.hasBytesValue()) {
                setBytesValue(header.getBytesValue());
            }
            if (header.hasSubMessage()) {
                IntList subMessage = header.getSubMessage();
                // When a non-default IntList is already held, the incoming one is merged into a
                // copy built from it. Otherwise the incoming instance is taken as is.
                if ((this.bitField & 16) == 16 && this.subMessage != IntList.getDefaultInstance()) {
                    this.subMessage = IntList.newBuilderFrom(this.subMessage).mergeFrom(subMessage).build();
                } else {
                    this.subMessage = subMessage;
                }
                this.bitField |= 16;
            }
            if (header.hasInt3()) {
                int int3 = header.getInt3();
                this.bitField |= 32;
                this.int3 = int3;
            }
        }
        return this;
    }

    public final HeaderBuilder setInt1(int i) {
        this.bitField |= 1;
        this.int1 = i;
        return this;
    }

    public final HeaderBuilder setInt2(int i) {
        this.bitField |= 2;
        this.int2 = i;
        return this;
    }

    public final HeaderBuilder setLongValue(long j) {
        this.bitField |= 4;
        this.longValue = j;
        return this;
    }

    /**
     * Null is rejected so bytesValue is never null. ByteString.EMPTY is accepted and still sets
     * bit 8.
     */
    public final HeaderBuilder setBytesValue(ByteString bytes) {
        if (bytes == null) {
            throw new NullPointerException();
        }
        this.bitField |= 8;
        this.bytesValue = bytes;
        return this;
    }

    private HeaderBuilder mergeFromStream(CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        while (true) {
            int tag = codedInputStream.readTag();
            IntListBuilder newBuilder;
            switch (tag) {
                // readTag returns 0 at the end of input. The break leaves the switch and reaches
                // the return below.
                case 0:
                    break;
                // Tags are field << 3 | wire type, so 8, 16, 24 and 48 are fields 1, 2, 3 and 6 as
                // varints. A repeated field overwrites the earlier value.
                case 8:
                    this.bitField |= 1;
                    this.int1 = codedInputStream.readInt32();
                    continue;
                case 16:
                    this.bitField |= 2;
                    this.int2 = codedInputStream.readInt32();
                    continue;
                case 24:
                    this.bitField |= 4;
                    this.longValue = codedInputStream.readInt64();
                    continue;
                // 34 = 4 << 3 | 2, the length-delimited bytes field.
                case 34:
                    this.bitField |= 8;
                    this.bytesValue = codedInputStream.readBytes();
                    continue;
                // 42 = 5 << 3 | 2. An IntList already present becomes the base, so repeated
                // occurrences are merged rather than replaced.
                case 42:
                    newBuilder = IntList.newBuilder();
                    if ((this.bitField & 16) == 16) {
                        newBuilder.mergeFrom(this.subMessage);
                    }
                    codedInputStream.readMessage(newBuilder, extensionRegistry);
                    this.subMessage = newBuilder.build();
                    this.bitField |= 16;
                    continue;
                case 48:
                    this.bitField |= 32;
                    this.int3 = codedInputStream.readInt32();
                    continue;
                default:
                    // Unknown tags go to skipField; a false result stops parsing with what was read
                    // so far.
                    if (codedInputStream.skipField(tag)) {
                        continue;
                    }
                    break;
            }
            // Reached only from tag 0 or a failed skip; every handled field continues the loop
            // instead.
            return this;
        }
    }

}
