/*
 * A Gson BoundField that reads and writes one Java field by reflection. The constructor looks up
 * the adapter for the field's declared type once, through
 * ReflectiveTypeAdapterFactory.getFieldAdapter. writeField decides whether the field is emitted,
 * write serializes the field's current value, and read assigns the decoded value back.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Field;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * Reads and writes one field of an object through the adapter of the field's type.
 */
final class ReflectiveBoundField extends BoundField {
    private final Field field;
    private final boolean isPrimitive;
    /**
     * The adapter is a raw TypeAdapter, which is why write suppresses unchecked warnings.
     */
    private final TypeAdapter typeAdapter;

    ReflectiveBoundField(ReflectiveTypeAdapterFactory factory, String name, boolean serialize,
                         boolean deserialize, Gson context, Field field, TypeToken fieldType,
                         boolean isPrimitive) {
        super(name, serialize, deserialize);
        this.field = field;
        this.isPrimitive = isPrimitive;
        this.typeAdapter = ReflectiveTypeAdapterFactory.getFieldAdapter(factory, context, field, fieldType);
    }

    @Override
    boolean writeField(Object value) throws IllegalAccessException {
        // A field not marked for serialization is always skipped, whatever its value.
        if (!serialized) {
            return false;
        }
        // A field that holds the object itself is left out, or writing would never end.
        return field.get(value) != value;
    }

    @SuppressWarnings("unchecked")
    @Override
    void write(JsonWriter writer, Object value) throws IOException, IllegalAccessException {
        // write itself checks neither serialized nor self-reference, so writeField is the gate.
        typeAdapter.write(writer, field.get(value));
    }

    @Override
    void read(JsonReader reader, Object value) throws IOException, IllegalAccessException {
        // The adapter consumes the JSON value even when the result is then discarded, so the
        // reader ends up at the next token.
        Object fieldValue = typeAdapter.read(reader);
        // A JSON null leaves a primitive field at its current value.
        if (fieldValue != null || !isPrimitive) {
            // An IllegalAccessException from set, as from get, passes to the caller.
            field.set(value, fieldValue);
        }
    }
}
