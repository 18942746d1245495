/*
 * Messages here report isInitialized as always true, and parsers, builders and default instances
 * all throw UnsupportedOperationException, so they can only be written out.
 */
package a.a.b.a;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Stands for protobuf-lite's GeneratedMessageLite under its obfuscated name. Messages write
 * themselves through a(CodedOutputStream) and size themselves through c(); this class hands
 * those on to com.google.protobuf.AbstractMessageLite (protobuf-javalite), which gives
 * toByteArray() and lets CodedOutputStream write a message as a field.
 */
@SuppressWarnings("rawtypes")
public abstract class f extends AbstractMessageLite {

    protected f() {
    }

    protected f(byte unused) {
    }

    /** writeTo */
    public abstract void a(CodedOutputStream output) throws IOException;

    /** getSerializedSize */
    public abstract int c();

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        a(output);
    }

    @Override
    public final int getSerializedSize() {
        return c();
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public Parser getParserForType() {
        throw new UnsupportedOperationException();
    }

    @Override
    public MessageLite.Builder newBuilderForType() {
        throw new UnsupportedOperationException();
    }

    @Override
    public MessageLite.Builder toBuilder() {
        throw new UnsupportedOperationException();
    }

    @Override
    public MessageLite getDefaultInstanceForType() {
        throw new UnsupportedOperationException();
    }
}
