/*
 * Collects msgId, key and value and turns them into a KeyValueIdMessage through buildPartial; it
 * can also merge them in from another message or from protobuf bytes. Each setter sets one bit in
 * bitField0 (0x1, 0x2 or 0x4). buildPartial copies those bits to the message, so the message
 * writes only the fields that were set. ByteString values are immutable and are passed on by
 * reference.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

import protobuf.lite.LiteBuilder;

public final class KeyValueIdMessageBuilder extends LiteBuilder {
	KeyValueIdMessageBuilder() {
	}

	private int bitField0;

	private long msgId;

	public final KeyValueIdMessageBuilder setMsgId(long value) {
		bitField0 |= 0x1;
		msgId = value;
		return this;
	}

	private ByteString key = ByteString.EMPTY;

	/**
	 * Null is rejected, so key is never null; while unset it stays ByteString.EMPTY.
	 */
	public final KeyValueIdMessageBuilder setKey(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0 |= 0x2;
		key = value;
		return this;
	}

	private ByteString value = ByteString.EMPTY;

	/**
	 * Like setKey, this rejects null, so value always holds a ByteString; it stays
	 * ByteString.EMPTY until set.
	 */
	public final KeyValueIdMessageBuilder setValue(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0 |= 0x4;
		this.value = value;
		return this;
	}

	private KeyValueIdMessageBuilder copy() {
		// Builds a partial message and merges it into a new builder, so only fields whose bits are
		// set carry over.
		return new KeyValueIdMessageBuilder().mergeFrom(buildPartial());
	}

	public final KeyValueIdMessage build() {
		KeyValueIdMessage result = buildPartial();
		// isInitialized returns true on every path, so this check never throws for this type.
		if (!result.isInitialized()) {
			throw new UninitializedMessageException(result);
		}
		return result;
	}

	public final KeyValueIdMessage buildPartial() {
		int from_bitField0 = bitField0;
		int to_bitField0 = 0;
		KeyValueIdMessage result = new KeyValueIdMessage('\0');
		// Every value is copied whether or not it was set; presence comes only from to_bitField0.
		if ((from_bitField0 & 0x1) == 0x1) {
			to_bitField0 |= 0x1;
		}
		result.msgId = msgId;
		if ((from_bitField0 & 0x2) == 0x2) {
			to_bitField0 |= 0x2;
		}
		result.key = key;
		if ((from_bitField0 & 0x4) == 0x4) {
			to_bitField0 |= 0x4;
		}
		result.value = value;
		result.bitField0 = to_bitField0;
		return result;
	}

	public final KeyValueIdMessageBuilder mergeFrom(KeyValueIdMessage other) {
		// The default instance has every bit clear, so merging it would change nothing, and the
		// identity check skips the work. Otherwise, each field set in other overwrites this
		// builder's field.
		if (other == KeyValueIdMessage.getDefaultInstance())
			return this;
		if (other.hasMsgId()) {
			setMsgId(other.getMsgId());
		}
		if (other.hasKey()) {
			setKey(other.getKey());
		}
		if (other.hasValue()) {
			setValue(other.getValue());
		}
		return this;
	}

	/**
	 * Reads until readTag returns 0 at end of input. If a field appears twice, the later value
	 * wins.
	 */
	@Override
	public final KeyValueIdMessageBuilder mergeFrom(CodedInputStream input) throws IOException {
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				return this;
			default: {
				// Unlisted tags go to input.skipField; a false result stops reading.
				if (!input.skipField(tag)) {
					return this;
				}
				break;
			}
			case 8: {
				bitField0 |= 0x1;
				msgId = input.readInt64();
				break;
			}
			// Tags 18 and 26 are fields 2 and 3 with length-delimited wire type (2 << 3 | 2 and 3
			// << 3 | 2). Tag 8 is field 1 as a varint.
			case 18: {
				bitField0 |= 0x2;
				key = input.readBytes();
				break;
			}
			case 26: {
				bitField0 |= 0x4;
				value = input.readBytes();
				break;
			}
			}
		}
	}

	/**
	 * The registry is not used; parsing runs through the one-argument overload.
	 */
	@Override
	public final KeyValueIdMessageBuilder mergeFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		return mergeFrom(input);
	}

	@Override
	public final KeyValueIdMessageBuilder clone() {
		return copy();
	}
}
