package a.a.b.a;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/**
 * Stands for protobuf-lite's CodedOutputStream under its obfuscated name; each member hands on to
 * com.google.protobuf.CodedOutputStream (protobuf-javalite).
 */
public final class d {

    final CodedOutputStream out;

    d(CodedOutputStream out) {
        this.out = out;
    }

    /** writeUInt64 */
    public final void a(int field, long value) throws IOException {
        out.writeUInt64(field, value);
    }

    /** writeInt64 */
    public final void b(int field, long value) throws IOException {
        out.writeInt64(field, value);
    }

    /** writeInt32 */
    public final void a(int field, int value) throws IOException {
        out.writeInt32(field, value);
    }

    /** writeUInt32 */
    public final void b(int field, int value) throws IOException {
        out.writeUInt32(field, value);
    }

    /** writeBytes */
    public final void a(int field, ByteString value) throws IOException {
        out.writeBytes(field, value);
    }

    /** writeMessage */
    public final void a(int field, f value) throws IOException {
        out.writeMessage(field, value);
    }

    /** computeInt32SizeNoTag */
    public static int a(int value) {
        return CodedOutputStream.computeInt32SizeNoTag(value);
    }

    /** computeInt64SizeNoTag */
    public static int a(long value) {
        return CodedOutputStream.computeInt64SizeNoTag(value);
    }

    /** computeBytesSize */
    public static int b(int field, ByteString value) {
        return CodedOutputStream.computeBytesSize(field, value);
    }

    /** computeMessageSize */
    public static int b(int field, f value) {
        return CodedOutputStream.computeMessageSize(field, value);
    }

    /** computeUInt64Size */
    public static int c(int field, long value) {
        return CodedOutputStream.computeUInt64Size(field, value);
    }

    /** computeInt64Size */
    public static int d(int field, long value) {
        return CodedOutputStream.computeInt64Size(field, value);
    }

    /** computeInt32Size */
    public static int c(int field, int value) {
        return CodedOutputStream.computeInt32Size(field, value);
    }

    /** computeUInt32Size */
    public static int d(int field, int value) {
        return CodedOutputStream.computeUInt32Size(field, value);
    }
}
