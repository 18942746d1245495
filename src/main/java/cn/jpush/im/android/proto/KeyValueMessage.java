/*
 * Holds optional key and value byte strings, two 32-bit ints (flags and code) and a 64-bit
 * timestamp, and encodes them as protobuf fields 1 to 5. KeyValueMessageBuilder fills the
 * package-private fields and sets bitField0 bits 0x1 through 0x10, one per field in field-number
 * order. c() adds up the encoded size of each present field once and caches the total. a() writes
 * the present fields in that same order.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedOutputStream;

import com.google.protobuf.ByteString;

import java.io.IOException;

public final class KeyValueMessage extends a.a.b.a.f {
	// Used by the builder when it creates a new message.
	KeyValueMessage(char marker) {
		this();
	}

	private KeyValueMessage() {
		super((byte) 0);
	}

	// Used only for the shared default instance.
	private KeyValueMessage(byte marker) {}

	/**
	 * All presence bits are clear, so every has method returns false; key and value hold
	 * ByteString.EMPTY rather than null.
	 */
	private static final KeyValueMessage DEFAULT_INSTANCE;

	static {
		DEFAULT_INSTANCE = new KeyValueMessage((byte) 0);
		DEFAULT_INSTANCE.key = ByteString.EMPTY;
		DEFAULT_INSTANCE.value = ByteString.EMPTY;
		DEFAULT_INSTANCE.flags = 0;
		DEFAULT_INSTANCE.code = 0;
		DEFAULT_INSTANCE.timestamp = 0L;
	}

	public static KeyValueMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * Bit 0x1 is key, 0x2 value, 0x4 flags, 0x8 code and 0x10 timestamp.
	 */
	int bitField0;

	ByteString key;

	public final boolean hasKey() {
		return (bitField0 & 0x1) == 0x1;
	}

	public final ByteString getKey() {
		return key;
	}

	ByteString value;

	public final boolean hasValue() {
		return (bitField0 & 0x2) == 0x2;
	}

	public final ByteString getValue() {
		return value;
	}

	int flags;

	public final boolean hasFlags() {
		return (bitField0 & 0x4) == 0x4;
	}

	public final int getFlags() {
		return flags;
	}

	int code;

	public final boolean hasCode() {
		return (bitField0 & 0x8) == 0x8;
	}

	public final int getCode() {
		return code;
	}

	long timestamp;

	public final boolean hasTimestamp() {
		return (bitField0 & 0x10) == 0x10;
	}

	public final long getTimestamp() {
		return timestamp;
	}

	/**
	 * -1 means not yet checked. With no required fields, it becomes 1 on the first call and stays
	 * there.
	 */
	private byte memoizedIsInitialized = -1;

	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1)
			return isInitialized == 1;

		memoizedIsInitialized = 1;
		return true;
	}

	/**
	 * Cached by c() and never reset, so the fields must stay as built once the size has been read.
	 */
	private int memoizedSerializedSize = -1;

	@Override
	public final void a(CodedOutputStream output) throws IOException {
		// Fills the size cache; the bytes written do not depend on the result.
		c();
		if ((bitField0 & 0x1) == 0x1) {
			output.writeBytes(1, key);
		}
		if ((bitField0 & 0x2) == 0x2) {
			output.writeBytes(2, value);
		}
		if ((bitField0 & 0x4) == 0x4) {
			// writeInt32 sign-extends negative values, so a negative flags or code takes 10 bytes
			// after its tag.
			output.writeInt32(3, flags);
		}
		if ((bitField0 & 0x8) == 0x8) {
			output.writeInt32(4, code);
		}
		if ((bitField0 & 0x10) == 0x10) {
			output.writeInt64(5, timestamp);
		}
	}

	@Override
	public final int c() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		if ((bitField0 & 0x1) == 0x1) {
			size += CodedOutputStream.computeBytesSize(1, key);
		}
		if ((bitField0 & 0x2) == 0x2) {
			size += CodedOutputStream.computeBytesSize(2, value);
		}
		if ((bitField0 & 0x4) == 0x4) {
			// Example: flags 3 costs 2 bytes (tag 24, then value 3). Flags 300 costs 3, since 300
			// needs two varint bytes.
			size += CodedOutputStream.computeInt32Size(3, flags);
		}
		if ((bitField0 & 0x8) == 0x8) {
			size += CodedOutputStream.computeInt32Size(4, code);
		}
		if ((bitField0 & 0x10) == 0x10) {
			// A timestamp of 0 with its bit set still costs 2 bytes: tag 40 and a single zero
			// byte.
			size += CodedOutputStream.computeInt64Size(5, timestamp);
		}
		memoizedSerializedSize = size;
		return size;
	}

	public static KeyValueMessageBuilder newBuilder() {
		return new KeyValueMessageBuilder();
	}

	public static KeyValueMessageBuilder newBuilder(KeyValueMessage prototype) {
		return new KeyValueMessageBuilder().mergeFrom(prototype);
	}

}
