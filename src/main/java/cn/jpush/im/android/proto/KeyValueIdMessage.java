/*
 * Holds an optional 64-bit msgId and two optional byte strings, key and value, and encodes them as
 * protobuf fields 1, 2 and 3. KeyValueIdMessageBuilder fills the package-private fields and sets
 * bitField0 bits 0x1, 0x2 and 0x4 to mark which ones were given. c() works out the encoded size
 * once and caches it. a() writes only the fields whose bits are set, in field-number order.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedOutputStream;

import com.google.protobuf.ByteString;

import java.io.IOException;

public final class KeyValueIdMessage extends a.a.b.a.f {
	// Used by the builder when it creates a new message.
	KeyValueIdMessage(char marker) {
		this();
	}

	private KeyValueIdMessage() {
		super((byte) 0);
	}

	// Used only for the shared default instance.
	private KeyValueIdMessage(byte marker) {}

	/**
	 * Every presence bit is clear; key and value hold ByteString.EMPTY rather than null.
	 */
	private static final KeyValueIdMessage DEFAULT_INSTANCE;

	static {
		DEFAULT_INSTANCE = new KeyValueIdMessage((byte) 0);
		DEFAULT_INSTANCE.msgId = 0L;
		DEFAULT_INSTANCE.key = ByteString.EMPTY;
		DEFAULT_INSTANCE.value = ByteString.EMPTY;
	}

	public static KeyValueIdMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * Presence bits: 0x1 msgId, 0x2 key, 0x4 value. A getter returns the stored value even when
	 * its bit is clear.
	 */
	int bitField0;

	long msgId;

	public final boolean hasMsgId() {
		return (bitField0 & 0x1) == 0x1;
	}

	public final long getMsgId() {
		return msgId;
	}

	ByteString key;

	public final boolean hasKey() {
		return (bitField0 & 0x2) == 0x2;
	}

	public final ByteString getKey() {
		return key;
	}

	ByteString value;

	public final boolean hasValue() {
		return (bitField0 & 0x4) == 0x4;
	}

	public final ByteString getValue() {
		return value;
	}

	/**
	 * -1 means not yet checked. No field is required, so the first call stores 1 and true is
	 * returned from then on.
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
	 * Cached by c() and never reset. The builder assigns every field before the message is
	 * returned, so the cached size matches the fields.
	 */
	private int memoizedSerializedSize = -1;

	@Override
	public final void a(CodedOutputStream output) throws IOException {
		// Fills the size cache first; the output does not depend on the returned value.
		c();
		if ((bitField0 & 0x1) == 0x1) {
			output.writeInt64(1, msgId);
		}
		if ((bitField0 & 0x2) == 0x2) {
			// A bytes field is written as a tag, a varint length and then the raw bytes. A key
			// that is empty but present still writes its tag and a zero length.
			output.writeBytes(2, key);
		}
		if ((bitField0 & 0x4) == 0x4) {
			output.writeBytes(3, value);
		}
	}

	@Override
	public final int c() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		if ((bitField0 & 0x1) == 0x1) {
			size += CodedOutputStream.computeInt64Size(1, msgId);
		}
		if ((bitField0 & 0x2) == 0x2) {
			// Example: a 3-byte key costs 1 tag byte, 1 length byte and 3 data bytes, 5 in all.
			size += CodedOutputStream.computeBytesSize(2, key);
		}
		if ((bitField0 & 0x4) == 0x4) {
			size += CodedOutputStream.computeBytesSize(3, value);
		}
		memoizedSerializedSize = size;
		return size;
	}

	public static KeyValueIdMessageBuilder newBuilder() {
		return new KeyValueIdMessageBuilder();
	}

	public static KeyValueIdMessageBuilder newBuilder(KeyValueIdMessage prototype) {
		return new KeyValueIdMessageBuilder().mergeFrom(prototype);
	}

}
