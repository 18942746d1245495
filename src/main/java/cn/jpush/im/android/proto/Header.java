/*
 * Holds an immutable message with six optional fields: three ints, a long, a ByteString and a
 * nested IntList. Presence of each field is tracked by bits 1 through 32 of bitField.
 * HeaderBuilder creates instances through the char constructor and sets both the fields and the
 * mask. The has methods test a bit while the getters return the stored value regardless. Encoding
 * goes through c, which sums and caches the size of each present field, and a, which writes the
 * present fields in field-number order.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedOutputStream;
import a.a.b.a.f;

import com.google.protobuf.ByteString;

import java.io.IOException;

public final class Header extends f {
    private static final Header DEFAULT_INSTANCE = new Header((byte) 0);
    /**
     * Bits: 1 int1, 2 int2, 4 longValue, 8 bytesValue, 16 subMessage, 32 int3. For example, 40
     * means bytesValue and int3 are present.
     */
    int bitField;
    int int1;
    int int2;
    long longValue;
    ByteString bytesValue;
    IntList subMessage;
    int int3;
    /**
     * Here -1 means unknown and 1 means initialized. Only 1 is ever stored, so isReady returns
     * true on every call.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Size cache, filled on the first c call and never cleared afterwards.
     */
    private int memoizedSize = -1;

    private Header() {
        super((byte) 0);
    }

    public static Header getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasInt1() {
        return (this.bitField & 1) == 1;
    }

    public final int getInt1() {
        return this.int1;
    }

    public final boolean hasInt2() {
        return (this.bitField & 2) == 2;
    }

    public final int getInt2() {
        return this.int2;
    }

    public final boolean hasLongValue() {
        return (this.bitField & 4) == 4;
    }

    public final long getLongValue() {
        return this.longValue;
    }

    public final boolean hasBytesValue() {
        return (this.bitField & 8) == 8;
    }

    public final ByteString getBytesValue() {
        return this.bytesValue;
    }

    public final boolean hasSubMessage() {
        return (this.bitField & 16) == 16;
    }

    public final IntList getSubMessage() {
        return this.subMessage;
    }

    public final boolean hasInt3() {
        return (this.bitField & 32) == 32;
    }

    public final int getInt3() {
        return this.int3;
    }

    public final boolean isReady() {
        boolean z = true;
        byte b = this.memoizedIsInitialized;
        if (b != -1) {
            if (b != 1) {
                z = false;
            }
            return z;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final void a(CodedOutputStream codedOutput) throws IOException {
        // Fills the size cache first; a itself does not use the returned value.
        c();
        if ((this.bitField & 1) == 1) {
            codedOutput.writeInt32(1, this.int1);
        }
        if ((this.bitField & 2) == 2) {
            codedOutput.writeInt32(2, this.int2);
        }
        if ((this.bitField & 4) == 4) {
            codedOutput.writeInt64(3, this.longValue);
        }
        if ((this.bitField & 8) == 8) {
            codedOutput.writeBytes(4, this.bytesValue);
        }
        if ((this.bitField & 16) == 16) {
            // Field 5 goes out as a length-delimited nested message.
            codedOutput.writeMessage(5, this.subMessage);
        }
        if ((this.bitField & 32) == 32) {
            codedOutput.writeInt32(6, this.int3);
        }
    }

    @Override
    public final int c() {
        // A Header with no bits set encodes to 0 bytes. With only int1 = 5, one tag byte plus one
        // value byte gives 2. A negative int32 is sign-extended and costs 10 value bytes.
        int i = 0;
        int i2 = this.memoizedSize;
        if (i2 != -1) {
            return i2;
        }
        if ((this.bitField & 1) == 1) {
            i = 0 + CodedOutputStream.computeInt32Size(1, this.int1);
        }
        if ((this.bitField & 2) == 2) {
            i += CodedOutputStream.computeInt32Size(2, this.int2);
        }
        if ((this.bitField & 4) == 4) {
            i += CodedOutputStream.computeInt64Size(3, this.longValue);
        }
        if ((this.bitField & 8) == 8) {
            i += CodedOutputStream.computeBytesSize(4, this.bytesValue);
        }
        if ((this.bitField & 16) == 16) {
            i += CodedOutputStream.computeMessageSize(5, this.subMessage);
        }
        if ((this.bitField & 32) == 32) {
            i += CodedOutputStream.computeInt32Size(6, this.int3);
        }
        this.memoizedSize = i;
        return i;
    }

    public static HeaderBuilder newBuilder() {
        return new HeaderBuilder();
    }

    public static HeaderBuilder newBuilderFrom(Header header) {
        return new HeaderBuilder().mergeFrom(header);
    }

    /**
     * Builder entry point. The char only picks this overload and leads to the super call in the
     * no-argument constructor.
     */
    Header(char ignored) {
        this();
    }

    /**
     * Called only to create DEFAULT_INSTANCE. Its bitField stays 0, so every has method on the
     * default reports false.
     */
    private Header(byte ignored) {
    }

    static {
        // Defaults are zeros, ByteString.EMPTY for the bytes and the default IntList, so the
        // getters never return null on a default Header.
        DEFAULT_INSTANCE.int1 = 0;
        DEFAULT_INSTANCE.int2 = 0;
        DEFAULT_INSTANCE.longValue = 0;
        DEFAULT_INSTANCE.bytesValue = ByteString.EMPTY;
        DEFAULT_INSTANCE.subMessage = IntList.getDefaultInstance();
        DEFAULT_INSTANCE.int3 = 0;
    }

}
