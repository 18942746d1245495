package unnamed;

final class EnumTypeAdapterFactory implements AdapterFactory {
    EnumTypeAdapterFactory() {
    }

    @Override
    public final <T> Adapter<T> create(JsonContext context, TypeInfo<T> typeToken) {
        EnumAdapter enumAdapter = null;
        Class rawType = typeToken.getRawType();
        // Enum constants with bodies are anonymous subclasses whose isEnum() is false, so their
        // declaring enum is used.
        if (Enum.class.isAssignableFrom(rawType) && rawType != Enum.class) {
            if (!rawType.isEnum()) {
                rawType = rawType.getSuperclass();
            }
            enumAdapter = new EnumAdapter(rawType);
        }
        // null means this factory does not handle the type.
        return enumAdapter;
    }
}
