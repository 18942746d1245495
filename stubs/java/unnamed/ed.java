package unnamed;

/**
 * Stands for protobuf-lite's MessageLite.Builder under its obfuscated name: the one member that
 * CodedInputStream.readMessage (dz.a(ed, ea)) calls, mergeFrom(CodedInputStream, ExtensionRegistryLite).
 */
public interface ed {

    ed b(dz input, ea registry);
}
