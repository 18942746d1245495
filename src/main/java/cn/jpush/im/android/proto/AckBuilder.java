/*
 * Collects the single bytes field of an Ack through setValue, by copying another Ack, or by
 * parsing field 1 from a CodedInputStream, then produces an Ack with buildPartial or build. The
 * builder's bits mirror Ack's presence bit 0 and are copied into the result. value starts empty,
 * so an Ack built without setting it still holds a non-null empty value.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

import protobuf.lite.LiteBuilder;

public final class AckBuilder
        extends LiteBuilder {

  private int bits;
  private ByteString value = ByteString.EMPTY;

  AckBuilder() {
  }

  @Override
  public final AckBuilder clone() {
    return copy();
  }

  /**
   * Copies by building a snapshot and merging it into a fresh builder; the presence bit and value
   * carry over only when bit 0 is set.
   */
  private AckBuilder copy() {
    return new AckBuilder().mergeFrom(buildPartial());
  }

  @Override
  public final AckBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
    // The extension registry is not used.
    return mergeFromStream(input);
  }

  public final Ack build() {
    Ack result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  public final Ack buildPartial() {
    Ack result = new Ack('\0');
    int from_bitField0_ = bits;
    int to_bitField0_ = 0;

    if ((from_bitField0_ & 1) == 1) {
      to_bitField0_ |= 1;
    }
    // value is copied even when bit 0 is clear, so the result holds either the empty default or
    // the last value set.
    result.value = value;
    result.bits = to_bitField0_;

    return result;
  }

  public final AckBuilder mergeFrom(Ack other) {
    // The shared default is skipped because it has nothing set; any other message replaces this
    // value only when its hasValue() is true.
    if (other != Ack.getDefaultInstance()) {
      if (other.hasValue()) {
        setValue(other.getValue());
      }
    }
    return this;
  }

  private AckBuilder mergeFromStream(CodedInputStream input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          // Tag 0 marks the end of the input.
          return this;

        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited bytes value; if
        // field 1 repeats, each read overwrites the last.
        case 10:
          bits |= 1;
          value = input.readBytes();
          break;

        default:
          // Unknown fields are skipped; stop when they cannot be.
          if (!input.skipField(tag)) {
            return this;
          }
          break;
      }
    }
  }

  public final AckBuilder setValue(ByteString value) {
    // Null is rejected, so value here is never null.
    if (value == null) {
      throw new NullPointerException();
    }
    bits |= 1;
    this.value = value;

    return this;
  }
}
