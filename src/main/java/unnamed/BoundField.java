/*
 * Binds one JSON name to a field. BoundTypeAdapter skips this name on read when deserialized is
 * false, and asks writeField before each write.
 */
package unnamed;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * One JSON name that ReflectiveTypeAdapterFactory binds to a field. Each alternate name gets its
 * own BoundField, which is only read.
 */
abstract class BoundField {
    final String name;
    final boolean serialized;
    final boolean deserialized;

    BoundField(String name, boolean serialized, boolean deserialized) {
        this.name = name;
        this.serialized = serialized;
        this.deserialized = deserialized;
    }

    /**
     * True when the field of value is written under this name.
     */
    abstract boolean writeField(Object value) throws IllegalAccessException;

    /**
     * Called only after writeField returned true and the name was already written, so it writes
     * just the value.
     */
    abstract void write(JsonWriter writer, Object value) throws IOException, IllegalAccessException;

    abstract void read(JsonReader reader, Object value) throws IOException, IllegalAccessException;
}
