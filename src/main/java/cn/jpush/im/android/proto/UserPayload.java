/*
 * Carries up to three byte strings and one int as protobuf fields 1 to 4, which UserPayloadBuilder
 * fills through package-private fields. The bits field is the only record of presence: the getters
 * return whatever was copied in, while c() and a() size and write only the fields whose bit is
 * set. a() runs c() first, so the size is cached before writing. The shared DEFAULT_INSTANCE gets
 * empty byte strings and a zero count in the static block.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedOutputStream;

import com.google.protobuf.ByteString;

import java.io.IOException;

/**
 * Message with optional key, value, count and extra, numbered 1 to 4, with presence in bits 1, 2,
 * 4 and 8.
 */
public final class UserPayload
        extends a.a.b.a.f {

  /**
   * Bits 1, 2, 4 and 8 stand for key, value, count and extra. A message built with bits = 5
   * reports key and count as present.
   */
  int bits;
  ByteString key;
  ByteString value;
  int count;
  ByteString extra;

  public final boolean hasKey() {
    return (bits & 1) == 1;
  }

  public final ByteString getKey() {
    return key;
  }

  public final boolean hasValue() {
    return (bits & 2) == 2;
  }

  public final ByteString getValue() {
    return value;
  }

  public final boolean hasCount() {
    return (bits & 4) == 4;
  }

  public final int getCount() {
    return count;
  }

  public final boolean hasExtra() {
    return (bits & 8) == 8;
  }

  public final ByteString getExtra() {
    return extra;
  }

  private byte memoizedIsInitialized = -1;

  /**
   * Always true: nothing is required and only 1 is ever cached.
   */
  public final boolean isInitialized() {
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
    // Fills the size cache before any field is written.
    c();
    if ((bits & 1) == 1) {
      output.writeBytes(1, this.key);
    }
    if ((bits & 2) == 2) {
      output.writeBytes(2, value);
    }
    if ((bits & 4) == 4) {
      // writeInt32 sign-extends a negative count, so count = -1 takes ten varint bytes plus the
      // tag.
      output.writeInt32(3, count);
    }
    if ((bits & 8) == 8) {
      output.writeBytes(4, extra);
    }
  }

  private int memoizedSerializedSize = -1;

  /**
   * Computed once and cached; -1 means not yet computed, so later field changes are not reflected.
   */
  @Override
  public final int c() {
    int memoizedSerializedSize = this.memoizedSerializedSize;
    if (memoizedSerializedSize != -1) {
      return memoizedSerializedSize;
    }

    memoizedSerializedSize = 0;
    if ((bits & 1) == 1) {
      // Each bytes field costs a tag, a length varint and its content, so a 3-byte key adds 1 + 1
      // + 3 = 5.
      memoizedSerializedSize += CodedOutputStream.computeBytesSize(1, key);
    }
    if ((bits & 2) == 2) {
      memoizedSerializedSize += CodedOutputStream.computeBytesSize(2, value);
    }
    if ((bits & 4) == 4) {
      memoizedSerializedSize += CodedOutputStream.computeInt32Size(3, count);
    }
    if ((bits & 8) == 8) {
      memoizedSerializedSize += CodedOutputStream.computeBytesSize(4, extra);
    }
    this.memoizedSerializedSize = memoizedSerializedSize;
    return memoizedSerializedSize;
  }

  /**
   * Static initializers run in textual order, so this field is assigned before the static block
   * below fills its fields.
   */
  private static final UserPayload DEFAULT_INSTANCE = new UserPayload((byte) 0);

  static {
    // The byte constructor leaves fields null, so the shared default is filled here.
    DEFAULT_INSTANCE.key = ByteString.EMPTY;
    DEFAULT_INSTANCE.value = ByteString.EMPTY;
    DEFAULT_INSTANCE.count = 0;
    DEFAULT_INSTANCE.extra = ByteString.EMPTY;
  }

  // Used by the builder; the char argument only selects this overload.
  UserPayload(char c) {
    this();
  }

  private UserPayload() {
    super((byte) 0);
  }

  // Used only for the shared default instance.
  private UserPayload(byte b) {
  }

  public static UserPayload getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static UserPayloadBuilder newBuilder() {
    return new UserPayloadBuilder();
  }

  /**
   * Returns a builder holding only the fields that prototype marks present. The default instance
   * gives an empty builder.
   */
  public static UserPayloadBuilder newBuilderFrom(UserPayload prototype) {
    return new UserPayloadBuilder().mergeFrom(prototype);
  }
}
