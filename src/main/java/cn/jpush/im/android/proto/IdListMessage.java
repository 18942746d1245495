/*
 * Holds an optional 64-bit msgId, an optional 32-bit type and a list of 64-bit ids, and encodes
 * them as protobuf fields 1, 2 and 3. IdListMessageBuilder fills the package-private fields
 * directly and sets bitField0 to mark which scalars were given; the list has no presence bit. c()
 * works out the encoded size once and caches it, and a() writes the present fields in field-number
 * order.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class IdListMessage extends a.a.b.a.f {
	// Used by the builder when it creates a new message.
	IdListMessage(char marker) {
		this();
	}

	private IdListMessage() {
		super((byte) 0);
	}

	// Used only for the shared default instance.
	private IdListMessage(byte marker) {}

	private static final IdListMessage DEFAULT_INSTANCE;

	static {
		DEFAULT_INSTANCE = new IdListMessage((byte) 0);
		DEFAULT_INSTANCE.msgId = 0L;
		DEFAULT_INSTANCE.type = 0;
		DEFAULT_INSTANCE.ids = Collections.emptyList();
	}

	public static IdListMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * Presence bits: 0x1 for msgId, 0x2 for type. A getter returns the stored value even when its
	 * bit is clear, so an unset msgId reads as 0.
	 */
	int bitField0;

	long msgId;

	public final boolean hasMsgId() {
		return (bitField0 & 0x1) == 0x1;
	}

	public final long getMsgId() {
		return msgId;
	}

	int type;

	public final boolean hasType() {
		return (bitField0 & 0x2) == 0x2;
	}

	public final int getType() {
		return type;
	}

	/**
	 * The builder hands over its own list after wrapping it unmodifiable, so this list is shared
	 * with that builder.
	 */
	List<Long> ids;

	/**
	 * -1 means not yet checked. No field is required, so the first call sets 1 and every call
	 * returns true.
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
	 * -1 until c() first runs. The cache is never reset, so the fields must not change once the
	 * size has been asked for.
	 */
	private int memoizedSerializedSize = -1;

	@Override
	public final void a(CodedOutputStream output) throws IOException {
		// Fills the size cache before writing; the bytes written do not depend on the returned
		// value.
		c();
		if ((bitField0 & 0x1) == 0x1) {
			output.writeInt64(1, msgId);
		}
		if ((bitField0 & 0x2) == 0x2) {
			output.writeInt32(2, type);
		}
		// Each id goes out unpacked, as tag 24 and then a varint, so a negative id takes 10 bytes
		// after its tag.
		for (int i = 0; i < ids.size(); i++) {
			output.writeInt64(3, ids.get(i));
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
			size += CodedOutputStream.computeInt32Size(2, type);
		}
		{
			// Example: ids [1, 300] give dataSize 1 + 2 = 3, and two tag bytes bring the list's
			// share to 5.
			int dataSize = 0;
			for (int i = 0; i < ids.size(); i++) {
				dataSize += CodedOutputStream.computeInt64SizeNoTag(ids.get(i));
			}
			size += dataSize;
			// one tag byte per element
			size += 1 * ids.size();
		}
		memoizedSerializedSize = size;
		return size;
	}

	public static IdListMessageBuilder newBuilder() {
		return new IdListMessageBuilder();
	}

	public static IdListMessageBuilder newBuilder(IdListMessage prototype) {
		return new IdListMessageBuilder().mergeFrom(prototype);
	}

}
