package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * Stands for protobuf-lite's ExtensionRegistryLite under its obfuscated name; the messages only pass
 * it through. Holds com.google.protobuf's empty registry (protobuf-javalite).
 */
public final class ea {

    /** getEmptyRegistry */
    public static final ea a = new ea(ExtensionRegistryLite.getEmptyRegistry());

    final ExtensionRegistryLite registry;

    ea(ExtensionRegistryLite registry) {
        this.registry = registry;
    }
}
