/*
 * Holds two optional nested messages, a Header at field 1 and a Payload at field 2, with bits 1
 * and 2 of bitField marking presence. WrapperBuilder fills the fields through the char
 * constructor. parseFrom runs that builder over a byte array and rejects a result that fails
 * isReady. c() computes the size once and caches it, and a(...) writes the present fields with
 * tags 10 and 18.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedOutputStream;
import a.a.b.a.f;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class Wrapper extends f {
    private static final Wrapper DEFAULT_INSTANCE = new Wrapper((byte) 0);
    int bitField;
    Header header;
    Payload payload;
    private byte memoizedIsInitialized = -1;
    private int memoizedSize = -1;

    static {
        // Gives the default instance default parts so its getters never return null; bitField
        // stays 0, so neither part is reported present.
        DEFAULT_INSTANCE.header = Header.getDefaultInstance();
        DEFAULT_INSTANCE.payload = Payload.getDefaultInstance();
    }

    private Wrapper() {
        super((byte) 0);
    }

    public static Wrapper getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasHeader() {
        return (this.bitField & 1) == 1;
    }

    public final Header getHeader() {
        return this.header;
    }

    public final boolean hasPayload() {
        return (this.bitField & 2) == 2;
    }

    public final Payload getPayload() {
        return this.payload;
    }

    /**
     * Starts at -1; the first call stores 1 and returns true, and no field is examined.
     */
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
        c();
        if ((this.bitField & 1) == 1) {
            codedOutput.writeMessage(1, this.header);
        }
        if ((this.bitField & 2) == 2) {
            codedOutput.writeMessage(2, this.payload);
        }
    }

    /**
     * Example: a payload of size 6 and no header gives 1 tag byte + 1 length byte + 6 = 8.
     */
    @Override
    public final int c() {
        int i = 0;
        int i2 = this.memoizedSize;
        if (i2 != -1) {
            return i2;
        }
        if ((this.bitField & 1) == 1) {
            i = 0 + CodedOutputStream.computeMessageSize(1, this.header);
        }
        if ((this.bitField & 2) == 2) {
            i += CodedOutputStream.computeMessageSize(2, this.payload);
        }
        this.memoizedSize = i;
        return i;
    }

    public static Wrapper parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        // Uses buildPartial and applies the isReady check itself, so a failure surfaces as
        // InvalidProtocolBufferException carrying the message of an
        // UninitializedMessageException.
        Wrapper buildPartial = ((WrapperBuilder) newBuilder().mergeFrom(bytes)).buildPartial();
        if (buildPartial.isReady()) {
            return buildPartial;
        }
        UninitializedMessageException exception = new UninitializedMessageException(buildPartial);
        throw new InvalidProtocolBufferException(exception.getMessage());
    }

    public static WrapperBuilder newBuilder() {
        return new WrapperBuilder();
    }

    Wrapper(char ignored) {
        this();
    }

    private Wrapper(byte ignored) {
    }
}
