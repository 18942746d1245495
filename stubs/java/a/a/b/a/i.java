package a.a.b.a;

import com.google.protobuf.MessageLite;
import com.google.protobuf.UninitializedMessageException;

/**
 * Stands for protobuf-lite's UninitializedMessageException under its obfuscated name: a subclass
 * of com.google.protobuf.UninitializedMessageException (protobuf-javalite), with the lite text
 * that names no field.
 */
public class i extends UninitializedMessageException {

    public i() {
        super((MessageLite) null);
    }
}
