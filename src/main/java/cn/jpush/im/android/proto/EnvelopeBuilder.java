/*
 * Accumulates Envelope values and their presence bits from setters, from another Envelope or from
 * encoded bytes, then produces Envelope instances. buildPartial copies every value and the mask
 * into a new Envelope, and build adds the initialization check on top. A merge overwrites only the
 * fields the source has set. When both sides hold an endpoint, the two are merged rather than one
 * replacing the other.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

import protobuf.lite.LiteBuilder;

public final class EnvelopeBuilder
        extends LiteBuilder {

  private long timestamp;
  private Endpoint endpoint = Endpoint.getDefaultInstance();
  private long sequence;
  private long expiry;
  /**
   * Same bit layout as Envelope.bits. Bits are only ever ORed in here; nothing clears one.
   */
  private int bits;

  EnvelopeBuilder() {
  }

  @Override
  public final EnvelopeBuilder clone() {
    return copy();
  }

  private EnvelopeBuilder copy() {
    // Cloning round-trips through an Envelope, so the copy ends up holding the same Endpoint
    // reference as this builder.
    return new EnvelopeBuilder().mergeFrom(buildPartial());
  }

  @Override
  public final EnvelopeBuilder mergeFrom(CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) throws IOException {
    return mergeFromStream(input, extensionRegistry);
  }

  public final Envelope build() {
    Envelope result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  public final Envelope buildPartial() {
    Envelope result = new Envelope('\0');
    int from_bitField0_ = bits;
    int to_bitField0_ = 0;

    if ((from_bitField0_ & 1) == 1) {
      to_bitField0_ |= 1;
    }
    // Values are copied whether or not their bit is set. An unset field carries the builder
    // default (0 or the default Endpoint) while its has method reports false.
    result.timestamp = timestamp;
    if ((from_bitField0_ & 2) == 2) {
      to_bitField0_ |= 2;
    }
    result.endpoint = endpoint;
    if ((from_bitField0_ & 4) == 4) {
      to_bitField0_ |= 4;
    }
    result.sequence = sequence;
    if ((from_bitField0_ & 8) == 8) {
      to_bitField0_ |= 8;
    }
    result.expiry = expiry;
    // Equals bits & 15, so the four known bits carry over unchanged. For example, bits 6 marks
    // endpoint and sequence as present.
    result.bits = to_bitField0_;

    return result;
  }

  public final EnvelopeBuilder mergeFrom(Envelope other) {
    // The shared default has no bits set, so merging it would change nothing.
    if (other != Envelope.getDefaultInstance()) {
      if (other.hasTimestamp()) {
        setTimestamp(other.getTimestamp());
      }
      if (other.hasEndpoint()) {
        Endpoint otherEndpoint = other.getEndpoint();
        // When both sides hold a non-default endpoint, the other's fields are merged into a copy
        // of the current one instead of replacing it.
        if ((this.bits & 2) == 2 && endpoint != Endpoint.getDefaultInstance()) {
          endpoint = Endpoint.newBuilderFrom(endpoint)
                  .mergeFrom(otherEndpoint).buildPartial();
        } else {
          endpoint = otherEndpoint;
        }
        bits |= 2;
      }
      if (other.hasSequence()) {
        long otherSequence = other.getSequence();
        bits |= 4;
        sequence = otherSequence;
      }
      if (other.hasExpiry()) {
        long otherExpiry = other.getExpiry();
        bits |= 8;
        expiry = otherExpiry;
      }
    }
    return this;
  }

  private EnvelopeBuilder mergeFromStream(CodedInputStream input,
          final ExtensionRegistryLite extensionRegistry) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          // Tag 0 marks the end of the input.
          return this;

        // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), a varint.
        case 8:
          bits |= 1;
          timestamp = input.readInt64();
          break;

        // Tag 18 is field 2, length-delimited (2 << 3 | 2). An endpoint already present becomes
        // the base, so repeated occurrences merge.
        case 18:
          MessagePayloadBuilder subBuilder = Endpoint.newBuilder();
          if ((this.bits & 2) == 2) {
            subBuilder.mergeFrom(endpoint);
          }
          input.readMessage(subBuilder, extensionRegistry);
          setEndpoint(subBuilder.buildPartial());
          break;

        case 24:
          bits |= 4;
          sequence = input.readInt64();
          break;

        // Tag 32 is field 4 (4 << 3 | 0), read unsigned to match how a writes it.
        case 32:
          bits |= 8;
          expiry = input.readUInt64();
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

  public final EnvelopeBuilder setTimestamp(long value) {
    bits |= 1;
    timestamp = value;

    return this;
  }

  public final EnvelopeBuilder setEndpoint(Endpoint builderForValue) {
    if (builderForValue == null) {
      throw new NullPointerException();
    }
    this.endpoint = builderForValue;

    bits |= 2;
    return this;
  }
}
