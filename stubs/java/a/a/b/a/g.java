package a.a.b.a;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Stands for protobuf-lite's InvalidProtocolBufferException under its obfuscated name: a subclass
 * of com.google.protobuf.InvalidProtocolBufferException (protobuf-javalite).
 */
public class g extends InvalidProtocolBufferException {

    public g(String description) {
        super(description);
    }
}
