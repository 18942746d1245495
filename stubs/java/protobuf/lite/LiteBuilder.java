/*
 * Only parsing works. mergeFrom on bytes reads them through the subclass's stream mergeFrom and
 * requires the input to end with no open group. Building, clearing, initialization checks and
 * merging a message throw UnsupportedOperationException, unlike GeneratedMessageLite.Builder.
 */
package protobuf.lite;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.util.List;

/**
 * The base of the IM protocol's builders (cn.jpush.im.android.proto), in the place of
 * protobuf-lite's GeneratedMessageLite.Builder: com.google.protobuf.AbstractMessageLite.Builder
 * (protobuf-javalite). A builder reads fields in mergeFrom(CodedInputStream, ExtensionRegistryLite),
 * which CodedInputStream.readMessage calls for a nested message, and copies itself in clone().
 * Bytes are read with at most 64 levels of nested messages. The other members of
 * MessageLite.Builder are not used by the builders.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class LiteBuilder extends AbstractMessageLite.Builder {

    /** As protobuf 2.4's default recursion limit. */
    private static final int RECURSION_LIMIT = 64;

    @Override
    public LiteBuilder mergeFrom(byte[] data, int off, int len) throws InvalidProtocolBufferException {
        try {
            CodedInputStream input = CodedInputStream.newInstance(data, off, len);
            input.setRecursionLimit(RECURSION_LIMIT);
            mergeFrom(input, ExtensionRegistryLite.getEmptyRegistry());
            input.checkLastTagWas(0);
            return this;
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new RuntimeException("Reading from a byte array threw an IOException (should never happen).", e);
        }
    }

    /**
     * Adds each value to list; a null value throws NullPointerException, and the values before it
     * stay added (AbstractMessageLite.Builder's own addAll, hidden here, takes them back out).
     */
    protected static <T> void addAll(Iterable<T> values, List<? super T> list) {
        for (T value : values) {
            if (value == null) {
                throw new NullPointerException();
            }
            list.add(value);
        }
    }

    @Override
    public MessageLite buildPartial() {
        throw new UnsupportedOperationException();
    }

    @Override
    public LiteBuilder clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isInitialized() {
        throw new UnsupportedOperationException();
    }

    @Override
    public MessageLite getDefaultInstanceForType() {
        throw new UnsupportedOperationException();
    }

    @Override
    protected LiteBuilder internalMergeFrom(AbstractMessageLite message) {
        throw new UnsupportedOperationException();
    }
}
