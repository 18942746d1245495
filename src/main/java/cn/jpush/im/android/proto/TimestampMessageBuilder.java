/*
 * Collects an optional timestamp and produces a TimestampMessage through buildPartial; it can also
 * merge one in from another message or from protobuf bytes. setTimestamp and the parser both set
 * bit 0x1. buildPartial copies that bit, so the message writes the field only when it was given.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

import protobuf.lite.LiteBuilder;

public final class TimestampMessageBuilder extends LiteBuilder {
	TimestampMessageBuilder() {
	}

	private int bitField0;

	private long timestamp;

	public final TimestampMessageBuilder setTimestamp(long value) {
		bitField0 |= 0x1;
		timestamp = value;
		return this;
	}

	private TimestampMessageBuilder copy() {
		// Merges a partial build into a new builder, so an unset timestamp stays unset in the
		// clone.
		return new TimestampMessageBuilder().mergeFrom(buildPartial());
	}

	public final TimestampMessage build() {
		TimestampMessage result = buildPartial();
		// isInitialized returns true on every path, so this never throws here.
		if (!result.isInitialized()) {
			throw new UninitializedMessageException(result);
		}
		return result;
	}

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

	public final TimestampMessageBuilder mergeFrom(TimestampMessage other) {
		// The default instance has its bit clear, so merging it would change nothing.
		if (other == TimestampMessage.getDefaultInstance())
			return this;
		if (other.hasTimestamp()) {
			setTimestamp(other.getTimestamp());
		}
		return this;
	}

	/**
	 * Reads until readTag returns 0. Tag 8 is field 1 as a varint (1 << 3 | 0), and a later
	 * occurrence overwrites an earlier one.
	 */
	@Override
	public final TimestampMessageBuilder mergeFrom(CodedInputStream input) throws IOException {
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
				timestamp = input.readInt64();
				break;
			}
			}
		}
	}

	/**
	 * The registry is not used; parsing runs through the one-argument overload.
	 */
	@Override
	public final TimestampMessageBuilder mergeFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		return mergeFrom(input);
	}

	@Override
	public final TimestampMessageBuilder clone() {
		return copy();
	}
}
