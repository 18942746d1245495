/*
 * Gson TypeAdapter that reads any JSON value into a JsonElement tree and writes such a tree back
 * out, recursing through arrays and objects. read and write are typed as Object, so write casts
 * its argument to JsonElement and any other type fails with ClassCastException. Numbers keep their
 * source text, and both Java null and JsonNull are written as JSON null.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.LazilyParsedNumber;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

final class JsonElementTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) throws IOException {
        return readElement(reader);
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        writeElement(writer, (JsonElement) value);
    }

    private JsonElement readElement(JsonReader reader) throws IOException {
        JsonElement element;
        // Dispatches on the next token. Names and closing tokens are consumed inside the array and
        // object cases, so default is reached only when the reader is not at the start of a value,
        // and it fails with IllegalArgumentException.
        switch (reader.peek()) {
            case NUMBER:
                // The number is read as text and wrapped in LazilyParsedNumber, so a value such as
                // 12345678901234567890 or 1.10 keeps its exact digits instead of being converted
                // to a long or double on read.
                String number = reader.nextString();
                element = new JsonPrimitive(new LazilyParsedNumber(number));
                break;
            case BOOLEAN:
                element = new JsonPrimitive(Boolean.valueOf(reader.nextBoolean()));
                break;
            case STRING:
                element = new JsonPrimitive(reader.nextString());
                break;
            case NULL:
                reader.nextNull();
                element = JsonNull.INSTANCE;
                break;
            case BEGIN_ARRAY:
                JsonArray array = new JsonArray();
                element = array;
                reader.beginArray();
                // hasNext turns false at the closing bracket, which endArray then consumes; an
                // empty array [] gives an empty JsonArray.
                while (reader.hasNext()) {
                    array.add(readElement(reader));
                }
                reader.endArray();
                break;
            case BEGIN_OBJECT:
                JsonObject object = new JsonObject();
                element = object;
                reader.beginObject();
                while (reader.hasNext()) {
                    // Each member's name is read before its value. If a name repeats,
                    // JsonObject.add replaces the earlier value, so the last one wins.
                    object.add(reader.nextName(), readElement(reader));
                }
                reader.endObject();
                break;
            default:
                throw new IllegalArgumentException();
        }
        return element;
    }

    private void writeElement(JsonWriter writer, JsonElement element) throws IOException {
        if (element == null || element instanceof JsonNull) {
            writer.nullValue();
        } else if (element instanceof JsonPrimitive) {
            JsonPrimitive primitive = element.getAsJsonPrimitive();
            // The number check comes first, then the boolean check; every other primitive is
            // written as a quoted string.
            if (primitive.isNumber()) {
                writer.value(primitive.getAsNumber());
            } else if (primitive.isBoolean()) {
                writer.value(primitive.getAsBoolean());
            } else {
                writer.value(primitive.getAsString());
            }
        } else if (element instanceof JsonArray) {
            writer.beginArray();
            if (!(element instanceof JsonArray)) {
                throw new IllegalStateException("This is not a JSON Array.");
            }
            for (JsonElement e : (JsonArray) element) {
                writeElement(writer, e);
            }
            writer.endArray();
        } else if (element instanceof JsonObject) {
            writer.beginObject();
            if (!(element instanceof JsonObject)) {
                throw new IllegalStateException("Not a JSON Object: " + element);
            }
            // Members are written in the object's entry order, each name followed by its value
            // written recursively.
            for (Map.Entry<String, JsonElement> e : ((JsonObject) element).entrySet()) {
                writer.name(e.getKey());
                writeElement(writer, e.getValue());
            }
            writer.endObject();
        } else {
            // Reached only for a JsonElement subtype other than the four handled above.
            throw new IllegalArgumentException("Couldn't write " + element.getClass());
        }
    }
}
