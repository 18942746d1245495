/*
 * Collects msgId, type and ids, then produces an IdListMessage through buildPartial; it can also
 * fill itself from an existing message or from protobuf bytes. Bits 0x1 and 0x2 of bitField0
 * record which scalars were set and are copied into the message. Bit 0x4 instead records that ids
 * is a private ArrayList the builder may change. buildPartial wraps that list unmodifiable and
 * clears 0x4, so the message and the builder share the list until the next addition copies it.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import protobuf.lite.LiteBuilder;

public final class IdListMessageBuilder extends LiteBuilder {
	IdListMessageBuilder() {
	}

	private int bitField0;

	private long msgId;

	public final IdListMessageBuilder setMsgId(long value) {
		bitField0 |= 0x1;
		msgId = value;
		return this;
	}

	private int type;

	public final IdListMessageBuilder setType(int value) {
		bitField0 |= 0x2;
		type = value;
		return this;
	}

	private List<Long> ids = Collections.emptyList();

	/**
	 * Copy-on-write step. While 0x4 is clear, the list may be the empty list, a built message's
	 * list or another message's list, so it is copied into a fresh ArrayList before any change.
	 */
	private void ensureIdsIsMutable() {
		if ((bitField0 & 0x4) != 0x4) {
			ids = new ArrayList<Long>(ids);
			bitField0 |= 0x4;
		}
	}

	public final IdListMessageBuilder addAllIds(Iterable<? extends Long> values) {
		ensureIdsIsMutable();
		LiteBuilder.addAll(values, ids);
		return this;
	}

	private IdListMessageBuilder copy() {
		// buildPartial freezes ids, so the clone and this builder start out sharing one
		// unmodifiable list; whichever of them adds first makes its own copy.
		return new IdListMessageBuilder().mergeFrom(buildPartial());
	}

	public final IdListMessage build() {
		IdListMessage result = buildPartial();
		// isInitialized returns true on every path, so this check never throws for this type.
		if (!result.isInitialized()) {
			throw new UninitializedMessageException(result);
		}
		return result;
	}

	public final IdListMessage buildPartial() {
		int from_bitField0 = bitField0;
		int to_bitField0 = 0;
		IdListMessage result = new IdListMessage('\0');
		// Scalars are copied whether or not they were set. Only to_bitField0 tells the message
		// which ones count, so an unset msgId is carried as 0.
		if ((from_bitField0 & 0x1) == 0x1) {
			to_bitField0 |= 0x1;
		}
		result.msgId = msgId;
		if ((from_bitField0 & 0x2) == 0x2) {
			to_bitField0 |= 0x2;
		}
		result.type = type;
		// Reads the live bitField0 and clears 0x4 in it. The list is wrapped unmodifiable and
		// handed to the message, so a later add in this builder copies it first instead of
		// changing the built message. The list gets no presence bit in the message.
		if ((bitField0 & 0x4) == 0x4) {
			ids = Collections.unmodifiableList(ids);
			bitField0 = (bitField0 & ~0x4);
		}
		result.ids = ids;
		result.bitField0 = to_bitField0;
		return result;
	}

	public final IdListMessageBuilder mergeFrom(IdListMessage other) {
		if (other == IdListMessage.getDefaultInstance())
			return this;
		if (other.hasMsgId()) {
			setMsgId(other.getMsgId());
		}
		if (other.hasType()) {
			setType(other.getType());
		}
		if (!other.ids.isEmpty()) {
			// Adopting the other list avoids a copy, and clearing 0x4 makes the next addition copy
			// it rather than change the other message. Example: merging [5] into empty ids and
			// then adding 6 leaves the other message holding [5].
			if (ids.isEmpty()) {
				ids = other.ids;
				bitField0 = (bitField0 & ~0x4);
			} else {
				ensureIdsIsMutable();
				ids.addAll(other.ids);
			}
		}
		return this;
	}

	/**
	 * Reads until readTag returns 0 at end of input. For a scalar, the last value seen wins; ids
	 * are appended in the order read. Placing default first does not affect which case matches.
	 */
	@Override
	public final IdListMessageBuilder mergeFrom(CodedInputStream input) throws IOException {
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
			// Tag 8 is field 1 with varint wire type (1 << 3 | 0). Tags 16 and 24 are fields 2 and
			// 3, built the same way.
			case 8: {
				bitField0 |= 0x1;
				msgId = input.readInt64();
				break;
			}
			case 16: {
				bitField0 |= 0x2;
				type = input.readInt32();
				break;
			}
			case 24: {
				ensureIdsIsMutable();
				ids.add(input.readInt64());
				break;
			}
			// Tag 26 is field 3 with length-delimited wire type: a length, then back-to-back
			// varints. pushLimit confines reading to those bytes, and popLimit restores the outer
			// limit.
			case 26: {
				// packed encoding of the ids
				int length = input.readRawVarint32();
				int limit = input.pushLimit(length);
				while (input.getBytesUntilLimit() > 0) {
					long id = input.readInt64();
					ensureIdsIsMutable();
					ids.add(id);
				}
				input.popLimit(limit);
				break;
			}
			}
		}
	}

	/**
	 * The registry is not consulted; parsing runs through the one-argument overload.
	 */
	@Override
	public final IdListMessageBuilder mergeFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		return mergeFrom(input);
	}

	@Override
	public final IdListMessageBuilder clone() {
		return copy();
	}
}
