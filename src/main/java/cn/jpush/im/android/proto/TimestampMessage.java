/*
 * Holds one optional 64-bit timestamp and encodes it as protobuf field 1. TimestampMessageBuilder
 * sets the package-private field and bit 0x1 of bitField0. c() caches the encoded size, and a()
 * writes the field only when that bit is set.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

public final class TimestampMessage extends a.a.b.a.f {
	// Used by the builder when it creates a new message.
	TimestampMessage(char marker) {
		this();
	}

	private TimestampMessage() {
		super((byte) 0);
	}

	// Used only for the shared default instance.
	private TimestampMessage(byte marker) {}

	private static final TimestampMessage DEFAULT_INSTANCE;

	static {
		DEFAULT_INSTANCE = new TimestampMessage((byte) 0);
		DEFAULT_INSTANCE.timestamp = 0L;
	}

	public static TimestampMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * Bit 0x1 marks timestamp as set. getTimestamp returns the stored value regardless, which is 0
	 * when it was never set.
	 */
	int bitField0;

	long timestamp;

	public final boolean hasTimestamp() {
		return (bitField0 & 0x1) == 0x1;
	}

	public final long getTimestamp() {
		return timestamp;
	}

	/**
	 * -1 until checked. With no required field, it becomes 1 and true is returned.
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
	 * Filled by c() and never reset.
	 */
	private int memoizedSerializedSize = -1;

	@Override
	public final void a(CodedOutputStream output) throws IOException {
		// Fills the size cache; the output does not depend on it.
		c();
		if ((bitField0 & 0x1) == 0x1) {
			output.writeInt64(1, timestamp);
		}
	}

	@Override
	public final int c() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		if ((bitField0 & 0x1) == 0x1) {
			// Example: timestamp 1 costs 2 bytes (tag 8 plus one varint byte), while a negative
			// timestamp costs 11.
			size += CodedOutputStream.computeInt64Size(1, timestamp);
		}
		memoizedSerializedSize = size;
		return size;
	}

	public static TimestampMessageBuilder newBuilder() {
		return new TimestampMessageBuilder();
	}

	public static TimestampMessageBuilder newBuilder(TimestampMessage prototype) {
		return new TimestampMessageBuilder().mergeFrom(prototype);
	}

}
