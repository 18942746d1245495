package cn.jpush.im.android.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.UninitializedMessageException;

import unnamed.dx;
import unnamed.dz;
import unnamed.ea;
import unnamed.eb;
import unnamed.ed;

/**
 * Presence bits mirror KeyValueMessage: key 0x1, value 0x2, flags 0x4, code 0x8, timestamp 0x10.
 */
public final class KeyValueMessageBuilder extends eb {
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

	public final KeyValueMessageBuilder setValue(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0 |= 0x2;
		this.value = value;
		return this;
	}

	private int flags;

	public final KeyValueMessageBuilder setFlags(int value) {
		bitField0 |= 0x4;
		flags = value;
		return this;
	}

	private int code;

	public final KeyValueMessageBuilder setCode(int value) {
		bitField0 |= 0x8;
		code = value;
		return this;
	}

	/**
	 * No public setter exists; timestamp is set only by mergeFrom, from another message or from
	 * tag 40.
	 */
	private long timestamp;

	@Override
	public final eb c() {
		return copy();
	}

	private KeyValueMessageBuilder copy() {
		return new KeyValueMessageBuilder().mergeFrom(buildPartial());
	}

	public final KeyValueMessage build() {
		KeyValueMessage result = buildPartial();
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

	@Override
	public final dx d() {
		return copy();
	}

	/**
	 * Fields set in other overwrite ours and unset ones leave ours alone; merging the default
	 * instance returns at once by identity.
	 */
	public final KeyValueMessageBuilder mergeFrom(KeyValueMessage other) {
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
		// Assigned directly because the builder has no timestamp setter.
		if (other.hasTimestamp()) {
			long otherTimestamp = other.getTimestamp();
			bitField0 |= 0x10;
			timestamp = otherTimestamp;
		}
		return this;
	}

	/**
	 * Tag is field number shifted left 3 plus wire type: 10 and 18 are fields 1 and 2 with wire
	 * type 2, and 24, 32, 40 are fields 3 to 5 with wire type 0. Tag 0 ends input, and a repeated
	 * field keeps its last value.
	 */
	private KeyValueMessageBuilder mergeFrom(dz input) {
		while (true) {
			int tag = input.a();
			switch (tag) {
			case 0:
				return this;
			default: {
				// Unlisted tags go to input.b; a false result stops reading.
				if (!input.b(tag)) {
					return this;
				}
				break;
			}
			case 10: {
				bitField0 |= 0x1;
				key = input.e();
				break;
			}
			case 18: {
				bitField0 |= 0x2;
				value = input.e();
				break;
			}
			case 24: {
				bitField0 |= 0x4;
				flags = input.d();
				break;
			}
			case 32: {
				bitField0 |= 0x8;
				code = input.d();
				break;
			}
			case 40: {
				bitField0 |= 0x10;
				timestamp = input.c();
				break;
			}
			}
		}
	}

	@Override
	public final dx a(dz input, ea extensionRegistry) {
		return mergeFrom(input);
	}

	@Override
	public final ed b(dz input, ea extensionRegistry) {
		return mergeFrom(input);
	}

	@Override
	public final Object clone() {
		return copy();
	}
}
