package unnamed;

/**
 * Stands for protobuf-lite's GeneratedMessageLite.Builder under its obfuscated name; c() is clone().
 */
public abstract class eb extends dx {

    public abstract eb c();
}
