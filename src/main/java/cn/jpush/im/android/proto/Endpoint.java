/*
 * Holds a message with three optional bytes fields, value, label and detail, numbered 1, 2 and 3
 * and tracked by bits 0, 1 and 2 of bits. c() adds up and caches the encoded size of the fields
 * that are present. a(...) fills that cache and then writes those fields in field-number order.
 * The package-private char constructor lets code in this package create instances and fill their
 * fields, and the static builder methods return a MessagePayloadBuilder.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedOutputStream;

import com.google.protobuf.ByteString;

import java.io.IOException;

public final class Endpoint
        extends a.a.b.a.f {

  /**
   * Presence flags: 1 for value, 2 for label and 4 for detail; a field whose bit is clear is
   * neither sized nor written.
   */
  int bits;
  ByteString value;
  ByteString label;
  ByteString detail;

  public final boolean hasValue() {
    return (bits & 1) == 1;
  }

  public final ByteString getValue() {
    return value;
  }

  public final boolean hasLabel() {
    return (bits & 2) == 2;
  }

  public final ByteString getLabel() {
    return label;
  }

  public final boolean hasDetail() {
    return (bits & 4) == 4;
  }

  public final ByteString getDetail() {
    return detail;
  }

  private byte memoizedIsInitialized = -1;

  public final boolean isInitialized() {
    // There are no required fields, so only 1 is ever cached and every call returns true.
    boolean result = true;
    final byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) {
      result = isInitialized == 1;
    } else {
      memoizedIsInitialized = 1;
    }
    return result;
  }

  @Override
  public final void a(CodedOutputStream output)
          throws IOException {
    c();
    // Fields are written in ascending number order, 1, 2 then 3, each only when its bit is set.
    if ((bits & 1) == 1) {
      output.writeBytes(1, this.value);
    }
    if ((bits & 2) == 2) {
      output.writeBytes(2, label);
    }
    if ((bits & 4) == 4) {
      output.writeBytes(3, detail);
    }
  }

  private int memoizedSerializedSize = -1;

  @Override
  public final int c() {
    // -1 means not yet computed; once cached, the size is reused, so the fields must be set before
    // the first call.
    int memoizedSerializedSize = this.memoizedSerializedSize;
    if (memoizedSerializedSize != -1) {
      return memoizedSerializedSize;
    }

    memoizedSerializedSize = 0;
    if ((bits & 1) == 1) {
      memoizedSerializedSize += CodedOutputStream.computeBytesSize(1, value);
    }
    if ((bits & 2) == 2) {
      memoizedSerializedSize += CodedOutputStream.computeBytesSize(2, label);
    }
    // Example: with bits 5, only value and detail count; a 2-byte value costs 4 and an empty
    // detail costs 2, 6 bytes in all, since each field adds one tag byte and one length byte to
    // its data.
    if ((bits & 4) == 4) {
      memoizedSerializedSize += CodedOutputStream.computeBytesSize(3, detail);
    }
    this.memoizedSerializedSize = memoizedSerializedSize;
    return memoizedSerializedSize;
  }

  private static final Endpoint DEFAULT_INSTANCE = new Endpoint((byte) 0);

  static {
    // The default keeps bits at 0, so every has method is false, while each getter returns an
    // empty ByteString rather than null.
    DEFAULT_INSTANCE.value = ByteString.EMPTY;
    DEFAULT_INSTANCE.label = ByteString.EMPTY;
    DEFAULT_INSTANCE.detail = ByteString.EMPTY;
  }

  // Used by the builder; the char argument only selects this overload.
  Endpoint(char c) {
    this();
  }

  private Endpoint() {
    super((byte) 0);
  }

  // Used only for the shared default instance.
  private Endpoint(byte b) {
  }

  public static Endpoint getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static MessagePayloadBuilder newBuilder() {
    return new MessagePayloadBuilder();
  }

  public static MessagePayloadBuilder newBuilderFrom(Endpoint prototype) {
    return new MessagePayloadBuilder().mergeFrom(prototype);
  }
}
