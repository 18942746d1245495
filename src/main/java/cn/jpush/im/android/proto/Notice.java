/*
 * Holds a message with one optional bytes field, number 1, whose presence is bit 0 of bits.
 * NoticeBuilder creates instances through the package-private char constructor and sets their
 * fields. c() caches the encoded size, and a(...) fills that cache before writing the field.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedOutputStream;

import com.google.protobuf.ByteString;

import java.io.IOException;

public final class Notice
        extends a.a.b.a.f {

  /**
   * Bit 0 set means value is present and will be encoded.
   */
  int bits;
  ByteString value;

  public final boolean hasValue() {
    return (bits & 1) == 1;
  }

  public final ByteString getValue() {
    return value;
  }

  private byte memoizedIsInitialized = -1;

  public final boolean isInitialized() {
    // No field is required, so only 1 is ever cached and the result is true on every call.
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
    if ((bits & 1) == 1) {
      output.writeBytes(1, value);
    }
  }

  private int memoizedSerializedSize = -1;

  @Override
  public final int c() {
    // Cached after the first call, so value and bits must be final by then.
    int memoizedSerializedSize = this.memoizedSerializedSize;
    if (memoizedSerializedSize != -1) {
      return memoizedSerializedSize;
    }

    memoizedSerializedSize = 0;
    if ((bits & 1) == 1) {
      // Example: a 10-byte value needs 1 tag byte plus 1 length byte plus 10, 12 bytes.
      memoizedSerializedSize += CodedOutputStream.computeBytesSize(1, value);
    }
    this.memoizedSerializedSize = memoizedSerializedSize;
    return memoizedSerializedSize;
  }

  private static final Notice DEFAULT_INSTANCE = new Notice((byte) 0);

  static {
    // bits stays 0, so hasValue() is false, yet getValue() returns an empty ByteString instead of
    // null.
    DEFAULT_INSTANCE.value = ByteString.EMPTY;
  }

  // Used by the builder; the char argument only selects this overload.
  Notice(char c) {
    this();
  }

  private Notice() {
    super((byte) 0);
  }

  // Used only for the shared default instance.
  private Notice(byte b) {
  }

  public static Notice getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static NoticeBuilder newBuilder() {
    return new NoticeBuilder();
  }

  public static NoticeBuilder newBuilderFrom(Notice prototype) {
    return new NoticeBuilder().mergeFrom(prototype);
  }
}
