package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Collection;

/**
 * Stands for protobuf-lite's AbstractMessageLite.Builder under its obfuscated name. a(dz, ea) is
 * mergeFrom(CodedInputStream, ExtensionRegistryLite), d() is clone(); a(byte[], int) reads the bytes
 * through com.google.protobuf.CodedInputStream (protobuf-javalite).
 */
public abstract class dx implements ed {

    public abstract dx a(dz input, ea registry);

    public abstract dx d();

    /** mergeFrom(byte[], 0, length) */
    public final dx a(byte[] data, int length) throws InvalidProtocolBufferException {
        try {
            dz input = new dz(CodedInputStream.newInstance(data, 0, length));
            a(input, ea.a);
            input.a(0);
            return this;
        } catch (dz.Failure e) {
            throw new InvalidProtocolBufferException(e.getCause().getMessage());
        }
    }

    /** addAll */
    protected static <T> void a(Iterable<T> values, Collection<? super T> list) {
        for (T value : values) {
            if (value == null) {
                throw new NullPointerException();
            }
            list.add(value);
        }
    }
}
