/*
 * Collects key, value, flags, code and timestamp and produces a KeyValueMessage through
 * buildPartial; it can also merge them in from another message or from protobuf bytes. Each field
 * has its own bit in bitField0, from 0x1 for key to 0x10 for timestamp. buildPartial copies those
 * bits, so the message writes only what was set. Timestamp has no setter; it enters only through
 * one of the two mergeFrom methods.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

import protobuf.lite.LiteBuilder;

public final class KeyValueMessageBuilder extends LiteBuilder {
	KeyValueMessageBuilder() {
	}

	private int bitField0;

	private ByteString key = ByteString.EMPTY;

	/**
	 * Null is rejected, so key is never null; while unset it stays ByteString.EMPTY.
	 */
	public final KeyValueMessageBuilder setKey(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0 |= 0x1;
		key = value;
		return this;
	}

	private ByteString value = ByteString.EMPTY;

	/**
	 * Rejects null like setKey, so value always holds a ByteString; it stays ByteString.EMPTY
	 * until set.
	 */
	public final KeyValueMessageBuilder setValue(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0 |= 0x2;
		this.value = value;
		return this;
	}

	private int flags;

	/**
	 * Sets bit 0x4, so flags is written even when the value is 0.
	 */
	public final KeyValueMessageBuilder setFlags(int value) {
		bitField0 |= 0x4;
		flags = value;
		return this;
	}

	private int code;

	/**
	 * As with flags, setting 0 still marks code present, so it is written.
	 */
	public final KeyValueMessageBuilder setCode(int value) {
		bitField0 |= 0x8;
		code = value;
		return this;
	}

	/**
	 * Assigned only in mergeFrom. Otherwise it stays 0 with bit 0x10 clear, and the built message
	 * leaves it out.
	 */
	private long timestamp;

	private KeyValueMessageBuilder copy() {
		// Only fields whose bits are set carry into the new builder, through mergeFrom.
		return new KeyValueMessageBuilder().mergeFrom(buildPartial());
	}

	public final KeyValueMessage build() {
		KeyValueMessage result = buildPartial();
		// isInitialized returns true on every path, so this check never throws for this type.
		if (!result.isInitialized()) {
			throw new UninitializedMessageException(result);
		}
		return result;
	}

	/**
	 * Every value is copied even when its bit is clear. Presence comes only from to_bitField0, so
	 * an unset key still carries ByteString.EMPTY.
	 */
	public final KeyValueMessage buildPartial() {
		int from_bitField0 = bitField0;
		int to_bitField0 = 0;
		KeyValueMessage result = new KeyValueMessage('\0');
		if ((from_bitField0 & 0x1) == 0x1) {
			to_bitField0 |= 0x1;
		}
		result.key = key;
		if ((from_bitField0 & 0x2) == 0x2) {
			to_bitField0 |= 0x2;
		}
		result.value = value;
		if ((from_bitField0 & 0x4) == 0x4) {
			to_bitField0 |= 0x4;
		}
		result.flags = flags;
		if ((from_bitField0 & 0x8) == 0x8) {
			to_bitField0 |= 0x8;
		}
		result.code = code;
		if ((from_bitField0 & 0x10) == 0x10) {
			to_bitField0 |= 0x10;
		}
		result.timestamp = timestamp;
		result.bitField0 = to_bitField0;
		return result;
	}

	public final KeyValueMessageBuilder mergeFrom(KeyValueMessage other) {
		// The default instance has all bits clear, so merging it changes nothing. For any other
		// message, each set field overwrites this builder's value.
		if (other == KeyValueMessage.getDefaultInstance())
			return this;
		if (other.hasKey()) {
			setKey(other.getKey());
		}
		if (other.hasValue()) {
			setValue(other.getValue());
		}
		if (other.hasFlags()) {
			setFlags(other.getFlags());
		}
		if (other.hasCode()) {
			setCode(other.getCode());
		}
		if (other.hasTimestamp()) {
			// Done inline because there is no timestamp setter; it sets bit 0x10 exactly as a
			// setter would.
			long otherTimestamp = other.getTimestamp();
			bitField0 |= 0x10;
			timestamp = otherTimestamp;
		}
		return this;
	}

	/**
	 * Reads until readTag returns 0 at end of input. A field that appears more than once keeps its
	 * last value.
	 */
	@Override
	public final KeyValueMessageBuilder mergeFrom(CodedInputStream input) throws IOException {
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
			// Tags 10 and 18 are fields 1 and 2 as length-delimited bytes (1 << 3 | 2 and 2 << 3 |
			// 2). Tags 24, 32 and 40 are fields 3, 4 and 5 as varints.
			case 10: {
				bitField0 |= 0x1;
				key = input.readBytes();
				break;
			}
			case 18: {
				bitField0 |= 0x2;
				value = input.readBytes();
				break;
			}
			case 24: {
				bitField0 |= 0x4;
				flags = input.readInt32();
				break;
			}
			case 32: {
				bitField0 |= 0x8;
				code = input.readInt32();
				break;
			}
			case 40: {
				bitField0 |= 0x10;
				timestamp = input.readInt64();
				break;
			}
			}
		}
	}

	/**
	 * The registry is not used; parsing goes through the one-argument overload.
	 */
	@Override
	public final KeyValueMessageBuilder mergeFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		return mergeFrom(input);
	}

	@Override
	public final KeyValueMessageBuilder clone() {
		return copy();
	}
}
