/*
 * Carries an optional 64-bit msgId, an optional 32-bit type and a list of 64-bit ids, encoded as
 * protobuf fields 1, 2 and 3. TypedIdListMessageBuilder assigns the package-private fields and
 * marks the scalars it was given with bits 0x1 and 0x2 of bitField0; the list is always written,
 * element by element. c() caches the encoded size on first use, and a() writes the fields in
 * field-number order.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class TypedIdListMessage extends a.a.b.a.f {
	// Used by the builder when it creates a new message.
	TypedIdListMessage(char marker) {
		this();
	}

	private TypedIdListMessage() {
		super((byte) 0);
	}

	// Used only for the shared default instance.
	private TypedIdListMessage(byte marker) {}

	private static final TypedIdListMessage DEFAULT_INSTANCE;

	static {
		DEFAULT_INSTANCE = new TypedIdListMessage((byte) 0);
		DEFAULT_INSTANCE.msgId = 0L;
		DEFAULT_INSTANCE.type = 0;
		DEFAULT_INSTANCE.ids = Collections.emptyList();
	}

	public static TypedIdListMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * Bit 0x1 marks msgId and 0x2 marks type. Getters ignore the bits and return the stored value,
	 * 0 if never set.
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
	 * This is the builder's own list, wrapped unmodifiable before the builder hands it over, so
	 * the two share it.
	 */
	List<Long> ids;

	/**
	 * -1 until checked. With no required fields, the first call stores 1, so true is returned
	 * every time.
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
	 * Filled by c() and never cleared, so the size reflects the fields as they were at that first
	 * call.
	 */
	private int memoizedSerializedSize = -1;

	@Override
	public final void a(CodedOutputStream output) throws IOException {
		// Computes and caches the size first; what is written does not depend on it.
		c();
		if ((bitField0 & 0x1) == 0x1) {
			output.writeInt64(1, msgId);
		}
		if ((bitField0 & 0x2) == 0x2) {
			output.writeInt32(2, type);
		}
		// Ids are written unpacked, each as tag 24 followed by its varint. An empty list writes
		// nothing.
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
			// Example: ids [2, 200] give dataSize 1 + 2 = 3, and one tag byte each adds 2, for 5
			// bytes.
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

	public static TypedIdListMessageBuilder newBuilder() {
		return new TypedIdListMessageBuilder();
	}

	public static TypedIdListMessageBuilder newBuilder(TypedIdListMessage prototype) {
		return new TypedIdListMessageBuilder().mergeFrom(prototype);
	}

}
