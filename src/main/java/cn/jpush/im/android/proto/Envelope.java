/*
 * Holds an immutable message with four optional fields (a timestamp, an Endpoint, a sequence and
 * an expiry), each paired with one presence bit in bits. EnvelopeBuilder fills the package-private
 * fields and the mask. The has methods test a bit, while the getters return the stored value even
 * when that bit is clear. Encoding runs through c, which computes and caches the size, and a,
 * which writes the set fields in field-number order.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

public final class Envelope
        extends a.a.b.a.f {

  /**
   * Presence mask: 1 timestamp, 2 endpoint, 4 sequence, 8 expiry. For example, 5 means timestamp
   * and sequence are set.
   */
  int bits;

  public final boolean hasTimestamp() {
    return (bits & 1) == 1;
  }

  public final long getTimestamp() {
    return timestamp;
  }

  public final boolean hasEndpoint() {
    return (bits & 2) == 2;
  }

  public final Endpoint getEndpoint() {
    return endpoint;
  }

  public final boolean hasSequence() {
    return (bits & 4) == 4;
  }

  public final long getSequence() {
    return sequence;
  }

  public final boolean hasExpiry() {
    return (bits & 8) == 8;
  }

  public final long getExpiry() {
    return expiry;
  }

  /**
   * Here -1 means unknown and 1 means initialized. Nothing stores any other value, so
   * isInitialized returns true on every call.
   */
  private byte memoizedIsInitialized = -1;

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
    // Computes and caches the serialized size before any field is written.
    c();
    if ((bits & 1) == 1) {
      output.writeInt64(1, this.timestamp);
    }
    if ((bits & 2) == 2) {
      output.writeMessage(2, endpoint);
    }
    if ((bits & 4) == 4) {
      output.writeInt64(3, sequence);
    }
    if ((bits & 8) == 8) {
      // Expiry goes out as an unsigned varint, unlike the signed int64 of fields 1 and 3.
      // EnvelopeBuilder reads it back with readUInt64 to match.
      output.writeUInt64(4, expiry);
    }
  }

  /**
   * Here -1 means not yet computed. The cache is never reset, so the fields must not change after
   * the first c call.
   */
  private int memoizedSerializedSize = -1;

  @Override
  public final int c() {
    int memoizedSerializedSize = this.memoizedSerializedSize;
    if (memoizedSerializedSize != -1) {
      return memoizedSerializedSize;
    }

    memoizedSerializedSize = 0;
    if ((bits & 1) == 1) {
      memoizedSerializedSize += CodedOutputStream.computeInt64Size(1, timestamp);
    }
    if ((bits & 2) == 2) {
      memoizedSerializedSize += CodedOutputStream.computeMessageSize(2, endpoint);
    }
    if ((bits & 4) == 4) {
      memoizedSerializedSize += CodedOutputStream.computeInt64Size(3, sequence);
    }
    if ((bits & 8) == 8) {
      memoizedSerializedSize += CodedOutputStream.computeUInt64Size(4, expiry);
    }
    this.memoizedSerializedSize = memoizedSerializedSize;
    return memoizedSerializedSize;
  }

  long timestamp;
  Endpoint endpoint;
  long sequence;
  long expiry;

  /**
   * Shared instance with every presence bit clear. Builders compare against it by identity to skip
   * a merge.
   */
  private static final Envelope DEFAULT_INSTANCE = new Envelope((byte) 0);

  static {
    DEFAULT_INSTANCE.timestamp = 0;
    DEFAULT_INSTANCE.endpoint = Endpoint.getDefaultInstance();
    DEFAULT_INSTANCE.sequence = 0;
    DEFAULT_INSTANCE.expiry = 0;
  }

  // Used by the builder; the char argument only selects this overload.
  Envelope(char c) {
    this();
  }

  private Envelope() {
    super((byte) 0);
  }

  // Used only for the shared default instance.
  private Envelope(byte b) {
  }

  public static Envelope getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static EnvelopeBuilder newBuilder() {
    return new EnvelopeBuilder();
  }

  public static EnvelopeBuilder newBuilderFrom(Envelope prototype) {
    return new EnvelopeBuilder().mergeFrom(prototype);
  }
}
