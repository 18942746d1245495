package cn.jpush.im.android.proto;

import com.google.protobuf.UninitializedMessageException;

import unnamed.dx;
import unnamed.dz;
import unnamed.ea;
import unnamed.eb;
import unnamed.ed;

public final class TimestampMessageBuilder extends eb {
	TimestampMessageBuilder() {
	}

	private int bitField0;

	private long timestamp;

	public final TimestampMessageBuilder setTimestamp(long value) {
		bitField0 |= 0x1;
		timestamp = value;
		return this;
	}

	@Override
	public final eb c() {
		return copy();
	}

	private TimestampMessageBuilder copy() {
		return new TimestampMessageBuilder().mergeFrom(buildPartial());
	}

	public final TimestampMessage build() {
		TimestampMessage result = buildPartial();
		if (!result.isInitialized()) {
			throw new UninitializedMessageException(result);
		}
		return result;
	}

	/**
	 * timestamp is copied even when unset; only the 0x1 bit in to_bitField0 marks it present.
	 */
	public final TimestampMessage buildPartial() {
		int from_bitField0 = bitField0;
		int to_bitField0 = 0;
		TimestampMessage result = new TimestampMessage('\0');
		if ((from_bitField0 & 0x1) == 0x1) {
			to_bitField0 |= 0x1;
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
	 * Merging the default instance returns at once by identity; otherwise a set timestamp
	 * overwrites ours.
	 */
	public final TimestampMessageBuilder mergeFrom(TimestampMessage other) {
		if (other == TimestampMessage.getDefaultInstance())
			return this;
		if (other.hasTimestamp()) {
			setTimestamp(other.getTimestamp());
		}
		return this;
	}

	/**
	 * Tag 8 is field 1 shifted left 3 with wire type 0. Tag 0 ends input, and a repeated tag 8
	 * keeps the last value.
	 */
	private TimestampMessageBuilder mergeFrom(dz input) {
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
			case 8: {
				bitField0 |= 0x1;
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
