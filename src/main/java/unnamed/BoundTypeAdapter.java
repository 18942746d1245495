/*
 * Converts objects to JSON objects and back using a map from JSON names to BoundField. On read,
 * the ObjectConstructor builds the instance first, and fields are filled as their names arrive, in
 * any order. On write, the map's values are walked in its iteration order. A JSON null and a Java
 * null map to each other in both directions.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Writes an object as a JSON object of its bound fields, and reads one back into a new instance.
 */
final class BoundTypeAdapter<T> extends TypeAdapter<T> {
    private final ObjectConstructor<T> constructor;
    private final Map<String, BoundField> boundFields;

    BoundTypeAdapter(ObjectConstructor<T> constructor, Map<String, BoundField> boundFields) {
        this.constructor = constructor;
        this.boundFields = boundFields;
    }

    @Override
    public T read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // The instance is built before the object is opened, so {} yields an instance with no
        // field set.
        T instance = constructor.construct();
        try {
            in.beginObject();
            while (in.hasNext()) {
                BoundField field = boundFields.get(in.nextName());
                // Unknown names, and fields that are not read, are skipped.
                if (field == null || !field.deserialized) {
                    in.skipValue();
                } else {
                    field.read(in, instance);
                }
            }
        } catch (IllegalStateException e) {
            // An IllegalStateException from the reader, such as a value where nextName expected a
            // name, is reported as malformed JSON.
            throw new JsonSyntaxException(e);
        } catch (IllegalAccessException e) {
            // An IllegalAccessException becomes an AssertionError, which callers catching only
            // IOException will not catch.
            throw new AssertionError(e);
        }
        in.endObject();
        return instance;
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        try {
            // Alternate names are not serialized, so each field is written once, under its first name.
            for (BoundField field : boundFields.values()) {
                if (field.writeField(value)) {
                    out.name(field.name);
                    field.write(out, value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        out.endObject();
    }
}
