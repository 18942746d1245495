/*
 * Builds Notice messages from setValue, from another Notice, or from field 1 parsed out of a
 * CodedInputStream. The builder tracks presence in bit 0 of its own bits and copies it into each
 * built Notice. value defaults to empty, so a built Notice never holds null there even when the
 * field was not set.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

import protobuf.lite.LiteBuilder;

public final class NoticeBuilder
        extends LiteBuilder {

  private int bits;
  private ByteString value = ByteString.EMPTY;

  NoticeBuilder() {
  }

  @Override
  public final NoticeBuilder clone() {
    return copy();
  }

  /**
   * Snapshots this builder with buildPartial and merges it into a new builder; an unset value
   * stays unset in the copy.
   */
  private NoticeBuilder copy() {
    return new NoticeBuilder().mergeFrom(buildPartial());
  }

  @Override
  public final NoticeBuilder mergeFrom(CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) throws IOException {
    // The extension registry is not used.
    return mergeFromStream(input);
  }

  public final Notice build() {
    Notice result = buildPartial();
    // Notice has no required fields, so this check passes for every result.
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  public final Notice buildPartial() {
    Notice result = new Notice('\0');
    int from_bitField0_ = bits;
    int to_bitField0_ = 0;

    if ((from_bitField0_ & 1) == 1) {
      to_bitField0_ |= 1;
    }
    // Copied whether or not bit 0 is set, so an unset field still carries the empty default.
    result.value = value;
    result.bits = to_bitField0_;

    return result;
  }

  public final NoticeBuilder mergeFrom(Notice other) {
    // Nothing is copied from the shared default; other messages overwrite value only when they
    // have it set.
    if (other != Notice.getDefaultInstance()) {
      if (other.hasValue()) {
        setValue(other.getValue());
      }
    }
    return this;
  }

  private NoticeBuilder mergeFromStream(CodedInputStream input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          // Tag 0 marks the end of the input.
          return this;

        // Tag 10 means field 1, length-delimited (1 << 3 | 2); repeated occurrences overwrite, so
        // the last one read is kept.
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

  public final NoticeBuilder setValue(ByteString value) {
    // Rejecting null keeps value non-null, so buildPartial never hands null to a Notice.
    if (value == null) {
      throw new NullPointerException();
    }
    bits |= 1;
    this.value = value;

    return this;
  }
}
