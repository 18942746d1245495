/*
 * Collects a Header and a Payload with their presence bits and builds a Wrapper from them. Values
 * come from setters or from wire bytes, where a repeated field merges into the value already held.
 * buildPartial copies both references and the bits, and build adds the isReady check. clone goes
 * through copyBuilder, which fills a second builder from buildPartial.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

import protobuf.lite.LiteBuilder;

public final class WrapperBuilder extends LiteBuilder {
    private int bitField;
    private Header header = Header.getDefaultInstance();
    private Payload payload = Payload.getDefaultInstance();

    WrapperBuilder() {
    }

    /**
     * wrapperBuilder is new, so its bitField is 0 and the merge branches never run. Each present
     * field is copied by reference, so the copy shares the Header and Payload objects.
     */
    private WrapperBuilder copyBuilder() {
        WrapperBuilder wrapperBuilder = new WrapperBuilder();
        Wrapper buildPartial = buildPartial();
        if (buildPartial != Wrapper.getDefaultInstance()) {
            if (buildPartial.hasHeader()) {
                Header header = buildPartial.getHeader();
                if ((wrapperBuilder.bitField & 1) == 1 && wrapperBuilder.header != Header.getDefaultInstance()) {
                    wrapperBuilder.header = Header.newBuilderFrom(wrapperBuilder.header).mergeFrom(header).buildPartial();
                } else {
                    wrapperBuilder.header = header;
                }
                wrapperBuilder.bitField |= 1;
            }
            if (buildPartial.hasPayload()) {
                Payload payload = buildPartial.getPayload();
                if ((wrapperBuilder.bitField & 2) == 2 && wrapperBuilder.payload != Payload.getDefaultInstance()) {
                    wrapperBuilder.payload = Payload.newBuilderFrom(wrapperBuilder.payload).mergeFrom(payload).buildPartial();
                } else {
                    wrapperBuilder.payload = payload;
                }
                wrapperBuilder.bitField |= 2;
            }
        }
        return wrapperBuilder;
    }

    /**
     * Throws UninitializedMessageException when the built message is not ready; buildPartial skips
     * this check.
     */
    public final Wrapper build() {
        Wrapper buildPartial = buildPartial();
        if (!buildPartial.isReady()) {
            throw new UninitializedMessageException(buildPartial);
        }
        return buildPartial;
    }

    @Override
    public final WrapperBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final WrapperBuilder clone() {
        return copyBuilder();
    }

    /**
     * Replaces the payload and sets bit 2; a null argument throws before any state changes.
     */
    public final WrapperBuilder setPayload(Payload payload) {
        if (payload == null) {
            throw new NullPointerException();
        }
        this.payload = payload;
        this.bitField |= 2;
        return this;
    }

    /**
     * Replaces the header and sets bit 1; a null argument throws before any state changes.
     */
    public final WrapperBuilder setHeader(Header header) {
        if (header == null) {
            throw new NullPointerException();
        }
        this.header = header;
        this.bitField |= 1;
        return this;
    }

    /**
     * Reads tags until tag 0, or until skipField(tag) returns false for an unknown tag.
     */
    private WrapperBuilder mergeFromStream(CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        while (true) {
            int tag = codedInputStream.readTag();
            HeaderBuilder headerBuilder;
            PayloadBuilder payloadBuilder;
            switch (tag) {
                case 0:
                    break;
                // Tag 10 is field 1 × 8 + 2. A header that is already present is copied into the
                // new builder first, so a second header occurrence merges into the first instead
                // of replacing it.
                case 10:
                    headerBuilder = Header.newBuilder();
                    if ((this.bitField & 1) == 1) {
                        headerBuilder.mergeFrom(this.header);
                    }
                    codedInputStream.readMessage(headerBuilder, extensionRegistry);
                    setHeader(headerBuilder.buildPartial());
                    continue;
                // Tag 18 is field 2. The payload is read by codedInputStream.readMessage into a
                // PayloadBuilder with the same registry, and it merges into an existing payload
                // the same way.
                case 18:
                    payloadBuilder = Payload.newBuilder();
                    if ((this.bitField & 2) == 2) {
                        payloadBuilder.mergeFrom(this.payload);
                    }
                    codedInputStream.readMessage(payloadBuilder, extensionRegistry);
                    setPayload(payloadBuilder.buildPartial());
                    continue;
                // Unknown tags are skipped; a false result from skipField ends the read with what
                // has been collected.
                default:
                    if (codedInputStream.skipField(tag)) {
                        continue;
                    }
                    break;
            }
            return this;
        }
    }

    /**
     * Only bits 1 and 2 are carried over, and both references are copied even when their bit is
     * clear. For example, bitField 2 gives a Wrapper whose hasHeader is false.
     */
    public final Wrapper buildPartial() {
        int i = 1;
        Wrapper wrapper = new Wrapper('\0');
        int i2 = this.bitField;
        if ((i2 & 1) != 1) {
            i = 0;
        }
        wrapper.header = this.header;
        if ((i2 & 2) == 2) {
            i |= 2;
        }
        wrapper.payload = this.payload;
        wrapper.bitField = i;
        return wrapper;
    }

}
