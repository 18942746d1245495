/*
 * Collects the four UserPayload fields through setters, stream parsing or mergeFrom, and creates a
 * new UserPayload on each buildPartial(). Every path that sets a field also sets its bit in bits.
 * buildPartial copies those bits along with all four values, so presence travels with the message.
 * build() adds an initialization check on top of buildPartial, and clone() goes through
 * buildPartial and then mergeFrom into a new builder.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

import protobuf.lite.LiteBuilder;

/**
 * Mutable builder for UserPayload; setters reject null and set the field's presence bit.
 */
public final class UserPayloadBuilder
        extends LiteBuilder {

  /**
   * Fields start as empty byte strings, and the setters reject null, so a built message never
   * holds a null byte string, even for fields that were never set.
   */
  private ByteString key = ByteString.EMPTY;
  private ByteString value = ByteString.EMPTY;
  private int count;
  private ByteString extra = ByteString.EMPTY;
  private int bits;

  UserPayloadBuilder() {
  }

  @Override
  public final UserPayloadBuilder clone() {
    return copy();
  }

  /**
   * Round-trips through buildPartial, so unset fields keep this new builder's defaults.
   */
  private UserPayloadBuilder copy() {
    return new UserPayloadBuilder().mergeFrom(buildPartial());
  }

  @Override
  public final UserPayloadBuilder mergeFrom(CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) throws IOException {
    // The extension registry is not used, because no field here is a nested message.
    return mergeFromStream(input);
  }

  /**
   * UserPayload.isInitialized is always true, so this never throws.
   */
  public final UserPayload build() {
    UserPayload result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  public final UserPayload buildPartial() {
    UserPayload result = new UserPayload('\0');
    // A builder whose bits are 0 yields a message where every has method is false, yet the getters
    // return empty byte strings and 0.
    int from_bitField0_ = bits;
    int to_bitField0_ = 0;

    if ((from_bitField0_ & 1) == 1) {
      to_bitField0_ |= 1;
    }
    // Copied whether or not present; the bits alone decide what hasX reports and what is written.
    result.key = key;
    if ((from_bitField0_ & 2) == 2) {
      to_bitField0_ |= 2;
    }
    result.value = value;
    if ((from_bitField0_ & 4) == 4) {
      to_bitField0_ |= 4;
    }
    result.count = count;
    if ((from_bitField0_ & 8) == 8) {
      to_bitField0_ |= 8;
    }
    result.extra = extra;
    result.bits = to_bitField0_;

    return result;
  }

  /**
   * The shared default is skipped by identity; otherwise only fields marked present are copied,
   * overwriting what this builder holds.
   */
  public final UserPayloadBuilder mergeFrom(UserPayload other) {
    // Example: when other has only key and count set, those two are overwritten here, and value
    // and extra keep what this builder already held.
    if (other != UserPayload.getDefaultInstance()) {
      if (other.hasKey()) {
        setKey(other.getKey());
      }
      if (other.hasValue()) {
        setValue(other.getValue());
      }
      if (other.hasCount()) {
        setCount(other.getCount());
      }
      if (other.hasExtra()) {
        setExtra(other.getExtra());
      }
    }
    return this;
  }

  private UserPayloadBuilder mergeFromStream(CodedInputStream input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          // Tag 0 marks the end of the input.
          return this;

        // Tag 10 is field 1 times 8 plus wire type 2; 18 and 34 are fields 2 and 4 the same way,
        // and 24 is field 3 with wire type 0.
        case 10:
          // A repeated tag overwrites the earlier value, and the bytes are not joined.
          bits |= 1;
          key = input.readBytes();
          break;

        case 18:
          bits |= 2;
          value = input.readBytes();
          break;

        case 24:
          bits |= 4;
          count = input.readInt32();
          break;

        case 34:
          bits |= 8;
          extra = input.readBytes();
          break;

        default:
          // Unknown fields are skipped; stop when they cannot be.
          if (!input.skipField(tag)) {
            // skipField returns false on an end-group tag, which ends this message.
            return this;
          }
          break;
      }
    }
  }

  public final UserPayloadBuilder setKey(ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bits |= 1;
    key = value;

    return this;
  }

  public final UserPayloadBuilder setValue(ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bits |= 2;
    this.value = value;

    return this;
  }

  public final UserPayloadBuilder setCount(int value) {
    // There is no null check here because count is a primitive int.
    bits |= 4;
    count = value;

    return this;
  }

  public final UserPayloadBuilder setExtra(ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bits |= 8;
    extra = value;

    return this;
  }
}
